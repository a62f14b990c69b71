/*
 * Keeps the mine page in step with a MineViewModel and a MineFragment. The view model's isVip and
 * expireDate are MutableLiveData registered as observed fields 0 and 1, so a new value sets bit
 * 0x1 or 0x2 through onFieldChange, while version is read again only when the view model or the
 * whole binding changes. executeBindings masks the flags to choose what to redo: the visibility of
 * the two VIP rows, the date text, the version text and the click on the open-VIP row each have
 * their own mask.
 */
package com.bravilin.japaneselearningassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.japaneselearningassistant.BR;
import com.bravilin.japaneselearningassistant.R;

/**
 * Shows the VIP row or the open-VIP row by viewModel.isVip, the expiry date and the version; the open-VIP row calls the page.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_vip_container, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.ll_service, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPageToVip;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots; 5, 6 and 7 are the VIP container, the line and the service row, all found
        // by id only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields and matches the two slots used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.llNoVip.setTag(null);
        this.llVip.setTag(null);
        this.tvDate.setTag(null);
        this.tvVersion.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask in executeBindings (0x19, 0x1a, 0x18, 0x14), so the
                // first pass writes all four parts.
                mDirtyFlags = 0x10L;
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
        if (BR.page == variableId) {
            setPage((com.bravilin.japaneselearningassistant.module.mine.MineFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bravilin.japaneselearningassistant.module.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.bravilin.japaneselearningassistant.module.mine.MineFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x4 feeds only the 0x14 mask, so a new page sets the open-VIP click again and leaves
            // text and visibility alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.japaneselearningassistant.module.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in the 0x19, 0x1a and 0x18 masks, so a new view model rereads isVip,
            // expireDate and version and moves both LiveData registrations to its objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for isVip and 1 for
        // expireDate.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelExpireDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVip(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVip, int fieldId) {
        // Only a whole-value change (BR._all) sets the flag; returning true tells the base class
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpireDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExpireDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.bravilin.japaneselearningassistant.module.mine.MineFragment page = mPage;
        com.bravilin.japaneselearningassistant.module.mine.MineViewModel viewModel = mViewModel;
        boolean vip = false;
        java.lang.String expireDate = null;
        java.lang.String version = null;
        OnClickListenerImpl pageToVip = null;

        // Example: isVip gets a new value, bit 0x1 is set, and 0x1 & 0x19 is non-zero, so this
        // block rereads it; 0x1 & 0x1a is zero, so the date is left alone.
        if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.isVip
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsVip = viewModel != null ? viewModel.isVip() : null;
                // Registering slot 0 with the current LiveData, or with null when there is no view
                // model, replaces the earlier registration, so only the current view model's value
                // is observed.
                updateLiveDataRegistration(0, viewModelIsVip);
                // an unknown state reads as not VIP
                vip = ViewDataBinding.safeUnbox(viewModelIsVip != null ? viewModelIsVip.getValue() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.expireDate
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpireDate = viewModel != null ? viewModel.getExpireDate() : null;
                // Slot 1 follows the same registration rule; a null LiveData or a null value
                // leaves expireDate null.
                updateLiveDataRegistration(1, viewModelExpireDate);
                expireDate = viewModelExpireDate != null ? viewModelExpireDate.getValue() : null;
        }
        // version comes from a plain getter and is not observed, so it is reread only under 0x18,
        // when the view model is set or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.version
                    version = viewModel.getVersion();
                }
        }
        // Only page changes and full invalidation reach this block; a null page leaves pageToVip
        // null.
        if ((dirtyFlags & 0x14L) != 0) {
            if (page != null) {
                // read page::toVip
                pageToVip = (((mPageToVip == null) ? (mPageToVip = new OnClickListenerImpl()) : mPageToVip).setValue(page));
            }
        }
        // llVip gets vip and llNoVip its negation, so the two rows are always given opposite
        // values.
        if ((dirtyFlags & 0x19L) != 0) {
            ui.binding.BindingAdapters.setViewVisible(this.llVip, vip);
            ui.binding.BindingAdapters.setViewVisible(this.llNoVip, !vip);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, expireDate);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, version);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Only the open-VIP row gets a click listener; the VIP row gets none.
            app.view.ViewBindingAdapters.setDebouncedClickListener(this.llNoVip, pageToVip);
        }
    }
    /**
     * Forwards clicks on the open-VIP row to the fragment's toVip and is retargeted by setValue
     * when the page changes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.bravilin.japaneselearningassistant.module.mine.MineFragment value;
        public OnClickListenerImpl setValue(com.bravilin.japaneselearningassistant.module.mine.MineFragment value) {
            this.value = value;
            // A null fragment yields no listener, so this listener never holds a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the tapped row to toVip.
            this.value.toVip(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVip
        flag 1 (0x2L): viewModel.expireDate
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
