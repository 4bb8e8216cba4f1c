/*
 * Gives the Robolectric job tests one stub server per class and the helpers that drive real
 * screens against it. Each test starts with a reset server and starts screens through start, so
 * that closeScreens can end them. A test may also switch the JVM's TLS trust, which untrust
 * undoes. The waits pump the main looper in a loop with real sleeps, because the app's network
 * threads run in real time while main-thread work runs only when the looper is pumped.
 */
package com.raldavik.raldavik

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.raldavik.raldavik.data.bean.request.CaptchaRequest
import com.raldavik.raldavik.data.bean.request.LoginRequestByPhoneCode
import com.raldavik.raldavik.data.bean.response.User
import com.raldavik.raldavik.network.ApiClient
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.stubserver.StubServer
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/**
 * Base of the job tests: one stub server per test class (the app reads its address from
 * `townew.api.url` when the application starts), reset before each test, and the helpers the
 * job tests share. Screens are saved as PNGs into `-Dscreens.dir` (default target/screens).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class JobTest {

    companion object {
        lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty("townew.api.url", server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()

        /** Runs the main looper until [probe] gives a value, while the app's network threads work. */
        fun <T> waitFor(what: String, probe: () -> T?): T {
            // The limit is wall-clock time, so real time spent on network threads counts toward
            // it.
            val end = System.currentTimeMillis() + 30_000
            while (true) {
                // idle() runs only tasks that are already due and leaves the looper clock where it
                // is.
                shadowOf(Looper.getMainLooper()).idle()
                // false counts as not ready, so Boolean probes work: false keeps waiting, while
                // true or a View is returned as it is.
                probe()?.let { if (it != false) return it }
                if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
                // The sleep lets the app's background threads make progress between passes.
                Thread.sleep(20)
            }
        }

        /** As waitFor, while the main looper's clock runs on (debounced searches, delayed refreshes, animations). */
        fun <T> await(what: String, probe: () -> T?): T = waitFor(what) {
            // Each pass moves the looper clock 50 ms, so a post delayed 300 ms fires on the sixth
            // pass.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            probe()
        }

        /** Lets the app's requests finish: runs the main looper for [ms] milliseconds. */
        fun settle(ms: Long = 600) {
            // The looper clock does not move here, so delayed posts stay queued.
            val end = System.currentTimeMillis() + ms
            while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        }

        /**
         * Depth-first, parents before children, with hidden views included.
         */
        fun View.tree(): List<View> =
            listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).tree() } } ?: emptyList())

        /**
         * Covers only the activity's own window, so dialogs and popups are left out.
         */
        fun Activity.views(): List<View> = window.decorView.tree()

        /** Texts of the shown TextViews (buttons and edits too) of [activity]. */
        fun Activity.texts(): List<String> = views().filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }

        fun shot(activity: Activity, name: String) = shot(activity.window.decorView, name)

        /** Saves a PNG of [root] (a screen's or a dialog's decor view) as `<name>.png`. */
        fun shot(root: View, name: String) {
            // A view that has not been laid out has a side of 0, which createBitmap refuses, so
            // such a view yields a 1×1 image instead.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val dir = File(System.getProperty("screens.dir", "target/screens")).apply { mkdirs() }
            File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        /** Calls the stub server directly (its /__test/ endpoints, or to see its state); gives `data`. */
        fun http(method: String, path: String, body: String? = null, token: String? = null): Any? {
            // path is appended as it is, and the callers pass it without a leading slash.
            val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
            c.requestMethod = method
            token?.let { c.setRequestProperty("Authorization", it) }
            if (body != null) {
                c.doOutput = true
                c.setRequestProperty("Content-Type", "application/json")
                c.outputStream.use { it.write(body.toByteArray()) }
            }
            // For status 400 and above the body is on errorStream, since inputStream would throw.
            val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).reader().readText()
            // opt gives null when data is missing. The value may be an object, an array or a plain
            // value, so callers cast it.
            return JSONObject(text).opt("data")
        }

        /** The code the server last "sent" to [to] for [purpose] (login, register, reset, verify, bind). */
        fun codeSentTo(to: String, purpose: String): String =
            (http("GET", "__test/codes?to=$to") as JSONObject).getJSONObject("codes").getString(purpose)
    }

    /**
     * Clears server state left by an earlier test of the class before each test.
     */
    @Before
    fun resetServer() {
        http("POST", "__test/reset")
    }

    /**
     * Taken per test instance, before trustStubServerTls can swap the verifier.
     */
    private val hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()

    /**
     * Makes this JVM trust the stub server's TLS side (uploads to the file store), as a device trusts
     * a real store's certificate; with [NumericAddresses] as the test's shadow. Undone after the test.
     */
    fun trustStubServerTls() {
        // The path, password and type together let the JVM open the store that the stub server
        // wrote.
        System.setProperty("javax.net.ssl.trustStore", server.trustStore())
        System.setProperty("javax.net.ssl.trustStorePassword", StubServer.TRUST_STORE_PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        // A device's default host-name check reads the certificate's names; the JVM's default refuses every host.
        HttpsURLConnection.setDefaultHostnameVerifier(okhttp3.internal.tls.OkHostnameVerifier)
    }

    @After
    fun untrust() {
        // The properties are cleared rather than restored, so any values set before the test are
        // dropped too.
        listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType").forEach { System.clearProperty(it) }
        HttpsURLConnection.setDefaultHostnameVerifier(hostnameVerifier)
    }

    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    /** Starts [cls] with [intent] as the screen that opens it would, created, started and resumed. */
    fun <A : Activity> start(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent ?: Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls)).also { started += it }.setup().get()

    /**
     * Ends the screens a test started, as leaving the app would: Robolectric keeps them, and their
     * listeners on the app-wide EventHub would otherwise answer the next test's events.
     */
    @After
    fun closeScreens() = started.asReversed().forEach { c ->
        runCatching { c.pause() }; runCatching { c.stop() }; runCatching { c.destroy() }
    }

    /** The intent a screen's own start(...) builds, as its caller would pass it. */
    fun launched(open: (android.content.Context) -> Unit): Intent {
        var intent: Intent? = null
        // Records the intent instead of opening a screen.
        open(object : android.content.ContextWrapper(org.robolectric.RuntimeEnvironment.getApplication()) {
            override fun startActivity(i: Intent) { intent = i }
        })
        // Fails when open never started anything; after several calls, the last intent wins.
        return intent!!
    }

    /**
     * A missing id makes findViewById give null, which fails here with a NullPointerException.
     */
    fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * setText fires text watchers once for the whole text, not once per character.
     */
    fun Activity.edit(id: Int, text: String) = findViewById<android.widget.EditText>(id).setText(text)

    /** The screen [from] asked to open, waited for. */
    fun nextStarted(from: Activity): Intent = waitFor("a screen to open from ${from.javaClass.simpleName}") { shadowOf(from).nextStartedActivity }

    /** Starts the screen [from] asked to open, which must be [cls], with the intent it was given. */
    fun <A : Activity> startNext(from: Activity, cls: Class<A>): A {
        val next = nextStarted(from)
        // An intent with no component fails here, with null as the actual class.
        org.junit.Assert.assertEquals(cls.name, next.component?.className)
        // The same intent is reused, so extras the first screen put in reach the second.
        return start(cls, next)
    }

    /** From the launcher through the splash to the main screen, as StartJobTest goes. */
    fun launchMain(): com.raldavik.raldavik.ui.activity.MainActivity {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val splash = start(com.raldavik.raldavik.ui.activity.SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        // Unlike startNext, this does not check which screen the splash's intent targets.
        return start(com.raldavik.raldavik.ui.activity.MainActivity::class.java, nextStarted(splash))
    }

    /** Taps the bottom-menu item [key] (home, video, category, cart, contact, profiles) as a finger would. */
    fun com.raldavik.raldavik.ui.activity.MainActivity.tapMenu(key: String) {
        // An unknown key gives -1, which has no holder, so the await times out with the key in its
        // message.
        val pos = menuAdapter.data.indexOfFirst { it.key == key }
        await("menu item $key") { binding.menuRecycler.findViewHolderForAdapterPosition(pos)?.itemView }
            .tree().first { it.hasOnClickListeners() }.performClick()
    }

    /** The main screen on the "profiles" (me) tab, started as MainActivity.start(ctx, "profiles") does. */
    fun meTab(): com.raldavik.raldavik.ui.activity.MainActivity {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        com.raldavik.raldavik.ui.activity.MainActivity.start(from, "profiles")
        return start(com.raldavik.raldavik.ui.activity.MainActivity::class.java, nextStarted(from))
    }

    /** The row [pos] of the list whose adapter is an [A], laid out if it was not yet. */
    inline fun <reified A> Activity.row(pos: Int): View = await("row $pos of ${A::class.java.simpleName}") {
        // Only lists that hold more than pos items count, and among several with adapter A the
        // first in tree order wins.
        views().filterIsInstance<androidx.recyclerview.widget.RecyclerView>().firstOrNull { it.adapter is A && it.adapter!!.itemCount > pos }
            ?.findViewHolderForAdapterPosition(pos)?.itemView
    }

    /** Taps the me tab's menu entry [key] (ProfileMenuAdapter). */
    fun com.raldavik.raldavik.ui.activity.MainActivity.menu(key: String) {
        // first() throws at once when no list with a ProfileMenuAdapter is in the window.
        val adapter = views().filterIsInstance<androidx.recyclerview.widget.RecyclerView>()
            .mapNotNull { it.adapter as? com.raldavik.raldavik.ui.adapter.profiles.ProfileMenuAdapter }.first()
        // An unknown key gives -1, and row then waits out its full timeout.
        row<com.raldavik.raldavik.ui.adapter.profiles.ProfileMenuAdapter>(adapter.data.indexOfFirst { it.key == key })
            .tree().first { it.hasOnClickListeners() }.performClick()
    }

    /**
     * Uses a list's load-more control once the list is at rest, as a user would: while its refresh
     * animation still runs (the clock moves only under await) the control takes no request.
     */
    fun com.scwang.smart.refresh.layout.SmartRefreshLayout.loadMore() {
        await("the list at rest") { state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        // A false result means no load started, so the test fails here instead of waiting for
        // rows.
        org.junit.Assert.assertTrue(autoLoadMore())
    }

    /** The screen [cls] that the me tab's menu entry [key] opens. */
    fun <A : Activity> fromMeMenu(key: String, cls: Class<A>): A = meTab().let { main -> main.menu(key); startNext(main, cls) }

    /** Signs in through the app's own API client with a phone and the SMS code the server sent, as J27 does. */
    fun signIn(phone: String = "0412345678"): User {
        val api = ApiClient.instance.apiService
        // Blocks until the code request completes, so codeSentTo finds the code.
        api.sendLoginMessage(CaptchaRequest(phone)).blockingAwait()
        // data!! fails the test when the answer carries no user.
        val user = api.loginByPhoneCode(LoginRequestByPhoneCode(phone, codeSentTo(phone, "login"))).blockingFirst().data!!
        // The direct API login does not pass through the app's screens, so the user is handed to
        // LoginStatusManager here.
        LoginStatusManager.instance.login(user)
        return user
    }
}

/** Under Robolectric every name counts as a numeric address, and the OSS client then refuses "localhost". */
@Implements(android.net.InetAddresses::class)
class NumericAddresses {
    companion object {
        @JvmStatic
        @Implementation
        fun isNumericAddress(address: String): Boolean = address.matches(Regex("[0-9.]+|[0-9a-fA-F]*:[0-9a-fA-F:.]*"))
    }
}
