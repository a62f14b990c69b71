/*
 * Binds one price row to a GoodInfoWrap: the wrapped good's name and price, plus a check icon
 * driven by the wrap's select flag. setViewModel stores the wrap and marks 0x2. executeBindings
 * takes the bits and updates only the covered views. The select flag is watched as observable slot
 * 0, so toggling it in place reaches onFieldChange and redraws the icon without setting the wrap
 * again.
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
 * A price row: the good's name and price, and a check shown while it is the chosen one.
 */
public class ItemGoodBindingImpl extends ItemGoodBinding {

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
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemGoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 4 views: index 0 is the rounded row, 1 the name, 2 the price and 3
        // the check icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask below contains 0x4, so after this the next pass rewrites the name,
                // the price and the icon.
                mDirtyFlags = 0x4L;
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
            // Only BR.viewModel is known here. Any other id returns false and leaves all state
            // alone.
            setViewModel((com.welsalia.common.data.bean.GoodInfoWrap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welsalia.common.data.bean.GoodInfoWrap ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelect(androidx.databinding.ObservableBoolean ViewModelSelect, int fieldId) {
        // A whole-object notice from the select flag sets 0x1 and returns true, which asks the
        // base binding for a rebind. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welsalia.common.data.bean.GoodInfoWrap viewModel = mViewModel;
        java.lang.String goodInfoName = null;
        java.lang.String goodInfoPrice = null;
        boolean selected = false;

        // Example: select flips, so dirtyFlags is 0x1. Then 0x1 & 0x7 passes and the flag is
        // reread, while 0x1 & 0x6 is 0, so getGoodInfo is never called and both texts stay as they
        // are.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                        com.welsalia.common.data.bean.GoodInfo goodInfo = viewModel != null ? viewModel.getGoodInfo() : null;
                        // A null wrap or a null goodInfo leaves name and price null, and setText
                        // then clears both texts.
                        if (goodInfo != null) {
                            goodInfoName = goodInfo.getName();
                            goodInfoPrice = goodInfo.getPrice();
                        }
                }
                // read viewModel.select
                androidx.databinding.ObservableBoolean viewModelSelect = viewModel != null ? viewModel.getSelect() : null;
                // Slot 0 follows the current wrap's select flag. Once the wrap is replaced, the
                // old flag is no longer watched.
                updateRegistration(0, viewModelSelect);
                if (viewModelSelect != null) {
                    selected = viewModelSelect.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, goodInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodInfoPrice);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs on 0x1, 0x2 or 0x4. selected is false whenever the wrap or its flag is
            // null.
            ui.binding.BindingAdapters.setViewVisible(this.mboundView3, selected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.select
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
