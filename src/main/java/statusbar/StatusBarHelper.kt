/*
 * Thin wrappers over QMUIStatusBarHelper; setup first makes the status bar translucent, then
 * switches it to light mode with dark icons.
 */
package statusbar

import android.app.Activity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * 沉浸式状态栏: a translucent status bar with dark icons over the page.
 */
object StatusBarHelper {
    fun translucent(activity: Activity) = QMUIStatusBarHelper.translucent(activity)

    fun setLightMode(activity: Activity) = QMUIStatusBarHelper.setStatusBarLightMode(activity)

    fun setup(activity: Activity) {
        translucent(activity)
        setLightMode(activity)
    }
}
