/*
 * Runs the app under Robolectric as a scripted user. It keeps its own stack of activity
 * controllers, starts each activity the app asks for, and destroys those that finish. Every step
 * ends with settle, which runs the main looper until starting and finishing are done, and then
 * prints the screen. waitFor instead moves looper time on in slices while background threads run
 * in real time. find and tap pick views by resource entry name or visible text in the showing
 * dialog, or else in the top activity, and toasts are recorded in the order seen.
 */
package start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import core.AppContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import standin.translate.TranslationServer
import java.io.File
import java.io.PrintStream
import java.util.concurrent.TimeUnit

/**
 * The host's part of a run under Robolectric: launches the manifest's launcher activity, starts
 * the activities the app asks for, and does what a person does, one step at a time, on the top
 * window: `tap <id-name | visible text>[#N]`, `type <id-name> <text>`, `back`, `wait <ms>`,
 * `shot <file.png>`, `restart`. After the launch and after each step it prints the screen.
 */
class AppHost(private val out: PrintStream = System.out) {
    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    /**
     * How many toasts Robolectric had shown at the last check, so each new one is added only once.
     */
    private var toastsSeen = 0

    init {
        // The host's speaker: every sound lasts a second and is ready at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /** Intents for the system (a share sheet, say), in order. */
    val systemIntents = ArrayList<Intent>()

    /** Every toast shown, in order. */
    val toasts = ArrayList<String>()
    /**
     * How many entries of toasts print has already written.
     */
    private var toastsPrinted = 0

    /**
     * The newest activity on the stack; last() throws when the app has ended and the stack is
     * empty.
     */
    val top: Activity get() = stack.last().get()

    fun launch() {
        // Reading the lazy property starts the translation server and sets its system property
        // before the first screen can make a request.
        translationServer
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(intent)
        settle()
        print("launch")
    }

    /**
     * Blank lines and lines starting with # are skipped, so a script can carry comments.
     */
    fun run(steps: List<String>) = steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEach(::step)

    fun step(line: String) {
        // limit = 3 keeps typed text whole: type et_source a b gives et_source and "a b"; tap
        // takes the whole rest of the line, so text with spaces can be tapped.
        val words = line.split(" ", limit = 3)
        when (words[0]) {
            "tap" -> tap(line.removePrefix("tap").trim())
            "type" -> (find(words[1]) as EditText).setText(words.getOrElse(2) { "" })
            "back" -> topDialog()?.onBackPressed() ?: top.onBackPressed()
            "wait" -> waitFor(words[1].toLong())
            "shot" -> shot(File(words[1]))
            "restart" -> restart()
            else -> error("unknown step: $line")
        }
        settle()
        print(line)
    }

    private fun start(intent: Intent) {
        // An intent with no component is meant for the system, so it is logged and kept in
        // systemIntents instead of being started.
        val component = intent.component ?: return out.println("started (system): ${intent.action}").also { systemIntents.add(intent) }
        @Suppress("UNCHECKED_CAST")
        val clazz = Class.forName(component.className) as Class<out Activity>
        // setup takes the new activity through create, start and resume before it goes on the
        // stack.
        stack.add(Robolectric.buildActivity(clazz, intent).setup())
    }

    /** Runs the main looper until the app is still, starting what it asked to start and ending what finished. */
    fun settle() {
        // 30 rounds with 10 ms sleeps give background threads at least 300 ms to post results
        // back, and let a chain of start requests run one after another.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            recordToast()
            // Each started intent is taken off Robolectric's queue and started here until the
            // queue is empty.
            while (true) start(shadowOf(app).nextStartedActivity ?: break)
            // filter builds a separate list, so finishing activities are paused, stopped,
            // destroyed and removed without changing the stack while it is walked.
            stack.filter { it.get().isFinishing }.forEach {
                it.pause().stop().destroy()
                stack.remove(it)
            }
            Thread.sleep(10)
        }
    }

