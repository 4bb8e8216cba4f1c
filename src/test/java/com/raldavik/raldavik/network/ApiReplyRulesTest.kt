/*
 * Checks how ApiObserver and ApiCallback sort replies into success and error under Robolectric. A
 * JDK HttpServer on a free loopback port answers every path with HTTP 200 and whatever JSON the
 * reply field holds, so only the body decides the outcome. setUp initialises AppContext and MMKV,
 * starts the server and points ApiClient's Retrofit at it, and tearDown stops it. The assertions
 * follow subscribe with no wait, so they hold only if the reply is delivered before subscribe
 * returns.
 */
package com.raldavik.raldavik.network

import android.app.Application
import appcontext.AppContext
import com.raldavik.raldavik.data.bean.response.Customer
import com.raldavik.raldavik.data.bean.response.User
import com.raldavik.raldavik.support.LoginStatusManager
import com.sun.net.httpserver.HttpServer
import com.tencent.mmkv.MMKV
import io.reactivex.disposables.Disposable
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/**
 * The reply rules every call rests on, through the app's ApiObserver and ApiCallback, against a
 * local HTTP server that ApiClient is initialised with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiReplyRulesTest {

    private lateinit var server: HttpServer
    /**
     * Body sent for every request; each test sets it before its call.
     */
    private var reply = ""

    /**
     * Records whether onSuccess ran and the last error.
     */
    private class Recorder : ApiObserver<Any>() {
        var succeeded = false
        var error: ApiErrorModel? = null
        override fun setDisposable(d: Disposable) {}
        override fun onSuccess(data: Any?) { succeeded = true }
        override fun onApiError(error: ApiErrorModel) { this.error = error }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        MMKV.initialize(app)
        // Port 0 lets the system pick a free port, and backlog 0 uses the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = reply.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Retrofit needs a base URL ending in "/", hence the trailing slash.
        ApiClient.instance.initRetrofit("http://127.0.0.1:${server.address.port}/".toHttpUrl())
    }

    @After
    fun tearDown() = server.stop(0)

    private fun call(json: String): Recorder {
        reply = json
        // cancelOrder("7") serves only as a call whose reply the server fixes.
        return Recorder().also { ApiClient.instance.apiService.cancelOrder("7").subscribe(it) }
    }

    /**
     * Success needs both status true and code 200: status false with code 200, or status true with
     * code 5001, each give an error carrying the reply's code and message.
     */
    @Test
    fun successOnlyWhenStatusIsTrueAndCodeIs200() {
        assertTrue(call("""{"status":true,"code":200,"message":"ok","data":{"id":7}}""").succeeded)

        val refused = call("""{"status":false,"code":200,"message":"sold out"}""")
        assertFalse(refused.succeeded)
        assertEquals(ApiErrorModel(200, "sold out"), refused.error)

        val otherCode = call("""{"status":true,"code":5001,"message":"busy"}""")
        assertFalse(otherCode.succeeded)
        assertEquals(ApiErrorModel(5001, "busy"), otherCode.error)
    }

    @Test
    fun code4001LogsOut() {
        LoginStatusManager.instance.login(User(Customer("1", null, null, null, null, null, null, null), "token", null))

        // Code 4001 both clears the logged-in user and still reports the error.
        val expired = call("""{"status":false,"code":4001,"message":"expired"}""")

        assertNull(LoginStatusManager.instance.currentUser)
        assertFalse(LoginStatusManager.instance.isLoggedIn())
        assertEquals(ApiErrorModel(4001, "expired"), expired.error)
    }

    @Test
    fun networkFailureMapsToNetworkNotConnected() {
        // With the server stopped, the connection fails, and both the observer and the no-data
        // callback of reportPageView must report NETWORK_NOT_CONNECT.
        server.stop(0)

        val observed = Recorder().also { ApiClient.instance.apiService.cancelOrder("7").subscribe(it) }
        var failure: ApiErrorModel? = null
        ApiClient.instance.apiService.reportPageView().subscribe(object : ApiCallback() {
            override fun setDisposable(d: Disposable) {}
            override fun onSuccess() {}
            override fun onFailure(error: ApiErrorModel) { failure = error }
        })

        assertFalse(observed.succeeded)
        assertEquals(ApiErrorType.NETWORK_NOT_CONNECT.getApiErrorModel(), observed.error)
        assertEquals(ApiErrorType.NETWORK_NOT_CONNECT.getApiErrorModel(), failure)
    }
}
