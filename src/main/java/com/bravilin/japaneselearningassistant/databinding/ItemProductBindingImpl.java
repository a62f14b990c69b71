/*
 * Binds a CopyCollectRecord to a product item layout: the record's hiragana goes into a TextView,
 * and its ObservableBoolean select status picks which of two image views, ivCheck or ivUncheck, is
 * visible. setViewModel, invalidateAll and changes to the watched ObservableBoolean only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock, then refreshes only the views the set bits cover. Local field slot 0 tracks the
 * record's select status, so toggling it reaches onFieldChange without a new record being set.
 */
package com.bravilin.japaneselearningassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.japaneselearningassistant.R;

import ui.binding.BindingAdapters;

public class ItemProductBindingImpl extends ItemProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // fl_study has no expression but still needs a field, so it takes slot 4, after the four
        // bound views in slots 0 to 3.
        sViewsWithIds.put(R.id.fl_study, 4);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, text 1, the two image views 2 and 3, and fl_study 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, filled in executeBindings through
        // updateRegistration(0, ...); bindings[4] is the fl_study slot taken from sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clearing the tags that mapBindings used to find these views keeps them from lingering on
        // the views after setup.
        this.ivCheck.setTag(null);
        this.ivUncheck.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills the views even if no record is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; it passes both the 0x7 mask and the 0x6 mask in
                // executeBindings, so the images and the text are all refreshed.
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
        // Id 24 is the same id setViewModel announces through notifyPropertyChanged; any other id
        // leaves the binding untouched and returns false.
        if (24 == variableId) {
            // A value that is not a CopyCollectRecord makes this cast throw ClassCastException.
            setViewModel((com.bravilin.japaneselearningassistant.data.bean.CopyCollectRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.japaneselearningassistant.data.bean.CopyCollectRecord ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes both masks, so a new record refreshes the text and both image views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the select status, is observed; any other slot falls through to
                // false.
                return onChangeViewModelSelectStatus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectStatus(androidx.databinding.ObservableBoolean ViewModelSelectStatus, int fieldId) {
        // Only a change reported as BR._all marks flag 0; other field ids return false and
        // schedule nothing.
        if (fieldId == com.bravilin.japaneselearningassistant.BR._all) {
            synchronized(this) {
                    // 0x1 passes the 0x7 mask but not 0x6, so toggling selection updates only the
                    // two images and leaves the text alone.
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
            // Taking and clearing the flags inside the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHiragana = null;
        androidx.databinding.ObservableBoolean viewModelSelectStatus = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectStatusGet = false;
        boolean viewModelSelectStatusNot = false;
        com.bravilin.japaneselearningassistant.data.bean.CopyCollectRecord viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // Hiragana is read only when the record itself or a full invalidate is dirty, not
                // when only the select status changed.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hiragana
                            viewModelHiragana = viewModel.getHiragana();
                        }
                }


                if (viewModel != null) {
                    // read viewModel.selectStatus
                    viewModelSelectStatus = viewModel.getSelectStatus();
                }
                // Registers whatever ObservableBoolean the current record holds as slot 0, so its
                // later changes call onFieldChange; this runs on every pass reaching this block,
                // including when the record is null.
                updateRegistration(0, viewModelSelectStatus);


                // With a null record or null status the flag stays false, so ivCheck gets false
                // and ivUncheck gets true; a status of true gives ivCheck true and ivUncheck
                // false.
                if (viewModelSelectStatus != null) {
                    // read viewModel.selectStatus.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectStatusGet = viewModelSelectStatus.get();
                }


                // read !viewModel.selectStatus.get()
                viewModelSelectStatusNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelSelectStatusGet;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setViewVisible(this.ivCheck, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectStatusGet);
            BindingAdapters.setViewVisible(this.ivUncheck, viewModelSelectStatusNot);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null record passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelHiragana);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectStatus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
