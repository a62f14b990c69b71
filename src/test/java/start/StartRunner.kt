/*
 * A Robolectric test with native graphics rendering that launches an AppHost, then hands it the
 * step lines read below.
 */
package start

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command's entry (scripts/start.sh): runs the app from its launcher activity and does
 * the steps of the file named by -Dstart.steps, one per line.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRunner {
    @Test
    fun run() {
        // An unset or empty start.steps property gives no steps, so the app is only launched;
        // otherwise every line of the file, blank ones included, is passed on unfiltered.
        val steps = System.getProperty("start.steps")?.takeIf { it.isNotEmpty() }?.let { File(it).readLines() }.orEmpty()
        AppHost().apply { launch(); run(steps) }
    }
}
