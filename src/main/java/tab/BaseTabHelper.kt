/*
 * Builds a bottom tab bar on a StableFragmentTabHost and paints the state of each tab. initTabs
 * adds one tab per fragment class, with a vertical indicator of an ImageView followed by a
 * TextView. On each change it repaints every tab with the current one selected, then passes the
 * tab id to the listener set by setOnTabChangeListener. Subclasses supply the titles, optional
 * icon arrays indexed like the tabs, and the highlight colour.
 */
package tab

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bravilin.japaneselearningassistant.R
import com.welsalia.base.widget.tab.StableFragmentTabHost

/**
 * 底部tab: one tab per fragment, tagged "0", "1", ...; each shows its icon and title, the
 * current tab in its selected icon and the highlight colour.
 */
abstract class BaseTabHelper(
    val tabHost: StableFragmentTabHost,
    private val fragmentManager: FragmentManager,
    private val context: Context
) {
    abstract val selectedIcons: Array<Int>?
    abstract val unselectedIcons: Array<Int>?
    abstract val tabTitles: Array<Int>
    abstract val highlightColor: Int
    open val defaultTabIndex = 0
    private var listener: TabHost.OnTabChangeListener? = null

    fun initTabs(fragments: Array<Class<out Fragment>>) {
        tabHost.setup(context, fragmentManager, R.id.tabContent)
        fragments.forEachIndexed { index, fragment ->
            val indicator = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                addView(ImageView(context))
                // Child order matters: selectedTab reads the icon at index 0 and the title at
                // index 1, and tabTitles needs one entry per fragment.
                addView(TextView(context).apply { setText(tabTitles[index]); gravity = Gravity.CENTER })
            }
            tabHost.addTab(tabHost.newTabSpec(index.toString()).setIndicator(indicator), fragment, null)
        }
        // The listener is read when a change happens, so setOnTabChangeListener works whether it
        // is called before or after initTabs.
        tabHost.setOnTabChangedListener { tabId ->
            unSelectedTab(tabHost.currentTab, true)
            listener?.onTabChanged(tabId)
        }
    }

    fun setOnTabChangeListener(listener: TabHost.OnTabChangeListener) {
        this.listener = listener
    }

    /** Paints one tab selected or unselected. */
    fun selectedTab(index: Int, selected: Boolean) {
        val indicator = tabHost.tabWidget.getChildTabViewAt(index) as LinearLayout
        val icons = if (selected) selectedIcons else unselectedIcons
        // With no icon array the image stays as it was; an array shorter than the tab count
        // throws.
        icons?.let { (indicator.getChildAt(0) as ImageView).setImageResource(it[index]) }
        (indicator.getChildAt(1) as TextView).setTextColor(if (selected) highlightColor else UNSELECTED_COLOR)
    }

    /** Paints every tab but current unselected, and current as selected says. */
    fun unSelectedTab(current: Int, selected: Boolean) {
        for (i in 0 until tabHost.tabWidget.tabCount) {
            selectedTab(i, i == current && selected)
        }
    }

    companion object {
        /**
         * As a literal, 0xFF999999 is too large for Int, so toInt keeps its bits as a negative Int
         * for setTextColor.
         */
        const val UNSELECTED_COLOR = 0xFF999999.toInt()
    }
}