    private fun recordToast() {
        // When the count has grown only the latest toast's text is added, so toasts shown together
        // between two checks leave just the last one.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount()
            toasts.add(ShadowToast.getTextOfLatestToast())
        }
    }

    fun waitFor(ms: Long) {
        var left = ms
        while (left > 0) {
            // Each slice is at most 50 ms of looper time with a third of it slept for real, 16 ms
            // by integer division; waitFor(500) is ten slices and about 160 ms of real sleep.
            val slice = minOf(left, 50)
            Thread.sleep(slice / 3) // background work (database, network) runs in real time
            shadowOf(Looper.getMainLooper()).idleFor(slice, TimeUnit.MILLISECONDS)
            drawFrame()
            recordToast()
            left -= slice
        }
    }

    /** Draws the window as the screen would, which moves running scroll animations on. */
    private fun drawFrame() {
        if (stack.isEmpty()) return
        val view = window()
        // A view with no size yet is skipped, as Bitmap.createBitmap rejects a zero width or
        // height.
        if (view.width > 0 && view.height > 0) view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
    }

    private fun restart() {
        // Activities are torn down from the top of the stack down.
        stack.reversed().forEach { it.pause().stop().destroy() }
        stack.clear()
        // Pending start requests are drained so none of them is started after the relaunch.
        while (shadowOf(app).nextStartedActivity != null) Unit
        launch()
    }

    private fun topDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun window(): View = topDialog()?.window?.decorView ?: top.window.decorView

    /** Shown and on the screen (a ViewPager's other pages are shown but off it). */
    private fun visible(view: View) = view.isShown && view.getGlobalVisibleRect(android.graphics.Rect())

    /**
     * Lists the tree depth first, each parent before its children; this order decides which match
     * #N picks.
     */
    private fun views(root: View = window()): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun idName(view: View) =
        if (view.id ushr 24 !in listOf(0x01, 0x7f)) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")

    fun find(target: String): View {
        val name = target.substringBefore("#")
        // A target such as 确定#1 picks the second match; without # the first is used.
        val index = target.substringAfter("#", "0").toInt()
        val matches = views().filter {
            // A view matches by its resource entry name or by its whole text, exactly.
            visible(it) && (idName(it) == name || (it is TextView && it.text.toString() == name))
        }
        return matches.getOrNull(index) ?: error("no view '$target' on ${top.javaClass.simpleName}")
    }

    /** Taps the view, or else its first shown descendant that takes taps, or else its nearest tappable parent. */
    fun tap(target: String) {
        // Every tap first moves the looper on by TAP_PACE_MS, 600 ms, with background threads
        // running alongside.
        waitFor(TAP_PACE_MS)
        val view = find(target)
        val inside = views(view).drop(1).firstOrNull { visible(it) && it.hasOnClickListeners() }
        val outside = generateSequence(view.parent as? View) { it.parent as? View }.firstOrNull { it.isClickable }
        (if (view.hasOnClickListeners()) view else inside ?: outside ?: view).performClick()
    }

    private fun shot(file: File) {
        val view = window()
        // Width and height are raised to at least 1 so createBitmap accepts a window not yet laid
        // out.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Missing parent folders are created first; quality 100 has no effect on PNG, which is
        // lossless.
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        out.println("shot: ${file.path}")
    }

    private fun fragments(activity: Activity): List<String> {
        // Only visible fragments are named, each followed by its visible child fragments.
        fun walk(fragments: List<Fragment>): List<String> = fragments.filter { it.isVisible }
            .flatMap { listOf(it.javaClass.simpleName) + walk(it.childFragmentManager.fragments) }
        return if (activity is FragmentActivity) walk(activity.supportFragmentManager.fragments) else emptyList()
    }

    fun print(step: String) {
        out.println("== $step")
        // Once the last activity has finished and been removed, this line is printed instead of
        // reading top, which would throw.
        if (stack.isEmpty()) return out.println("(no activity: the app has ended)")
        out.println("activity: ${top.javaClass.simpleName}  fragments: ${fragments(top)}")
        topDialog()?.let { out.println("dialog: ${it.javaClass.simpleName}") }
        // Lists the shown views that have an id name or text, with - for no id; the checked state
        // is given only for a CompoundButton, and disabled for any view.
        views().filter(::visible).forEach { view ->
            val text = (view as? TextView)?.text?.toString().orEmpty()
            if (idName(view).isEmpty() && text.isEmpty()) return@forEach
            val flags = listOfNotNull(
                (view as? Checkable)?.let { if (it.isChecked) "checked" else "unchecked" }?.takeIf { view is android.widget.CompoundButton },
                "disabled".takeIf { !view.isEnabled }
            )
            out.println("  ${idName(view).ifEmpty { "-" }} ${view.javaClass.simpleName} \"$text\" ${flags.joinToString(" ")}".trimEnd())
        }
        // Only toasts recorded since the previous print are written.
        toasts.drop(toastsPrinted).forEach { out.println("toast: $it") }
        toastsPrinted = toasts.size
    }

    companion object {
        /** The stand-in translation server on 127.0.0.1, which the app's GRS route is pointed at. */
        val translationServer: TranslationServer by lazy {
            val setting = AppContext.getInstance().appSetting
            TranslationServer(setting.appId, setting.apiKey, setting.packageName).also {
                System.setProperty("grs.com.huawei.cloud.mlkitservice.ROOT", "http://127.0.0.1:${it.start(0)}")
            }
        }

        /** A person's pace between taps, longer than the app's double-tap guard. */
        const val TAP_PACE_MS = 600L
    }
}
