/*
 * Walks the account-security screens from Settings, checking each outcome on the server through
 * the profile's accounts list. Each test signs a user in, drives the screens with clicks and text
 * entry, then asserts. Screens are chained by hand: open reads the intent a screen last started
 * and builds the activity it names, and returnResult hands a finished child's result back to the
 * screen that asked. verifyBySms is the identity check that the bind, change, unbind and
 * set-password flows pass through before their own screen opens. Logout and a 4001 reply must both
 * clear the in-memory and the cached user.
 */
package com.raldavik.raldavik.jobs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.facebook.internal.FacebookInitProvider
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.raldavik.raldavik.JobTest
import com.raldavik.raldavik.data.bean.request.BindFacebookRequest
import com.raldavik.raldavik.data.bean.request.BindWechatRequest
import com.raldavik.raldavik.data.bean.request.LoginRequestByPhonePassword
import com.raldavik.raldavik.data.bean.response.User
import com.raldavik.raldavik.network.ApiClient
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.profiles.SettingsActivity
import com.raldavik.raldavik.ui.activity.profiles.accountsecurity.AccountChangeSuccessActivity
import com.raldavik.raldavik.ui.activity.profiles.accountsecurity.AccountSecurityActivity
import com.raldavik.raldavik.ui.activity.profiles.accountsecurity.BindActivity
import com.raldavik.raldavik.ui.activity.profiles.accountsecurity.ChangeOrUnbindActivity
import com.raldavik.raldavik.ui.activity.profiles.accountsecurity.ChangePasswordActivity
import com.raldavik.raldavik.ui.activity.profiles.accountsecurity.ChooseIdentityVerificationActivity
import com.raldavik.raldavik.ui.activity.profiles.accountsecurity.DeleteAccountActivity
import com.raldavik.raldavik.ui.activity.profiles.accountsecurity.IdentityVerificationActivity
import com.raldavik.raldavik.ui.activity.profiles.accountsecurity.SetPasswordActivity
import com.raldavik.raldavik.ui.activity.profiles.accountsecurity.UnBindActivity
import com.raldavik.raldavik.ui.activity.wxapi.WXEntryActivity
import com.raldavik.raldavik.ui.adapter.profiles.AccountAdapter
import com.raldavik.raldavik.widget.PasswordView
import com.raldavik.townew.R
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Issue 13: account security (J35-J41), from the settings screen; logout and a 4001 reply sign the app out. */
class AccountSecurityJobsTest : JobTest() {

    /** Android installs the manifest's providers before the app starts; Robolectric doesn't, so the Facebook SDK's is installed here. */
    @Before
    fun installFacebookProvider() {
        // Skipped once the SDK reports itself initialized, so the provider is only set up when
        // needed.
        if (!FacebookSdk.isInitialized()) Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.raldavik.townew.FacebookInitProvider")
    }

    private val api get() = ApiClient.instance.apiService

    /**
     * Stores the user in LoginStatusManager so that screens built afterwards see someone signed
     * in, and returns it for chaining.
     */
    private fun use(user: User): User = user.also { LoginStatusManager.instance.login(it) }

    /** A user with a phone and a password, signed in through the app's API client. */
    private fun signInWithPassword(phone: String, password: String): User {
        // The phone is registered by SMS first, using the register code the server sent to it, so
        // the password exists on the server before the app logs in with it.
        http("POST", "app/v1.0/auth/mobile/sms-register", """{"phone":"$phone","country_calling_code":"61"}""")
        http("POST", "app/v1.0/auth/mobile/register", """{"phone":"$phone","code":"${codeSentTo(phone, "register")}","password":"$password","country_calling_code":"61"}""")
        // The login goes through the app's own ApiClient rather than the raw http helper, and its
        // reply's user is what gets signed in.
        return use(api.loginByPhonePassword(LoginRequestByPhonePassword(phone, password)).blockingFirst().data!!)
    }

