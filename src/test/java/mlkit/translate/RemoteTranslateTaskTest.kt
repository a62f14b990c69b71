/*
 * Tests the remote translation client directly against a local TranslationServer built with the
 * app's own id, key and package name. Before each test AppContext is initialised again so settings
 * changed earlier are gone; a server is started on a free port, ROOT points at it and ROOTBACK is
 * empty. tearDown stops every server started and clears the properties. failureCode runs one
 * RemoteTranslateTask and returns its MLException code, and requestCount shows whether a failing
 * case reached the network.
 */
package mlkit.translate

import android.os.Looper
import com.huawei.hms.mlsdk.common.MLException
import core.AppContext
import executor.TaskResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.translate.TranslationServer
import task.notify.FailureNotifier
import task.notify.TaskExecutors
import task.notify.TaskRunnable
import java.util.concurrent.Callable

/** The translation client's rules, against the stand-in server on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class RemoteTranslateTaskTest {
    private val root = "grs.com.huawei.cloud.mlkitservice.ROOT"
    private val rootBack = "grs.com.huawei.cloud.mlkitservice.ROOTBACK"
    private val servers = ArrayList<TranslationServer>()
    private lateinit var server: TranslationServer

    private fun startServer(): Pair<TranslationServer, String> {
        val setting = AppContext.getInstance().appSetting
        val s = TranslationServer(setting.appId, setting.apiKey, setting.packageName)
        servers.add(s)
        // start(0) lets the system choose a free port and returns it, which becomes part of the
        // base URL.
        return s to "http://127.0.0.1:" + s.start(0)
    }

    @Before
    fun setUp() {
        AppContext.initialize(RuntimeEnvironment.getApplication())
        val (s, url) = startServer()
        server = s
        System.setProperty(root, url)
        // Left empty so that only rootIsTriedBeforeRootBack sets a second address.
        System.setProperty(rootBack, "")
    }

    @After
    fun tearDown() {
        servers.forEach { it.stop() }
        listOf(root, rootBack, "grs.issue_country").forEach { System.clearProperty(it) }
    }

    private fun task(text: String, source: String = "zh", target: String = "ja") =
        RemoteTranslateTask(RemoteTranslator(AppContext.getInstance(), LanguagePair(source, target)), text)

    private fun failureCode(text: String, source: String = "zh"): Int {
        try {
            task(text, source).call()
        } catch (e: MLException) {
            return e.errCode
        }
        // fail throws AssertionError, so the -1 after it is never returned.
        fail("no MLException")
        return -1
    }

    @Test
    fun textOver5000CharsFailsWithCode5BeforeAnyRequest() {
        assertEquals(5, failureCode("长".repeat(5001)))
        assertEquals(0, server.requestCount())
    }

    @Test
    fun emptyAppIdKeyOrPackageFailsWithCode2() {
        for (clear in listOf<(core.AppSetting) -> Unit>({ it.appId = "" }, { it.apiKey = "" }, { it.packageName = "" })) {
            // initialize returns the fresh context, so each round starts from full settings and
            // clears exactly one of the three fields.
            clear(AppContext.initialize(RuntimeEnvironment.getApplication()).appSetting)
            assertEquals(2, failureCode("你好"))
        }
        assertEquals(0, server.requestCount())
    }

    @Test
    fun noServerUrlFailsWithCode11() {
        // An empty issue country is expected to leave the client with no server address to call.
        System.setProperty("grs.issue_country", "")
        assertEquals(11, failureCode("你好"))
    }

    @Test
    fun unauthorisedFailsWith15OrWith19ForAnInvalidToken() {
        AppContext.getInstance().appSetting.appId = "other-app"
        assertEquals(15, failureCode("你好"))
        // Initialising again restores the app id, so only the key is wrong in the second case.
        AppContext.initialize(RuntimeEnvironment.getApplication())
        AppContext.getInstance().appSetting.apiKey = "expired-key"
        assertEquals(19, failureCode("你好"))
    }

    @Test
    fun serviceErrorCodeMapsThroughTheTable() {
        // the stand-in answers "2012" (language not supported), which the table maps to 4
        assertEquals(4, failureCode("안녕", source = "ko"))
    }

    @Test
    fun rootIsTriedBeforeRootBack() {
        val (backup, backupUrl) = startServer()
        System.setProperty(rootBack, backupUrl)
        // Both servers answer, but only the ROOT server is asked while it is up.
        assertEquals("[zh→ja] 你好", task("你好").call())
        assertEquals(1 to 0, server.requestCount() to backup.requestCount())

        // With the ROOT server stopped, the same call succeeds through ROOTBACK.
        server.stop()
        assertEquals("[zh→ja] 你好", task("你好").call())
        assertEquals(1, backup.requestCount())
    }

    @Test
    fun aTaskFailingWithAnyExceptionReachesTheFailureListener() {
        val result = TaskResult<String>()
        val calls = ArrayList<Boolean>()
        // FailureNotifier reports through the main-thread handler executor, so the looper must be
        // idled before the call shows up; a plain IllegalStateException must still arrive as a
        // failure.
        result.task.addListener(FailureNotifier<String>(TaskExecutors.Handler()) { ok, _ -> calls.add(ok) })
        TaskRunnable(result, Callable<String> { throw IllegalStateException("not a service error") }).run()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false), calls)
    }
}
