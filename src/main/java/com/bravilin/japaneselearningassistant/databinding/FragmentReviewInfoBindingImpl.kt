/*
 * Binds the review-info layout to a ReviewInfoFragment ("page") and its ReviewInfoViewModel
 * ("vimodel"), showing a GIF, a romanisation text and two kana labels whose colours mark the
 * selected script. Setters, LiveData callbacks and invalidateAll only set bits in mDirtyFlags and
 * request a rebind, and executeBindings later reads and clears those bits and updates only the
 * views whose inputs changed. The three nested listener classes hold the current fragment and are
 * reused across rebinds. Tapping a kana label writes back into the view-model's LiveData, which
 * feeds the next binding pass.
 */
package com.bravilin.japaneselearningassistant.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import audio.AudioPlayer
import app.view.ViewBindingAdapters.setDebouncedClickListener
import com.bravilin.japaneselearningassistant.BR
import com.bravilin.japaneselearningassistant.R
import com.bravilin.japaneselearningassistant.data.bean.CopyCollectRecord
import com.bravilin.japaneselearningassistant.module.review.ReviewInfoFragment
import com.bravilin.japaneselearningassistant.module.review.viewModel.ReviewInfoViewModel
import com.kk.taurus.playerbase.entity.DataSource
import app.binding.BindingAdapters

class FragmentReviewInfoBindingImpl : FragmentReviewInfoBinding {