    /**
     * Reads the profile directly from the server with the signed-in user's token. The !! throws if
     * nobody is signed in.
     */
    private fun profile(): JSONObject = http("GET", "app/v1.0/account/profile", token = LoginStatusManager.instance.currentUser!!.token) as JSONObject
    private fun bound(type: String): String? = profile().getJSONArray("accounts").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
        .first { it.getString("type") == type }.takeIf { it.getBoolean("is_bind") }?.getString("value")

    /** The text of the app's icon toast (ToastUtils reuses one Toast and puts the message into its view). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_message)?.text?.toString()

    /**
     * Asserts that the intent [from] started last names [cls], then builds and sets up that
     * activity from the same intent. Both are returned so the intent can later carry a result
     * back.
     */
    private fun <A : Activity> open(from: Activity, cls: Class<A>): Pair<Intent, A> {
        val intent = nextStarted(from)
        assertEquals(cls.name, intent.component?.className)
        return intent to Robolectric.buildActivity(cls, intent).setup().get()
    }
    /** Hands [child]'s result back to [parent], as Android does when the child finishes. */
    private fun returnResult(parent: Activity, asked: Intent, child: Activity) {
        // The child's result code and intent are read only after it has finished, so a screen that
        // sets its result just before finishing is seen complete.
        waitFor("${child.javaClass.simpleName} to finish") { child.isFinishing }
        shadowOf(parent).receiveResult(asked, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    }

    /** Settings → account security, with the server's accounts listed. */
    private fun openSecurity(): ActivityController<AccountSecurityActivity> {
        val settings = start(SettingsActivity::class.java)
        settings.click(R.id.account_security_layout)
        val intent = nextStarted(settings)
        assertEquals(AccountSecurityActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(AccountSecurityActivity::class.java, intent).setup()
        // The screen counts as ready only when the list backed by AccountAdapter has laid out five
        // rows.
        waitFor("the account rows") { screen.get().views().filterIsInstance<RecyclerView>().firstOrNull { it.adapter is AccountAdapter && it.childCount == 5 } }
        return screen
    }
    /**
     * Finds a row by its visible title and returns the TextView's parent, which is the view these
     * tests click.
     */
    private fun AccountSecurityActivity.row(title: String): View =
        views().filterIsInstance<RecyclerView>().first { it.adapter is AccountAdapter }.tree().filterIsInstance<TextView>().first { it.text.toString() == title }.parent as View

    /** ChooseIdentityVerification (started for result by [from]) → SMS code → the result back to [from]. */
    private fun verifyBySms(from: Activity, phone: String) {
        val (chooseIntent, choose) = open(from, ChooseIdentityVerificationActivity::class.java)
        // The chooser's SMS option only appears once the screen has loaded, so the click waits
        // until it is shown.
        waitFor("the SMS check") { choose.findViewById<View>(R.id.sms_code).isShown }
        shot(choose, "j36-choose-verification")
        choose.click(R.id.sms_code)
        val (checkIntent, check) = open(choose, IdentityVerificationActivity::class.java)
        check.click(R.id.tv_get_code)
        // runCatching turns a failed code lookup into null, so the wait keeps probing until a
        // verify code has been sent to the phone.
        check.edit(R.id.et_input_code, waitFor("the SMS code") { runCatching { codeSentTo(phone, "verify") }.getOrNull() })
        shot(check, "j36-verify-sms")
        check.click(R.id.tv_confirm)
        // Results go back innermost first, as the screens finish: the check's result to the
        // chooser, then the chooser's to [from].
        returnResult(choose, checkIntent, check)
        returnResult(from, chooseIntent, choose)
    }

    @Test
    fun j35OverviewShowsTheServersAccounts() {
        val user = signIn("0412345678")
        val screen = openSecurity().get()
        val shown = (screen.views().filterIsInstance<RecyclerView>().first { it.adapter is AccountAdapter }.adapter as AccountAdapter).data
        val accounts = profile().getJSONArray("accounts")
        // The screen must list the same account types, in the server's order and with the same
        // bound flags.
        assertEquals((0 until accounts.length()).map { accounts.getJSONObject(it).let { a -> a.getString("type") to a.getBoolean("is_bind") } },
            shown.map { it.type to it.isBind })
        // Both the user's phone and the set-password entry are expected as texts on the overview.
        assertTrue(screen.texts().contains(user.customer.phone))
        assertTrue(screen.texts().contains(screen.getString(R.string.set_password_title)))
        shot(screen, "j35-account-security")
    }

    @Test
    fun j36j37BindEmailAfterSmsVerification() {
        signIn("0412345678")
        val security = openSecurity().get()
        security.row(security.getString(R.string.account_security_email)).performClick()
        verifyBySms(security, "0412345678")
        // After verification it is the security screen that starts BindActivity, so the next
        // intent is read from security rather than from the chooser.
        val (_, bind) = open(security, BindActivity::class.java)
        bind.edit(R.id.et_input_email, "fay@example.com")
        bind.click(R.id.tv_get_code)
        bind.edit(R.id.et_input_code, waitFor("the e-mailed code") { runCatching { codeSentTo("fay@example.com", "bind") }.getOrNull() })
        shot(bind, "j37-bind-email")
        bind.click(R.id.tv_submit)
        val (_, done) = open(bind, AccountChangeSuccessActivity::class.java)
        assertEquals(done.getString(R.string.bind_success), done.findViewById<TextView>(R.id.tips).text.toString())
        shot(done, "j37-bind-success")
        // The bind is judged by the server's profile, not by the success screen alone.
        assertEquals("fay@example.com", bound("email"))
    }

    @Test
    fun j36WrongPasswordIsRefused() {
        // This user has a password, so the chooser offers the password check that is exercised
        // here.
        signInWithPassword("0423456789", "Secret123")
        val security = openSecurity().get()
        security.row(security.getString(R.string.account_security_email)).performClick()
        val (_, choose) = open(security, ChooseIdentityVerificationActivity::class.java)
        waitFor("the password check") { choose.findViewById<View>(R.id.password).isShown }
        choose.click(R.id.password)
        val (_, check) = open(choose, IdentityVerificationActivity::class.java)
        check.findViewById<PasswordView>(R.id.password).setText("Wrong123")
        check.click(R.id.tv_confirm)
        // The toast must carry the server's message text, and the check screen must stay open so
        // the user can retry.
        assertEquals("The password is wrong", waitFor("the server's message") { toast() })
        assertFalse(check.isFinishing)
    }

    @Test
    fun j37ChangePhoneAfterSmsVerification() {
        signIn("0412345678")
        val security = openSecurity().get()
        security.row(security.getString(R.string.account_security_mobile)).performClick()
        val (_, change) = open(security, ChangeOrUnbindActivity::class.java)
        shot(change, "j37-change-or-unbind")
        // Tapping the title row chooses "change" rather than "unbind" on the change-or-unbind
        // screen.
        change.click(R.id.title_text)
        verifyBySms(change, "0412345678")
        val (_, bind) = open(change, BindActivity::class.java)
        bind.edit(R.id.et_input_phone, "0498765432")
        bind.click(R.id.tv_get_code)
        bind.edit(R.id.et_input_code, waitFor("the SMS code") { runCatching { codeSentTo("0498765432", "bind") }.getOrNull() })
        bind.click(R.id.tv_submit)
        open(bind, AccountChangeSuccessActivity::class.java)
        // The phone account's value on the server must now be the new number.
        assertEquals("0498765432", bound("phone"))
    }

    @Test
    fun j38BindWeChat() {
        // A Facebook sign-in gives a user whose WeChat account is unbound, so the WeChat row
        // starts a bind.
        use(api.loginByFacebook(BindFacebookRequest("fb-token", "fb-1")).blockingFirst().data!!)
        val screen = openSecurity()
        val security = screen.get()
        security.row(security.getString(R.string.account_security_wechat)).performClick()
        // The pending work of the click is run first. The screen is then paused, as it would be
        // while another app is in front, and resumed once the response has been handed in.
        settle()
        screen.pause()
        // WeChat answers the SendAuth request through the SDK's channel, to <package>.wxapi.WXEntryActivity.
        val app = RuntimeEnvironment.getApplication()
        // The SendAuth response is packed into a Bundle with errCode 0 and the code the server is
        // to bind. Its transaction must be "login".
        val answer = Bundle().also { SendAuth.Resp().apply { code = "wx-bind-1"; transaction = "login"; errCode = 0 }.toBundle(it) }
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName; bundle = answer; content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"; token = "com.tencent.mm.openapi.token"
        })
        // The activity that MMessageActV2.send started in the app is read back and built as
        // WXEntryActivity, which is where the response enters the app.
        Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        screen.resume()
        // The server must record the bind first; the screen's row is checked afterwards.
        waitFor("WeChat bound") { bound("wechat") }
        // The first RecyclerView on the screen is taken to be the accounts list here.
        waitFor("the WeChat row to show it") { (security.views().filterIsInstance<RecyclerView>().first().adapter as AccountAdapter).data.first { it.type == "wechat" }.isBind }
        settle(200)
        shot(security, "j38-wechat-bound")
    }

