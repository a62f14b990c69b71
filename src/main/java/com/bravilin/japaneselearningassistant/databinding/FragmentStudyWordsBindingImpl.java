/*
 * Fills four texts of the word-training screen and wires three click targets. One text shows the
 * view model's title and three show the title, roman and explain of the Word in the view model's
 * currentWord LiveData. The back image, the play image and the round next button call pop, play
 * and next on the page. The binding watches currentWord in local slot 0, so a new value sets dirty
 * bit 0x1 through onFieldChange. Bits 0x2 and 0x4 record setPage and setVimodel, and 0x8 is a full
 * refresh. executeBindings tests masks of these bits so it refreshes only the views whose inputs
 * changed.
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
 * Shows the training's title and the current word (title, roman, explain); back, play and next call the page.
 */
public class FragmentStudyWordsBindingImpl extends FragmentStudyWordsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views are found only by binding tags, since there are no includes and no views mapped
        // only by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 is the back image, and its click calls page.pop.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Slot 2 shows vimodel.getTitle().
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slots 3 to 5 show the current word's title, roman and explain.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Slot 6 is the play image and slot 7 is the next button.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView7;
    // listeners
    private OnClickListenerImpl mPagePop;
    private OnClickListenerImpl1 mPagePlay;
    private OnClickListenerImpl2 mPageNext;

    public FragmentStudyWordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentStudyWordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the currentWord LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so texts and listeners are set before any variable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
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
            setPage((com.bravilin.japaneselearningassistant.module.study.StudyWordsFragment) variable);
        }
        else if (BR.vimodel == variableId) {
            setVimodel((com.bravilin.japaneselearningassistant.module.study.viewModel.StudyWordsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.bravilin.japaneselearningassistant.module.study.StudyWordsFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x2 marks a page change, and only the listener mask 0xa reacts to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setVimodel(@Nullable com.bravilin.japaneselearningassistant.module.study.viewModel.StudyWordsViewModel Vimodel) {
        this.mVimodel = Vimodel;
        synchronized(this) {
            // 0x4 marks a view model change, which rereads the title and registers currentWord
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vimodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only watched object, the currentWord LiveData.
                return onChangeVimodelCurrentWord((androidx.lifecycle.MutableLiveData<com.bravilin.japaneselearningassistant.data.bean.Word>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVimodelCurrentWord(androidx.lifecycle.MutableLiveData<com.bravilin.japaneselearningassistant.data.bean.Word> VimodelCurrentWord, int fieldId) {
        // Only a whole-object change sets bit 0x1. Returning true tells the base class to schedule
        // a rebind.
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
        // The flags are taken and zeroed together, so changes made during this pass leave fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.japaneselearningassistant.module.study.StudyWordsFragment page = mPage;
        com.bravilin.japaneselearningassistant.module.study.viewModel.StudyWordsViewModel vimodel = mVimodel;
        java.lang.String vimodelTitle = null;
        java.lang.String wordTitle = null;
        java.lang.String wordRoman = null;
        java.lang.String wordExplain = null;
        OnClickListenerImpl pagePop = null;
        OnClickListenerImpl1 pagePlay = null;
        OnClickListenerImpl2 pageNext = null;

        // 0xd is 0x1 | 0x4 | 0x8: a new word, a new view model or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {
                // 0xc leaves out 0x1, so a new word alone does not reread the title.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (vimodel != null) {
                            // read vimodel.title
                            vimodelTitle = vimodel.getTitle();
                        }
                }
                // read vimodel.currentWord
                androidx.lifecycle.MutableLiveData<com.bravilin.japaneselearningassistant.data.bean.Word> vimodelCurrentWord = vimodel != null ? vimodel.getCurrentWord() : null;
                // Registers this LiveData in slot 0 and replaces any earlier one; a null value
                // stops watching. Updates reach onFieldChange only if a lifecycle owner is set on
                // the binding.
                updateLiveDataRegistration(0, vimodelCurrentWord);
                com.bravilin.japaneselearningassistant.data.bean.Word word = vimodelCurrentWord != null ? vimodelCurrentWord.getValue() : null;
                // If there is no view model, no LiveData or no value, the three word texts are set
                // to null and those views show nothing.
                if (word != null) {
                    wordTitle = word.getTitle();
                    wordRoman = word.getRoman();
                    wordExplain = word.getExplain();
                }
        }
        // 0xa is 0x2 | 0x8: a new page or a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null page leaves all three listeners null.
            if (page != null) {
                // read page::pop
                pagePop = (((mPagePop == null) ? (mPagePop = new OnClickListenerImpl()) : mPagePop).setValue(page));
                // read page::play
                pagePlay = (((mPagePlay == null) ? (mPagePlay = new OnClickListenerImpl1()) : mPagePlay).setValue(page));
                // read page::next
                pageNext = (((mPageNext == null) ? (mPageNext = new OnClickListenerImpl2()) : mPageNext).setValue(page));
            }
        }
        // Example: after a new word alone, dirtyFlags is 0x1. Since 0x1 & 0xc is 0, the title text
        // is left as it was, and since 0x1 & 0xd is nonzero, the word texts below are refreshed.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vimodelTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, wordTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, wordRoman);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, wordExplain);
        }
        // Attaching the listeners is skipped unless 0x2 or 0x8 is set.
        if ((dirtyFlags & 0xaL) != 0) {
            app.view.ViewBindingAdapters.setDebouncedClickListener(this.mboundView1, pagePop);
            app.view.ViewBindingAdapters.setDebouncedClickListener(this.mboundView6, pagePlay);
            app.view.ViewBindingAdapters.setDebouncedClickListener(this.mboundView7, pageNext);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.bravilin.japaneselearningassistant.module.study.StudyWordsFragment value;
        /**
         * Returns null for a null page, so the caller passes null rather than a listener that
         * holds null.
         */
        public OnClickListenerImpl setValue(com.bravilin.japaneselearningassistant.module.study.StudyWordsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The clicked view is not passed to pop.
            this.value.pop();
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private com.bravilin.japaneselearningassistant.module.study.StudyWordsFragment value;
        public OnClickListenerImpl1 setValue(com.bravilin.japaneselearningassistant.module.study.StudyWordsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the page's play method.
            this.value.play(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private com.bravilin.japaneselearningassistant.module.study.StudyWordsFragment value;
        public OnClickListenerImpl2 setValue(com.bravilin.japaneselearningassistant.module.study.StudyWordsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the page's next method.
            this.value.next(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vimodel.currentWord
        flag 1 (0x2L): page
        flag 2 (0x4L): vimodel
        flag 3 (0x8L): null
    flag mapping end*/
}