    /**
     * Created lazily in executeBindings and kept, so each rebind only swaps the fragment they
     * point to instead of allocating new listeners.
     */
    private var pageChangeClickListener: OnClickListenerImpl2? = null
    private var pageBackClickListener: OnClickListenerImpl? = null
    private var pagePlayClickListener: OnClickListenerImpl1? = null
    /**
     * Bits: 0x1 gifUrl changed, 0x2 isHiragana changed, 0x4 vimodel set, 0x8 page set, 0x10 full
     * invalidation; the starting value is replaced by invalidateAll in the constructor.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView2: LinearLayout
    private val mboundView3: TextView

    /**
     * mapBindings collects the 7 views of the layout into an array indexed 0 to 6, which the
     * private constructor casts by position.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(
        bindingComponent,
        root,
        7,
        sIncludes,
        sViewsWithIds
    ))

    /**
     * The super constructor receives 2 as the count of observed fields, matching local field ids 0
     * and 1 in onFieldChange, plus the image view at index 6 and the text views at 4 and 5.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent,
        root,
        2
            , (( (bindings[6] as ImageView) )),
              (( (bindings[4] as TextView) )),
              (( (bindings[5] as TextView) )) ) {
        // Each bound view's tag is cleared once the view has been found.
        this.ivGif.setTag(null)
        this.mboundView0 = (( bindings[0] as FrameLayout ) )
        this.mboundView0.setTag(null)
        this.mboundView1 = (( bindings[1] as ImageView ) )
        this.mboundView1.setTag(null)
        this.mboundView2 = (( bindings[2] as LinearLayout ) )
        this.mboundView2.setTag(null)
        this.mboundView3 = (( bindings[3] as TextView ) )
        this.mboundView3.setTag(null)
        this.tvHiragana.setTag(null)
        this.tvKatakana.setTag(null)
        // invalidateAll here makes the first executeBindings a full pass over every view.
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Sets exactly 0x10 and drops other bits, which loses nothing because every mask tested in
     * executeBindings includes 0x10.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVimodelGifUrl(`object` as MutableLiveData<String>?, fieldId)
            1 -> return onChangeVimodelIsHiragana(`object` as MutableLiveData<Boolean>?, fieldId)
        }
        return false
    }
    /**
     * Only a whole-object change (BR._all) marks the field dirty; returning true tells the caller
     * a rebind is needed.
     */
    private fun onChangeVimodelGifUrl(Vimodel: (MutableLiveData<String>)?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVimodelIsHiragana(Vimodel: (MutableLiveData<Boolean>)?, fieldId: Int): Boolean {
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

    override fun setPage(Page: ReviewInfoFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        // Id 19 is the same id setVariable maps to setPage.
        notifyPropertyChanged(19)
        super.requestRebind()
    }
    override fun setVimodel(Vimodel: ReviewInfoViewModel?) {
        this.mVimodel = Vimodel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        // Id 25 is the same id setVariable maps to setVimodel.
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    /**
     * Returns false for any id this layout does not declare, so the caller can tell the variable
     * was not accepted.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            25 ->
            setVimodel(variable as ReviewInfoViewModel?)
            19 ->
            setPage(variable as ReviewInfoFragment?)
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Flags are copied and reset under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var vimodelGifUrl: String? = null
        var vimodelIsHiraganaGet: Boolean?
        var vimodelIsHiraganaSafeUnbox: Boolean
        var hiraganaTextColor: Int = 0
        var katakanaTextColor: Int = 0
        var vimodelIsHiraganaNot: Boolean
        var vimodelCopyRecordRoman: String? = null
        var vimodelCopyRecord: CopyCollectRecord?
        var pageBack: OnClickListenerImpl? = null
        var pagePlay: OnClickListenerImpl1? = null
        var pageChange: OnClickListenerImpl2? = null
        val page: ReviewInfoFragment? = mPage
        val Vimodel: ReviewInfoViewModel? = mVimodel
        // Example: after setVimodel alone the flags are 0x4, so the gif (0x15), colour (0x16) and
        // text (0x14) branches all run, but the listener branch (0x18) does not; a gifUrl change
        // alone (0x1) reaches only the gif branch.
        if ((dirtyFlags and 0x17L) != 0L) {
            if ((dirtyFlags and 0x15L) != 0L) {
                // read vimodel.gifUrl
                val vimodelGifUrlData: MutableLiveData<String>? = if (Vimodel != null) Vimodel.gifUrl else null
                // Re-registers the observer on whichever LiveData the current view-model holds,
                // unregistering the previous one when the view-model changed or became null.
                updateLiveDataRegistration(0, vimodelGifUrlData)
                vimodelGifUrl = vimodelGifUrlData?.value
            }
            if ((dirtyFlags and 0x16L) != 0L) {
                // read vimodel.isHiragana
                val vimodelIsHiragana: MutableLiveData<Boolean>? = if (Vimodel != null) Vimodel.isHiragana else null
                updateLiveDataRegistration(1, vimodelIsHiragana)
                vimodelIsHiraganaGet = vimodelIsHiragana?.value
                // A null or missing value unboxes to false, so katakana is treated as selected.
                vimodelIsHiraganaSafeUnbox = ViewDataBinding.safeUnbox(vimodelIsHiraganaGet)

                if((dirtyFlags and 0x16L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (vimodelIsHiraganaSafeUnbox) 0x40L else 0x20L)
                }
                // With isHiragana true, the hiragana label becomes indigo and the katakana label
                // textColorPrimary; with false, the colours swap.
                hiraganaTextColor = if(vimodelIsHiraganaSafeUnbox) ViewDataBinding.getColorFromResource(tvHiragana, R.color.indigo) else ViewDataBinding.getColorFromResource(tvHiragana, R.color.textColorPrimary)
                vimodelIsHiraganaNot = !vimodelIsHiraganaSafeUnbox
                if((dirtyFlags and 0x16L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (vimodelIsHiraganaNot) 0x100L else 0x80L)
                }
                katakanaTextColor = if(vimodelIsHiraganaNot) ViewDataBinding.getColorFromResource(tvKatakana, R.color.indigo) else ViewDataBinding.getColorFromResource(tvKatakana, R.color.textColorPrimary)
            }
            // copyRecord is a plain property, not LiveData, so its text refreshes only when the
            // view-model is set again or everything is invalidated.
            if ((dirtyFlags and 0x14L) != 0L) {
                // read vimodel.copyRecord
                vimodelCopyRecord = if (Vimodel != null) Vimodel.copyRecord else null
                if (vimodelCopyRecord != null) {
                    // read vimodel.copyRecord.roman
                    vimodelCopyRecordRoman = vimodelCopyRecord.roman
                } else {
                    vimodelCopyRecordRoman = null
                }
            }
        }
        // True when the page was set or a full invalidation is pending.
        val pageChanged = (dirtyFlags and 0x18L) != 0L
        // When page is null, the three listener locals stay null, and that null is what gets
        // passed to the views below.
        if (pageChanged && page != null) {
            var backListener = this.pageBackClickListener
            if (backListener == null) {
                backListener = OnClickListenerImpl()
                this.pageBackClickListener = backListener
            }
            pageBack = backListener.setValue(page)
            var playListener = this.pagePlayClickListener
            if (playListener == null) {
                playListener = OnClickListenerImpl1()
                this.pagePlayClickListener = playListener
            }
            pagePlay = playListener.setValue(page)
            var changeListener = this.pageChangeClickListener
            if (changeListener == null) {
                changeListener = OnClickListenerImpl2()
                this.pageChangeClickListener = changeListener
            }
            pageChange = changeListener.setValue(page)
        }
        if ((dirtyFlags and 0x15L) != 0L) {
            // The image reloads whenever the URL or the view-model changes, including with a null
            // URL.
            BindingAdapters.loadGifByUrl(this.ivGif, vimodelGifUrl)
        }
        // Both kana labels share one listener, which tells them apart by view id.
        if (pageChanged) {
            this.mboundView1.setDebouncedClickListener(pageBack)
            this.mboundView2.setDebouncedClickListener(pagePlay)
            this.tvHiragana.setDebouncedClickListener(pageChange)
            this.tvKatakana.setDebouncedClickListener(pageChange)
        }
        if ((dirtyFlags and 0x14L) != 0L) {
            // Shows the romanisation of the record, or null when there is no view-model or record.
            TextViewBindingAdapter.setText(this.mboundView3, vimodelCopyRecordRoman)
        }
        if ((dirtyFlags and 0x16L) != 0L) {
            this.tvHiragana.setTextColor(hiraganaTextColor)
            this.tvKatakana.setTextColor(katakanaTextColor)
        }
    }
    // Switches between the hiragana and katakana image of the record
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: ReviewInfoFragment? = null
        override fun onClick(view: View) {
            // Throws if clicked before setValue received a fragment.
            val page = value!!
            val gifUrl: MutableLiveData<String>
            val image: String?
            // The hiragana label was tapped
            if (view.id == R.id.tv_hiragana) {
                page.viewModel.isHiragana.value = true
                gifUrl = page.viewModel.gifUrl
                // Throws when the view-model has no record.
                val record = page.viewModel.copyRecord!!
                image = record.hiraganaImg
            } else {
                page.viewModel.isHiragana.value = false
                gifUrl = page.viewModel.gifUrl
                val record = page.viewModel.copyRecord!!
                image = record.katakanaImg
            }
            // gifUrl and isHiragana are the LiveData registered in executeBindings, so these
            // writes lead to a rebind that reloads the GIF and swaps the label colours.
            gifUrl.value = image
        }

        /**
         * Returns null for a null fragment, so executeBindings hands the views no listener rather
         * than one that would fail on click.
         */
        fun setValue(value: ReviewInfoFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }
    // Plays the record's audio, stopping any playback still running
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: ReviewInfoFragment? = null
        /**
         * Throws if no fragment is set or the record is missing.
         */
        override fun onClick(view: View) {
            val page = value!!
            val audioUrl = page.viewModel.copyRecord!!.audioUrl
            // The player is created on the first tap and stored on the fragment, so later taps
            // reuse the same instance.
            if (page.audioPlayer == null) {
                page.audioPlayer = AudioPlayer()
            }
            val player = page.audioPlayer!!
            // Stops the current playback before the new source is set, so a repeated tap restarts
            // the audio instead of overlapping it.
            if (player.isPlaying()) {
                player.internalPlayer.stop()
            }
            // Fixes both channels at half volume on every play.
            page.audioPlayer!!.setVolume(0.5f, 0.5f)
            page.audioPlayer!!.setDataSource(DataSource(audioUrl))
            page.audioPlayer!!.start()
        }

        fun setValue(value: ReviewInfoFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }
    /**
     * Back action: tapping the view at index 1 calls pop on the fragment.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: ReviewInfoFragment? = null
        override fun onClick(view: View) {
            value!!.pop();
        }

        fun setValue(value: ReviewInfoFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }
    /**
     * The layout has no included layouts and no views that carry only an id, so mapBindings
     * receives null for both.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null

    }
}
