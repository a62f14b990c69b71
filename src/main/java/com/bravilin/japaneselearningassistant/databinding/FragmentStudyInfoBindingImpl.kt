/*
 * Binds the study-info screen's views to a StudyInfoFragment and its StudyInfoViewModel. The page
 * supplies the click handlers, and the view model supplies six LiveData values: collect state, gif
 * url, current word, list length, kana mode and current index. Setters and LiveData change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, re-reads only the sources whose bits are set, re-registers the
 * LiveData observers under the indices that onFieldChange switches on, and then writes the values
 * into the views. The five nested listener classes hold the page and act on its view model, whose
 * LiveData changes flow back here as new dirty bits.
 */
package com.bravilin.japaneselearningassistant.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import audio.AudioPlayer
import app.view.ViewBindingAdapters.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bravilin.japaneselearningassistant.BR
import com.bravilin.japaneselearningassistant.R
import com.bravilin.japaneselearningassistant.data.bean.WordData
import com.bravilin.japaneselearningassistant.data.dao.CollectRecord
import com.bravilin.japaneselearningassistant.module.study.CancelCollectAction
import com.bravilin.japaneselearningassistant.module.study.CollectListCallback
import com.bravilin.japaneselearningassistant.module.study.CollectSuccessAction
import com.bravilin.japaneselearningassistant.module.study.StudyInfoFragment
import com.bravilin.japaneselearningassistant.module.study.viewModel.StudyInfoViewModel
import com.kk.taurus.playerbase.entity.DataSource
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import app.binding.BindingAdapters

class FragmentStudyInfoBindingImpl : FragmentStudyInfoBinding {

