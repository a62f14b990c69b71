/*
 * Wires the review page's round button to ReviewPageFragment.delete through one reusable click
 * listener. setPage records a dirty bit and asks for a rebind. executeBindings then takes and
 * clears the dirty bits under the lock, builds or reuses the listener for the current page and
 * hands it to ViewBindingAdapters.setDebouncedClickListener. Bit 0x1 means the page changed and
 * 0x2 means a full refresh, and either one leads to the same rebinding.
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
 * The delete button deletes the selected records through the page.
 */
public class FragmentReviewPageBindingImpl extends FragmentReviewPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found only by id, so mapBindings finds views
        // by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView1;
    // listeners
    private OnClickListenerImpl mPageDelete;

    public FragmentReviewPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Expects two bound views: index 0 is the root LinearLayout and index 1 is the round
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentReviewPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, so onFieldChange never has work
        // to do.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags used to locate the views are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the listener slot is set even if setPage is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit instead of ORing it in. Because
                // executeBindings tests 0x3, this bit alone rebinds everything.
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
            setPage((com.bravilin.japaneselearningassistant.module.review.ReviewPageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.bravilin.japaneselearningassistant.module.review.ReviewPageFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x1 marks the page change. The lock is the same one executeBindings uses to read
            // and clear the flags.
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
        // Taking the flags and zeroing them in one locked step means a change made during binding
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.japaneselearningassistant.module.review.ReviewPageFragment page = mPage;
        OnClickListenerImpl pageDelete = null;

        // Example: after setPage alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null page, pageDelete stays null, and null is what reaches the button's click
            // adapter.
            if (page != null) {
                // read page::delete
                pageDelete = (((mPageDelete == null) ? (mPageDelete = new OnClickListenerImpl()) : mPageDelete).setValue(page));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.view.ViewBindingAdapters.setDebouncedClickListener(this.mboundView1, pageDelete);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.bravilin.japaneselearningassistant.module.review.ReviewPageFragment value;
        /**
         * Returns itself only when given a page, so a null page yields null. The single instance
         * is reused across rebinds.
         */
        public OnClickListenerImpl setValue(com.bravilin.japaneselearningassistant.module.review.ReviewPageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to the page's delete method.
            this.value.delete(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