    @Test
    fun j38BindFacebook() {
        // A WeChat sign-in gives a user whose Facebook account is unbound.
        use(api.loginByWechat(BindWechatRequest("wx-1")).blockingFirst().data!!)
        val security = openSecurity().get()
        security.row(security.getString(R.string.account_security_facebook)).performClick()
        // The Facebook login is started for a result; the wait ends once a request aimed at
        // FacebookActivity has been recorded.
        val asked = waitFor("the Facebook login") { shadowOf(security).nextStartedActivityForResult?.takeIf { it.intent.component?.className == FacebookActivity::class.java.name } }
        // The request the SDK made is read back so that the token result below is built for that
        // same request.
        val request = asked.intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        val token = AccessToken("fb-token-2", FacebookSdk.getApplicationId(), "fb-2", listOf("public_profile"), null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        // The token result is delivered under the extra key named here, with RESULT_OK, as the
        // finished Facebook screen's result.
        shadowOf(security).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token)))
        waitFor("Facebook bound") { bound("facebook") }
    }

    @Test
    fun j39UnbindWeChatAfterSmsVerification() {
        signIn("0412345678")
        // WeChat is bound directly on the server, which gives this user a second sign-in method
        // besides the phone.
        http("POST", "app/v1.0/wechat/bind", """{"code":"wx-9"}""", LoginStatusManager.instance.currentUser!!.token)
        val security = openSecurity().get()
        security.row(security.getString(R.string.account_security_wechat)).performClick()
        val (_, change) = open(security, ChangeOrUnbindActivity::class.java)
        change.click(R.id.unbind_button)
        val (_, unbind) = open(change, UnBindActivity::class.java)
        shot(unbind, "j39-unbind")
        unbind.click(R.id.tv_next)
        verifyBySms(unbind, "0412345678")
        val (_, done) = open(unbind, AccountChangeSuccessActivity::class.java)
        assertEquals(done.getString(R.string.unbind_success), done.findViewById<TextView>(R.id.tips).text.toString())
        // WeChat must be unbound while the phone stays bound as the remaining sign-in method.
        assertNull(bound("wechat"))
        assertEquals("0412345678", bound("phone"))
    }

    @Test
    fun j39TheOnlySignInMethodCannotBeUnbound() {
        signIn("0412345678")
        val security = openSecurity().get()
        security.row(security.getString(R.string.account_security_mobile)).performClick()
        val (_, change) = open(security, ChangeOrUnbindActivity::class.java)
        change.click(R.id.unbind_button)
        // With the phone as the user's only sign-in method, unbind shows the error toast and
        // starts no screen.
        assertEquals(change.getString(R.string.identity_verification_unbind_error), toast())
        assertNull(shadowOf(change).nextStartedActivity)
    }

    @Test
    fun j40ChangePassword() {
        signInWithPassword("0423456789", "Secret123")
        val security = openSecurity().get()
        // The change-password row is found by its shown title text, and its parent is clicked.
        waitFor("the change-password row") { security.views().firstOrNull { it.isShown && (it as? TextView)?.text == security.getString(R.string.change_title) } }!!.let { it.parent as View }.performClick()
        val (_, change) = open(security, ChangePasswordActivity::class.java)
        change.edit(R.id.et_current_password, "Secret123")
        change.edit(R.id.et_new_password, "Better456")
        shot(change, "j40-change-password")
        change.click(R.id.tv_submit)
        open(change, AccountChangeSuccessActivity::class.java)
        // Logging in over HTTP with the new password must return a token, which proves the server
        // stored it.
        assertTrue((http("POST", "app/v1.0/auth/mobile/login", """{"phone":"0423456789","password":"Better456"}""") as JSONObject).has("token"))
    }

    @Test
    fun j40SetPassword() {
        // A WeChat-only user has no identity check; a phone user without a password verifies first.
        for (phone in listOf(null, "0412345678")) {
            // Each pass signs in its own user before the security screen is opened again.
            if (phone == null) use(api.loginByWechat(BindWechatRequest("wx-2")).blockingFirst().data!!) else signIn(phone)
            val security = openSecurity().get()
            // The set-password row is found by its shown title text, and its parent is clicked.
            waitFor("the set-password row") { security.views().firstOrNull { it.isShown && (it as? TextView)?.text == security.getString(R.string.set_password_title) } }!!.let { it.parent as View }.performClick()
            if (phone != null) verifyBySms(security, phone)
            val (_, set) = open(security, SetPasswordActivity::class.java)
            set.findViewById<PasswordView>(R.id.password).setText("Fresh789x")
            shot(set, "j40-set-password")
            set.click(R.id.tv_submit)
            val (_, done) = open(set, AccountChangeSuccessActivity::class.java)
            assertEquals(done.getString(R.string.set_password_success), done.findViewById<TextView>(R.id.tips).text.toString())
            // password_status reading change_password shows that the server now holds a password
            // for the user.
            assertEquals("change_password", profile().getString("password_status"))
        }
    }

    @Test
    fun j41DeleteAccount() {
        // The token is kept so it can be tried again after the account is gone.
        val token = signIn("0412345678").token
        val security = openSecurity().get()
        security.click(R.id.delete_account)
        val (_, delete) = open(security, DeleteAccountActivity::class.java)
        shot(delete, "j41-delete-account")
        delete.click(R.id.btn_delete)
        val dialog = waitFor("the confirm dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // The confirm button is picked by its text among the dialog's shown TextViews, because the
        // dialog has more than one.
        dialog.window!!.decorView.tree().filterIsInstance<TextView>().first { it.isShown && it.text.toString() == delete.getString(R.string.common_confirm) }.performClick()
        val main = nextStarted(delete)
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertNull(LoginStatusManager.instance.currentUser)
        // The old token must no longer reach the profile: the request fails and runCatching yields
        // null.
        assertTrue(runCatching { http("GET", "app/v1.0/account/profile", token = token) }.getOrNull() == null)
    }

    @Test
    fun logoutFromSettingsSignsTheAppOut() {
        signIn("0412345678")
        val settings = start(SettingsActivity::class.java)
        settings.click(R.id.logout)
        assertEquals(MainActivity::class.java.name, nextStarted(settings).component?.className)
        assertNull(LoginStatusManager.instance.currentUser)
        // The user must be cleared from both LoginStatusManager and the local CacheStore.
        assertNull(app.localcache.CacheStore.getUser())
    }

    @Test
    fun a4001ReplySignsTheAppOut() {
        signIn("0412345678")
        // The server is reset after sign-in, and the account-security screen's request is the
        // reply that must sign the app out.
        http("POST", "__test/reset")
        val settings = start(SettingsActivity::class.java)
        settings.click(R.id.account_security_layout)
        Robolectric.buildActivity(AccountSecurityActivity::class.java, nextStarted(settings)).setup()
        // The sign-out happens asynchronously after the reply, so it is waited for rather than
        // checked at once.
        waitFor("the app to sign out") { LoginStatusManager.instance.currentUser == null }
        assertNull(app.localcache.CacheStore.getUser())
    }
}