    companion object {
        /**
         * No included layouts and no id-only views, so mapBindings locates all ten views through
         * their tags alone.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    /**
     * Each listener is created on the first bind with a page and then re-pointed at the current
     * page by setValue, so rebinding does not allocate new listeners.
     */
    private var playListener: OnClickListenerImpl? = null
    private var collectListener: OnClickListenerImpl1? = null
    private var changeListener: OnClickListenerImpl2? = null
    private var backListener: OnClickListenerImpl3? = null
    private var nextListener: OnClickListenerImpl4? = null

    // 0x1 isCollect, 0x2 gifUrl, 0x4 data, 0x8 maxLength, 0x10 isHiragana, 0x20 currentIndex,
    // 0x40 page, 0x80 vimodel, 0x100 invalidate all
    private var mDirtyFlags: Long = -1
    private val rootLayout: FrameLayout

    /**
     * These views have no field in the base binding and are taken from fixed slots of the mapped
     * array.
     */
    private val ivBack: ImageView
    private val ivCollect: ImageView
    private val llPlay: LinearLayout
    private val tvRoman: TextView
    private val btnNext: QMUIRoundButton


    /**
     * Maps the layout's ten views into an array whose slot order the private constructor depends
     * on.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds))

    /**
     * 6 is the number of LiveData observer slots, matching local field ids 0 to 5 used by
     * updateLiveDataRegistration and onFieldChange; ivGif, progressBar, tvHiragana and tvKatakana
     * are handed to the base class.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 6,
            bindings[8] as ImageView, bindings[2] as ProgressBar, bindings[6] as TextView, bindings[7] as TextView
    ) {
        // Each view's binding tag is cleared once the view has been captured.
        this.ivGif.tag = null
        this.rootLayout = bindings[0] as FrameLayout
        this.rootLayout.tag = null
        this.ivBack = bindings[1] as ImageView
        this.ivBack.tag = null
        this.ivCollect = bindings[3] as ImageView
        this.ivCollect.tag = null
        this.llPlay = bindings[4] as LinearLayout
        this.llPlay.tag = null
        this.tvRoman = bindings[5] as TextView
        this.tvRoman.tag = null
        this.btnNext = bindings[9] as QMUIRoundButton
        this.btnNext.tag = null
        this.progressBar.tag = null
        this.tvHiragana.tag = null
        this.tvKatakana.tag = null
        setRootTag(root)
        // Starts with a full bind pending, so the first executeBindings sets every view.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // The initial value of -1 keeps a bind pending until the first executeBindings clears
            // the flags.
            return this.mDirtyFlags != 0L
        }
    }

    override fun invalidateAll(): Unit {
        synchronized(this) {
            // Sets only the 0x100 bit. Every mask tested in executeBindings contains it, so all
            // branches run, and overwriting earlier bits loses nothing.
            this.mDirtyFlags = 256L
        }
        requestRebind()
    }

    /**
     * Returns false for any variable id other than page and vimodel, so the caller knows the value
     * was not consumed.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (com.bravilin.japaneselearningassistant.BR.page == variableId) {
            setPage(variable as StudyInfoFragment?)
        } else if (com.bravilin.japaneselearningassistant.BR.vimodel == variableId) {
            setVimodel(variable as StudyInfoViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the index passed to updateLiveDataRegistration. Each index maps to that
        // LiveData's dirty bit: 0 to 0x1, 1 to 0x2, and so on up to 5 to 0x20. An unknown id
        // reports no change.
        when (localFieldId) {
            0 -> {
                return onChangeVimodelIsCollect(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            1 -> {
                return onChangeVimodelGifUrl(`object` as MutableLiveData<String>?, fieldId)
            }
            2 -> {
                return onChangeVimodelData(`object` as MutableLiveData<WordData>?, fieldId)
            }
            3 -> {
                return onChangeVimodelMaxLength(`object` as MutableLiveData<Int>?, fieldId)
            }
            4 -> {
                return onChangeVimodelIsHiragana(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            5 -> {
                return onChangeVimodelCurrentIndex(`object` as MutableLiveData<Int>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeVimodelIsCollect(VimodelIsCollect: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            // LiveData changes arrive with fieldId BR._all, and only that id marks the bit and
            // reports the change as handled; the other onChange methods follow the same rule for
            // their own bits.
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVimodelGifUrl(VimodelGifUrl: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVimodelData(VimodelData: MutableLiveData<WordData>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVimodelMaxLength(VimodelMaxLength: MutableLiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVimodelIsHiragana(VimodelIsHiragana: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVimodelCurrentIndex(VimodelCurrentIndex: MutableLiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }
    /**
     * Marks bit 0x40, which rebinds only the click listeners; no LiveData is re-read.
     */
    override fun setPage(Page: StudyInfoFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }
    /**
     * Bit 0x80 is part of every view-model mask, so switching view models re-reads and
     * re-registers all six LiveData.
     */
    override fun setVimodel(Vimodel: StudyInfoViewModel?) {
        this.mVimodel = Vimodel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(BR.vimodel)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The bits are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page: StudyInfoFragment? = mPage
        val vimodel: StudyInfoViewModel? = mVimodel
        var pagePlayListener: OnClickListenerImpl? = null
        var pageCollectListener: OnClickListenerImpl1? = null
        var pageChangeListener: OnClickListenerImpl2? = null
        var pageOnClickBackListener: OnClickListenerImpl3? = null
        var pageNextListener: OnClickListenerImpl4? = null
        var collectDrawable: Drawable? = null
        var vimodelGifUrlGetValue: String? = null
        var vimodelDataRoman: String? = null
        var vimodelMaxLengthGetValueInt: Int = 0
        var hiraganaColor: Int = 0
        var katakanaColor: Int = 0
        var progress: Int = 0

        // 0x140 is page (0x40) or invalidate-all (0x100). With a null page the listener locals
        // stay null, and the views get null click listeners below.
        if ((dirtyFlags and 0x140L) != 0L && page != null) {
            // read page::play
            if (playListener == null) {
                playListener = OnClickListenerImpl()
            }
            // setValue returns the listener itself when given a non-null page.
            pagePlayListener = playListener!!.setValue(page)
            // read page::collect
            if (collectListener == null) {
                collectListener = OnClickListenerImpl1()
            }
            pageCollectListener = collectListener!!.setValue(page)
            // read page::change
            if (changeListener == null) {
                changeListener = OnClickListenerImpl2()
            }
            pageChangeListener = changeListener!!.setValue(page)
            // read page::onClickBack
            if (backListener == null) {
                backListener = OnClickListenerImpl3()
            }
            pageOnClickBackListener = backListener!!.setValue(page)
            // read page::next
            if (nextListener == null) {
                nextListener = OnClickListenerImpl4()
            }
            pageNextListener = nextListener!!.setValue(page)
        }

        // 0x1bf covers invalidate-all, vimodel and all six LiveData bits; each inner mask is 0x180
        // plus one LiveData bit.
        if ((dirtyFlags and 0x1bfL) != 0L) {
            if ((dirtyFlags and 0x181L) != 0L) {
                // read vimodel.isCollect
                val vimodelIsCollect = vimodel?.isCollect
                // Re-registering under index 0 moves the observer to the current view model's
                // LiveData, or drops it when vimodel is null.
                updateLiveDataRegistration(0, vimodelIsCollect)

                // safeUnbox turns a missing value into false, so a null vimodel or an unset
                // isCollect shows the plain ic_collect icon.
                val isCollect = ViewDataBinding.safeUnbox(vimodelIsCollect?.value)
                if (isCollect) {
                    dirtyFlags = dirtyFlags or 0x400L
                } else {
                    dirtyFlags = dirtyFlags or 0x200L
                }
                collectDrawable = if (isCollect)
                    AppCompatResources.getDrawable(ivCollect.context, R.drawable.ic_collect_indigo)
                else
                    AppCompatResources.getDrawable(ivCollect.context, R.drawable.ic_collect)
            }

            if ((dirtyFlags and 0x182L) != 0L) {
                // read vimodel.gifUrl
                val vimodelGifUrl = vimodel?.gifUrl
                updateLiveDataRegistration(1, vimodelGifUrl)

                vimodelGifUrlGetValue = vimodelGifUrl?.value
            }

            if ((dirtyFlags and 0x184L) != 0L) {
                // read vimodel.data
                val vimodelData = vimodel?.data
                updateLiveDataRegistration(2, vimodelData)

                val vimodelDataGetValue: WordData? = vimodelData?.value
                if (vimodelDataGetValue != null) {
                    // read vimodel.data.value.roman
                    vimodelDataRoman = vimodelDataGetValue.roman
                }
            }

            if ((dirtyFlags and 0x188L) != 0L) {
                // read vimodel.maxLength
                val vimodelMaxLength = vimodel?.maxLength
                updateLiveDataRegistration(3, vimodelMaxLength)

                // A missing maxLength unboxes to 0.
                vimodelMaxLengthGetValueInt = ViewDataBinding.safeUnbox(vimodelMaxLength?.value)
            }

            if ((dirtyFlags and 0x190L) != 0L) {
                // read vimodel.isHiragana
                val vimodelIsHiragana = vimodel?.isHiragana
                updateLiveDataRegistration(4, vimodelIsHiragana)

                // Exactly one kana label is tinted indigo and the other uses textColorPrimary; a
                // null isHiragana counts as katakana mode.
                val isHiragana = ViewDataBinding.safeUnbox(vimodelIsHiragana?.value)
                if (isHiragana) {
                    dirtyFlags = dirtyFlags or 0x1000L
                } else {
                    dirtyFlags = dirtyFlags or 0x800L
                }
                val isKatakana = !isHiragana
                hiraganaColor = if (isHiragana)
                    ViewDataBinding.getColorFromResource(tvHiragana, R.color.indigo)
                else
                    ViewDataBinding.getColorFromResource(tvHiragana, R.color.textColorPrimary)
                if (isKatakana) {
                    dirtyFlags = dirtyFlags or 0x4000L
                } else {
                    dirtyFlags = dirtyFlags or 0x2000L
                }
                katakanaColor = if (isKatakana)
                    ViewDataBinding.getColorFromResource(tvKatakana, R.color.indigo)
                else
                    ViewDataBinding.getColorFromResource(tvKatakana, R.color.textColorPrimary)
            }

            // Example: currentIndex 4 with maxLength 10 fills the bar to 5 of 10; a null index
            // unboxes to 0 and shows 1.
            if ((dirtyFlags and 0x1a0L) != 0L) {
                // read vimodel.currentIndex
                val vimodelCurrentIndex = vimodel?.currentIndex
                updateLiveDataRegistration(5, vimodelCurrentIndex)

                // progress shows the 1-based position
                progress = ViewDataBinding.safeUnbox(vimodelCurrentIndex?.value) + 1
            }
        }

        // Views are written only after every value is read, and each write uses the same mask as
        // its read, so a view changes only when its value was recomputed in this pass.
        if ((dirtyFlags and 0x182L) != 0L) {
            // loadGifByUrl receives null when gifUrl has no value.
            BindingAdapters.loadGifByUrl(ivGif, vimodelGifUrlGetValue)
        }

        if ((dirtyFlags and 0x140L) != 0L) {
            ivBack.setDebouncedClickListener(pageOnClickBackListener)
            ivCollect.setDebouncedClickListener(pageCollectListener)
            llPlay.setDebouncedClickListener(pagePlayListener)
            btnNext.setDebouncedClickListener(pageNextListener)
            // Both kana labels share one change listener, which tells them apart by view id.
            tvHiragana.setDebouncedClickListener(pageChangeListener)
            tvKatakana.setDebouncedClickListener(pageChangeListener)
        }

        if ((dirtyFlags and 0x181L) != 0L) {
            // The collect drawable is loaded into ivCollect through Glide rather than set on the
            // view directly.
            Glide.with(ivCollect).load(collectDrawable).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(ivCollect)
        }

        if ((dirtyFlags and 0x184L) != 0L) {
            // The roman text becomes null when data has no value.
            TextViewBindingAdapter.setText(tvRoman, vimodelDataRoman)
        }

        if ((dirtyFlags and 0x188L) != 0L) {
            // setMax runs before setProgress, so the progress is clamped against the new maximum.
            progressBar.setMax(vimodelMaxLengthGetValueInt)
        }

        if ((dirtyFlags and 0x1a0L) != 0L) {
            progressBar.setProgress(progress)
        }

        if ((dirtyFlags and 0x190L) != 0L) {
            tvHiragana.setTextColor(hiraganaColor)
            tvKatakana.setTextColor(katakanaColor)
        }
    }
    // Listener Stub Implementations
    class OnClickListenerImpl : View.OnClickListener {
        /**
         * Set on each bind through setValue; onClick asserts it is non-null.
         */
        private var page: StudyInfoFragment? = null

        fun setValue(value: StudyInfoFragment?): OnClickListenerImpl? {
            this.page = value
            return if(value == null) null else this
        }
        /**
         * Plays the current word's audio through a player kept on the page.
         */
        override fun onClick(arg0: View): Unit {
            val realPage = page!!
            // Requires audioUrl to hold a value, because the !! throws otherwise.
            val mediaPath = realPage.viewModel.audioUrl.value!!
            // The player is created on the first play and stored on the page, so later clicks
            // reuse it.
            if (realPage.player == null) {
                realPage.player = AudioPlayer()
            }
            val player = realPage.player!!
            // A sound that is still playing is stopped first, so each click restarts playback from
            // the current audioUrl.
            if (player.isPlaying()) {
                player.internalPlayer.stop()
            }
            player.setVolume(0.5f, 0.5f)
            player.setDataSource(DataSource(mediaPath))
            player.start()
        }
    }
    class OnClickListenerImpl1 : View.OnClickListener {
        private var page: StudyInfoFragment? = null

        fun setValue(value: StudyInfoFragment?): OnClickListenerImpl1? {
            this.page = value
            return if(value == null) null else this
        }
        /**
         * Toggles whether the current word is collected. A collected word is deleted by its
         * hiragana and katakana; otherwise a new record is inserted. The outcome goes to the
         * CancelCollectAction or CollectSuccessAction built for the page.
         */
        override fun onClick(arg0: View): Unit {
            val realPage = page!!
            val vm = realPage.viewModel
            if (vm.isCollect.value!!) {
                vm.delete(vm.data.value!!.hiragana,vm.data.value!!.katakana,CancelCollectAction(realPage))
             } else {
                 // The record takes the kana and roman from data and the audio and image urls from
                 // verb, so both must hold values.
                 val collectRecord = CollectRecord(vm.data.value!!.hiragana,
                     vm.data.value!!.katakana,
                     0,
                     vm.data.value!!.roman,
                     vm.verb.value!!.audioUrl,
                     vm.verb.value!!.hiraganaImg,
                     vm.verb.value!!.katakanaImg)
                 vm.insert(collectRecord,CollectSuccessAction(realPage))
            }
            // isCollect is flipped right after the request is issued. Because it is observed
            // through slot 0, the flip swaps the icon on the next bind.
            vm.isCollect.value=!vm.isCollect.value!!
        }
    }
    class OnClickListenerImpl2 : View.OnClickListener {
        private var page: StudyInfoFragment? = null

        fun setValue(value: StudyInfoFragment?): OnClickListenerImpl2? {
            this.page = value
            return if(value == null) null else this
        }

        override fun onClick(v: View) {
            val realPage = page!!
            val vm = realPage.viewModel
            val id = v.id

            // Any view other than tv_hiragana selects katakana mode, and gifUrl follows the chosen
            // kana's image.
            if (id == R.id.tv_hiragana) {
                vm.isHiragana.value = true
                vm.gifUrl.value = vm.verb.value!!.hiraganaImg
            }else{
                vm.isHiragana.value = false
                vm.gifUrl.value = vm.verb.value!!.katakanaImg
            }
        }
    }
    class OnClickListenerImpl3 : View.OnClickListener {
        private var page: StudyInfoFragment? = null

        fun setValue(value: StudyInfoFragment?): OnClickListenerImpl3? {
            this.page = value
            return if(value == null) null else this
        }
        override fun onClick(arg0: View): Unit {
            val realPage = page!!
            // Closes this page through the fragment's own pop.
            realPage.pop()
        }
    }
    class OnClickListenerImpl4 : View.OnClickListener {
        private var page: StudyInfoFragment? = null

        fun setValue(value: StudyInfoFragment?): OnClickListenerImpl4? {
            this.page = value
            return if(value == null) null else this
        }
        /**
         * Advances to the next word, wrapping to the first one after the last.
         */
        override fun onClick(arg0: View): Unit {
            val realPage = page!!
            val vm = realPage.viewModel
            vm.currentIndex.value = vm.currentIndex.value!! +1
            // Wraps when the index passes maxLength - 1. For example, with maxLength 5 an index of
            // 4 becomes 5, which is greater than 4, so it resets to 0. With maxLength 0 the index
            // always resets to 0.
            if (vm.currentIndex.value!!>vm.maxLength.value!!-1) {
                vm.currentIndex.value=0
            }
            val position = vm.currentIndex.value!!

            val wordBean = vm.wordYin!!.wordBean
            // When wordBean is null, data and the collect state keep the previous word, while the
            // index and verb still move.
            if (wordBean != null) {
                vm.data.value = wordBean.data.get(position)
                // Re-queries the collect state for the new word, with the result going to the
                // page's CollectListCallback.
                vm.querycollect(vm.data.value!!.hiragana,vm.data.value!!.katakana,CollectListCallback(realPage))
            }

            // verbList is indexed by the same position, so a non-empty list needs an entry at
            // every index below maxLength. Moving to a new verb resets gifUrl to its hiragana
            // image and updates the audio source used by the play listener.
            if (vm.verbList.value!!.isNotEmpty()) {
                vm.verb.value= vm.verbList.value!![position]
                vm.gifUrl.value= vm.verb.value!!.hiraganaImg
                vm.audioUrl.value= vm.verb.value!!.audioUrl
            }
        }
    }
}
