/*
 * Binds one kana cell to a WordData, filling three text views from its hiragana, katakana and
 * roman getters. Nothing inside the bean is observed, so the texts change only on setViewModel or
 * invalidateAll. Editing a bound WordData in place shows nothing until one of those runs. Two
 * dirty bits suffice: 0x1 for a new bean and 0x2 for a full redraw.
 */
package com.bravilin.japaneselearningassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.japaneselearningassistant.BR;

/**
 * A kana-table cell: hiragana, katakana and roman.
 */
public class ItemStudyTableListBindingImpl extends ItemStudyTableListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemStudyTableListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 4 views: index 0 is the root layout, and 1 to 3 are the hiragana,
        // katakana and roman texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStudyTableListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets 0x2 and requests a pass, so the texts are written even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bravilin.japaneselearningassistant.data.bean.WordData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.japaneselearningassistant.data.bean.WordData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, because no observable is ever registered for this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.japaneselearningassistant.data.bean.WordData viewModel = mViewModel;
        java.lang.String viewModelHiragana = null;
        java.lang.String viewModelKatakana = null;
        java.lang.String viewModelRoman = null;

        // 0x3 covers both bits, so any pass reads all three getters together. A null bean leaves
        // all three strings null and the pass clears every text. For example, setViewModel(null)
        // sets 0x1 and blanks the whole cell.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelHiragana = viewModel.getHiragana();
                    viewModelKatakana = viewModel.getKatakana();
                    viewModelRoman = viewModel.getRoman();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelHiragana);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelKatakana);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelRoman);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
