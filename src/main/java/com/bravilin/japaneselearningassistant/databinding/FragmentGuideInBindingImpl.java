/*
 * Connects the guide-in layout to a GuideInFragment. After setPage stores the fragment,
 * executeBindings gives btnNext a debounced click listener whose onClick calls the fragment's next
 * with the clicked view. The QMUIViewPager is found by id only and handed to the base class. Bit
 * 0x1 marks a new page and 0x2 a full invalidation, and either one causes the listener to be set
 * again on the next pass.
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
 * btnNext turns the guide page through the page's next.
 */
public class FragmentGuideInBindingImpl extends FragmentGuideInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPageNext;

    public FragmentGuideInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root FrameLayout, slot 1 btnNext, which has the click expression, and slot
        // 2 the view pager found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGuideInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's order, btnNext first and then the pager, with
        // 0 observed fields because nothing here is observable.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1]
            , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[2]
            );
        // Drops the layout tag that mapBindings used to locate this view.
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial 0x2 makes the first pass run even before setPage; pageNext is null
                // then.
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
        if (BR.page == variableId) {
            // A value of another type fails at this cast; null is accepted and clears the page.
            setPage((com.bravilin.japaneselearningassistant.module.splash.guide.GuideInFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.bravilin.japaneselearningassistant.module.splash.guide.GuideInFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Marked under the lock so executeBindings, which clears the flags under the same
            // lock, sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the listener targets one fragment for the whole pass even if setPage runs
        // meanwhile.
        com.bravilin.japaneselearningassistant.module.splash.guide.GuideInFragment page = mPage;
        OnClickListenerImpl pageNext = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // mPageNext is created on first use and retargeted after that, so repeated rebinds do
            // not allocate new listeners.
            if (page != null) {
                // read page::next
                pageNext = (((mPageNext == null) ? (mPageNext = new OnClickListenerImpl()) : mPageNext).setValue(page));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Called on page changes and on full invalidation; when no page is set, pageNext is
            // null.
            app.view.ViewBindingAdapters.setDebouncedClickListener(this.btnNext, pageNext);
        }
    }
    /**
     * Forwards clicks to the fragment's next and holds one fragment, retargeted by setValue each
     * time the page changes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.bravilin.japaneselearningassistant.module.splash.guide.GuideInFragment value;
        public OnClickListenerImpl setValue(com.bravilin.japaneselearningassistant.module.splash.guide.GuideInFragment value) {
            this.value = value;
            // A null target yields no listener rather than one holding a null fragment.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The clicked view is handed on as the argument to next.
            this.value.next(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
