/*
 * Binds the home page layout to a HomePageFragment. Five entry images and one more image each get
 * a debounced click listener that calls one of the fragment's navigation methods: toWords,
 * toTable, toTranslate or toStudy. The Banner is found by id only and gets no binding here. The
 * page bit 0x1 and the full-invalidation bit 0x4 make up the 0x5 mask that executeBindings checks,
 * so only they cause the listeners to be set again. Each listener class is cached in its own field
 * and pointed at the current page on every pass.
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
 * The banner and the entries; each entry opens its page through the page's click methods.
 */
public class FragmentHomePageBindingImpl extends FragmentHomePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The banner is the only view found by id alone, in slot 7; slots 0 to 6 hold the root and
        // the views with expressions.
        sViewsWithIds.put(R.id.banner, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    private OnClickListenerImpl mPageToWords;
    private OnClickListenerImpl1 mPageToTable;
    private OnClickListenerImpl2 mPageToTranslate;
    private OnClickListenerImpl3 mPageToStudy;

    public FragmentHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root LinearLayout, 1 to 5 the entry images, 6 the study image and
        // 7 the banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the banner first and then the five entry images from slots 1
        // to 5; this order must match its parameters.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.ivBase.setTag(null);
        this.ivComm.setTag(null);
        this.ivDifficulty.setTag(null);
        this.ivTable.setTag(null);
        this.ivTranslate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x5 mask, so the first pass sets all six listeners, each
                // null when no page exists yet.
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
        // Two variables are accepted; any other id returns false and leaves the binding unchanged.
        if (BR.page == variableId) {
            setPage((com.bravilin.japaneselearningassistant.module.home.HomePageFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bravilin.japaneselearningassistant.module.home.viewModel.HomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.bravilin.japaneselearningassistant.module.home.HomePageFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x1 falls in the 0x5 mask, so a new page rebuilds every listener on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.japaneselearningassistant.module.home.viewModel.HomePageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies outside the 0x5 mask: with only a new view model pending, 0x2 & 0x5 =
            // 0, so executeBindings rewrites no listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 observed fields and nothing is registered, so there is never a
        // field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.japaneselearningassistant.module.home.HomePageFragment page = mPage;
        OnClickListenerImpl pageToWords = null;
        OnClickListenerImpl1 pageToTable = null;
        OnClickListenerImpl2 pageToTranslate = null;
        OnClickListenerImpl3 pageToStudy = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // All four listeners are built from the same page; without a page all four stay null.
            if (page != null) {
                // read page::toWords
                pageToWords = (((mPageToWords == null) ? (mPageToWords = new OnClickListenerImpl()) : mPageToWords).setValue(page));
                // read page::toTable
                pageToTable = (((mPageToTable == null) ? (mPageToTable = new OnClickListenerImpl1()) : mPageToTable).setValue(page));
                // read page::toTranslate
                pageToTranslate = (((mPageToTranslate == null) ? (mPageToTranslate = new OnClickListenerImpl2()) : mPageToTranslate).setValue(page));
                // read page::toStudy
                pageToStudy = (((mPageToStudy == null) ? (mPageToStudy = new OnClickListenerImpl3()) : mPageToStudy).setValue(page));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // ivBase, ivComm and ivDifficulty share the single toWords listener, so all three lead
            // to the same fragment method, each with its own view as the argument.
            app.view.ViewBindingAdapters.setDebouncedClickListener(this.ivBase, pageToWords);
            app.view.ViewBindingAdapters.setDebouncedClickListener(this.ivComm, pageToWords);
            app.view.ViewBindingAdapters.setDebouncedClickListener(this.ivDifficulty, pageToWords);
            app.view.ViewBindingAdapters.setDebouncedClickListener(this.ivTable, pageToTable);
            app.view.ViewBindingAdapters.setDebouncedClickListener(this.ivTranslate, pageToTranslate);
            // The image in slot 6 is the only view wired to toStudy.
            app.view.ViewBindingAdapters.setDebouncedClickListener(this.mboundView6, pageToStudy);
        }
    }
    /**
     * Each of the four listener classes forwards onClick to one fragment method; separate classes
     * let each one be cached in its own field.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.bravilin.japaneselearningassistant.module.home.HomePageFragment value;
        public OnClickListenerImpl setValue(com.bravilin.japaneselearningassistant.module.home.HomePageFragment value) {
            this.value = value;
            // A null fragment gives back no listener, so these listeners never hold a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the tapped view, so toWords receives whichever of its three images was
            // clicked.
            this.value.toWords(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private com.bravilin.japaneselearningassistant.module.home.HomePageFragment value;
        public OnClickListenerImpl1 setValue(com.bravilin.japaneselearningassistant.module.home.HomePageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the tapped ivTable view to toTable.
            this.value.toTable(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private com.bravilin.japaneselearningassistant.module.home.HomePageFragment value;
        public OnClickListenerImpl2 setValue(com.bravilin.japaneselearningassistant.module.home.HomePageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the tapped ivTranslate view to toTranslate.
            this.value.toTranslate(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private com.bravilin.japaneselearningassistant.module.home.HomePageFragment value;
        public OnClickListenerImpl3 setValue(com.bravilin.japaneselearningassistant.module.home.HomePageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the tapped study image to toStudy.
            this.value.toStudy(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
