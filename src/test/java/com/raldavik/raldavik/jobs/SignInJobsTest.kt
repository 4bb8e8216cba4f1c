/*
 * Runs the sign-in, registration and password-reset screens against the test server, one test per
 * path. Each test opens the login screen as the app does, fills fields and taps buttons. It then
 * checks the next started screen, the user held by LoginStatusManager and the server's own log.
 * Codes sent by SMS or e-mail are read back from the server with `codeSentTo`, keyed by address
 * and purpose ("login", "register", "register_link", "reset"). Since that call fails until a code
 * exists, tests wait on it before typing. Third-party logins are finished by feeding each SDK's
 * answer path: a SendAuth response through the WeChat channel, and a token result to the Facebook
 * activity. Accounts a test needs beforehand are made directly through the server's endpoints.
 */
package com.raldavik.raldavik.jobs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.localcache.CacheStore
import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.raldavik.raldavik.ui.activity.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.facebook.internal.FacebookInitProvider
import com.raldavik.raldavik.JobTest
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.profiles.auth.AccountPendingActivity
import com.raldavik.raldavik.ui.activity.profiles.auth.EmailSentActivity
import com.raldavik.raldavik.ui.activity.profiles.auth.ForgetPasswordActivity
import com.raldavik.raldavik.ui.activity.profiles.auth.FormActivity
import com.raldavik.raldavik.ui.activity.profiles.auth.RegisterEmailActivity
import com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity
import com.raldavik.raldavik.widget.PasswordView
import com.raldavik.townew.R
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

/** Issue 13: sign-in (J27-J31), the post-login form (J32), register (J33), reset password (J34). */
class SignInJobsTest : JobTest() {

    /** Android installs the manifest's providers before the app starts; Robolectric doesn't, so the Facebook SDK's is installed here. */
    @Before
    fun installFacebookProvider() {
        // The SDK's initialised state outlasts a single test, so the provider is only set up while
        // the SDK is not yet initialised.
        if (!FacebookSdk.isInitialized()) Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.raldavik.townew.FacebookInitProvider")
    }

    /** Opens the login screen as LoginActivity.start does from a screen, waiting for the login relations. */
    private fun openLogin(): LoginActivity = openLoginScreen().get()

    /**
     * A plain activity stands as the calling screen. `LoginActivity.start` only records the intent
     * under Robolectric, so the login screen is built from that captured intent.
     */
    private fun openLoginScreen(): ActivityController<LoginActivity> {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        LoginActivity.start(from)
        val screen = Robolectric.buildActivity(LoginActivity::class.java, nextStarted(from)).setup()
        // Waits until the screen's relations have loaded, since the login steps depend on them
        // being there.
        waitFor("login relations") { screen.get()._vm.relationsData.value }
        return screen
    }

    /**
     * The password box is the app's PasswordView widget, set through its own `setText`.
     */
    private fun Activity.password(text: String) = findViewById<PasswordView>(R.id.password).setText(text)
    /** The text of the app's icon toast (ToastUtils reuses one Toast and puts the message into its view). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_message)?.text?.toString()

    /**
     * The whole view tree of the dialog's window, used to search its rows by text.
     */
    private fun Dialog.views() = window!!.decorView.tree()
    /**
     * Returns the first visible TextView whose text equals [text] exactly, in the latest dialog
     * that is showing. It keeps waiting while the dialog is closed or the row is absent.
     */
    private fun dialogText(text: String): TextView = waitFor("a dialog row '$text'") {
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.views()?.filterIsInstance<TextView>()?.firstOrNull { it.isShown && it.text.toString() == text }
    }

    /** Saves the shown dialog's window as a PNG, as shot does for a screen. */
    private fun shotDialog(name: String) = shot(ShadowDialog.getLatestDialog()!!.window!!.decorView, name)

    /** Opens the login-method dialog and picks [label]. */
    private fun LoginActivity.pickMethod(label: String, shotName: String? = null) {
        // The dialog row is waited for before the optional screenshot, so the shot always shows
        // the open dialog.
        click(R.id.change_login_method)
        val row = dialogText(label)
        shotName?.let { shotDialog(it) }
        row.performClick()
        settle(200)
    }

    /**
     * Asks the server to send a registration SMS, reads that code back and registers with it, all
     * with calling code 61, without using the app's screens.
     */
    private fun registerPhone(phone: String, password: String): JSONObject {
        http("POST", "app/v1.0/auth/mobile/sms-register", """{"phone":"$phone","country_calling_code":"61"}""")
        return http("POST", "app/v1.0/auth/mobile/register", """{"phone":"$phone","code":"${codeSentTo(phone, "register")}","password":"$password","country_calling_code":"61"}""") as JSONObject
    }

    /**
     * The e-mail counterpart of `registerPhone`: requests a code, reads it back, then registers.
     */
    private fun registerEmail(email: String, password: String): JSONObject {
        http("GET", "app/v1.0/auth/email/register-code?email=$email")
        return http("POST", "app/v1.0/auth/email/register", """{"email":"$email","code":"${codeSentTo(email, "register")}","password":"$password"}""") as JSONObject
    }

    /**
     * Fails unless MainActivity was the next screen started; the `!!` calls fail if no one is
     * signed in or the customer has no id.
     */
    private fun loggedIn(login: Activity): String {
        assertEquals(MainActivity::class.java.name, nextStarted(login).component?.className)
        return LoginStatusManager.instance.currentUser!!.customer.id!!
    }

    @Test
    fun j27LogInWithPhoneAndSmsCode() {
        val login = openLogin()
        val phone = "0412345678"
        login.edit(R.id.et_input_phone, phone)
        login.click(R.id.get_code_button)
        // `codeSentTo` fails until the server has sent a code, so `runCatching` turns each failure
        // into null and the wait goes on.
        val code = waitFor("the SMS code") { runCatching { codeSentTo(phone, "login") }.getOrNull() }
        login.edit(R.id.et_input_code, code)
        shot(login, "j27-login-phone-code")
        login.click(R.id.login_button)
        loggedIn(login)
        // Leading zeros are trimmed before comparing, so a number stored with or without its
        // leading 0 ends up as "412345678" either way.
        assertEquals("412345678", LoginStatusManager.instance.currentUser!!.customer.phone?.trimStart('0'))
    }

    @Test
    fun j27WrongSmsCodeLeavesTheUserSignedOut() {
        val login = openLogin()
        login.click(R.id.tv_country_code)
        // The first lookup waits for the code list to show, so the screenshot has it; the row is
        // then looked up again and clicked.
        dialogText("AU(+61)")
        shotDialog("j27-phone-codes")
        dialogText("AU(+61)").performClick()
        login.edit(R.id.et_input_phone, "0412345678")
        login.click(R.id.get_code_button)
        waitFor("the SMS code") { runCatching { codeSentTo("0412345678", "login") }.getOrNull() }
        // the app's own "code sent" message comes first (one reused toast): the next one is the server's answer
        waitFor("the code-sent message") { toast()?.startsWith("A verification code has been sent") }
        login.edit(R.id.et_input_code, "0000")
        // Clears the recorded toasts, so `toast()` can only return a message shown after the login
        // tap.
        ShadowToast.reset()
        login.click(R.id.login_button)
        assertEquals("The verification code is wrong or has expired", waitFor("the server's message") { toast() })
        // A wrong code must leave no signed-in user at all.
        assertNull(LoginStatusManager.instance.currentUser)
    }

    @Test
    fun j28LogInWithPhoneAndPassword() {
        val id = (registerPhone("0423456789", "secret1").getJSONObject("customer")).getString("id")
        val login = openLogin()
        login.pickMethod(login.getString(R.string.login_with_phone_password), "j28-login-methods")
        login.edit(R.id.et_input_phone, "0423456789")
        login.password("secret1")
        shot(login, "j28-login-phone-password")
        login.click(R.id.login_button)
        assertEquals(id, loggedIn(login))
    }

    @Test
    fun j29LogInWithEmailAndPassword() {
        val id = registerEmail("ann@example.com", "secret1").getJSONObject("customer").getString("id")
        val login = openLogin()
        login.pickMethod(login.getString(R.string.login_with_email))
        login.edit(R.id.et_input_email, "ann@example.com")
        login.password("secret1")
        shot(login, "j29-login-email")
        login.click(R.id.login_button)
        assertEquals(id, loggedIn(login))
        // An e-mail login caches 3 as the last login type.
        assertEquals(3, CacheStore.getLastLoginType())
    }

    @Test
    fun j30LogInWithWeChat() {
        // The controller is kept, not just the activity, so the screen can be paused and resumed
        // around the WeChat answer.
        val screen = openLoginScreen()
        val login = screen.get()
        login.pickMethod(login.getString(R.string.login_with_wechat))
        // Paused as if the user had gone to WeChat to approve the login.
        screen.pause()
        // WeChat answers the SendAuth request through the SDK's channel, to <package>.wxapi.WXEntryActivity.
        val app = RuntimeEnvironment.getApplication()
        // The response is written into a bundle the way the SDK does, with an auth code and
        // errCode 0 for success.
        val answer = Bundle().also { SendAuth.Resp().apply { code = "wx-auth-1"; transaction = "login"; errCode = 0 }.toBundle(it) }
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token")
        // The SDK's channel sends the bundle as an intent to the app's WeChat entry screen;
        // Robolectric records that intent instead of starting the screen.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName; bundle = answer; content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"; token = "com.tencent.mm.openapi.token"
        })
        val wx = shadowOf(app).nextStartedActivity
        // The started class is named from the app's package plus ".wxapi.WXEntryActivity", as the
        // SDK builds it.
        assertEquals("com.raldavik.townew.wxapi.WXEntryActivity", wx.component?.className)
        // The entry screen hands the answer on and finishes at once.
        assertTrue(Robolectric.buildActivity(WXEntryActivity::class.java, wx).setup().get().isFinishing)
        // Resuming the login screen lets it act on the WeChat answer and go on to sign in.
        screen.resume()
        loggedIn(login)
        assertEquals("WeChat user", LoginStatusManager.instance.currentUser!!.customer.nickname)
    }

    @Test
    fun j31LogInWithFacebook() {
        val login = openLogin()
        login.pickMethod(login.getString(R.string.login_with_facebook))
        // The SDK opened its FacebookActivity for a result; it answers with an access token for the request.
        val asked = shadowOf(login).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, asked.intent.component?.className)
        // The SDK's own login request is read from the intent, because the token result must be
        // made for that request.
        val request = asked.intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        val token = AccessToken("fb-token-1", FacebookSdk.getApplicationId(), "fb-user-1", listOf("public_profile"), null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        // `receiveResult` delivers this as the login screen's activity result, as FacebookActivity
        // would on success.
        shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token)))
        // One more started intent is taken off the queue, so `loggedIn` reads the screen started
        // after sign-in.
        shadowOf(login).nextStartedActivity
        loggedIn(login)
        assertEquals("Facebook user", LoginStatusManager.instance.currentUser!!.customer.nickname)
    }

    @Test
    fun j32FormThenPendingReview() {
        // The shop now requires a form after login and review of new accounts; the second examine
        // message is the address the pending screen shows.
        http("POST", "__test/shop", """{"settings":{"need_collection":1,"need_examine":1,"examine_message":["We review new accounts.","review@shop.example"]}}""")
        val login = openLogin()
        login.edit(R.id.et_input_phone, "0434567890")
        login.click(R.id.get_code_button)
        login.edit(R.id.et_input_code, waitFor("the SMS code") { runCatching { codeSentTo("0434567890", "login") }.getOrNull() })
        login.click(R.id.login_button)
        // A new user under these settings is sent to the form, not the main screen.
        val formIntent = nextStarted(login)
        assertEquals(FormActivity::class.java.name, formIntent.component?.className)
        val form = Robolectric.buildActivity(FormActivity::class.java, formIntent).setup().get()
        // Waits for the list holding both fields as child views, a text field then a phone field.
        val rows = waitFor("the form fields") { form.views().filterIsInstance<RecyclerView>().firstOrNull { it.childCount == 2 } }
        // Each row shows just its kind: the text field (Company) no phone row, the phone field (Mobile) no text box.
        assertFalse(rows.getChildAt(0).findViewById<View>(R.id.input_phone).isShown)
        assertFalse(rows.getChildAt(1).findViewById<View>(R.id.input).isShown)
        // The first shown text input is the text field and the last shown phone input the phone
        // field.
        form.views().filter { it.id == R.id.input && it.isShown }.filterIsInstance<EditText>().first().setText("Acme Pty Ltd")
        form.views().filter { it.id == R.id.input_phone && it.isShown }.filterIsInstance<EditText>().last().setText("0434567890")
        shot(form, "j32-form")
        form.click(R.id.submit_button)
        val pendingIntent = nextStarted(form)
        assertEquals(AccountPendingActivity::class.java.name, pendingIntent.component?.className)
        val sent = (http("GET", "__test/log") as JSONObject).getJSONArray("form_submissions").getJSONObject(0).getJSONArray("form_data")
        // The assertion message is the sent form data, so a failure shows what the server
        // received.
        assertTrue(sent.toString(), sent.toString().contains("Acme Pty Ltd"))
        val pending = Robolectric.buildActivity(AccountPendingActivity::class.java, pendingIntent).setup().get()
        assertEquals("review@shop.example", pending.findViewById<TextView>(R.id.tv_email).text.toString())
        shot(pending, "j32-pending")
        // The shop reviews the account; from the pending screen the user signs in again and reaches the main screen.
        val userId = (http("GET", "__test/log") as JSONObject).getJSONArray("form_submissions").getJSONObject(0).getInt("user_id")
        // The shop passes the account through the server, so the next sign-in reaches the main
        // screen.
        http("POST", "__test/users/$userId/examine", """{"status":"passed"}""")
        pending.click(R.id.btn_login)
        val again = Robolectric.buildActivity(LoginActivity::class.java, nextStarted(pending)).setup().get()
        waitFor("login relations") { again._vm.relationsData.value }
        again.edit(R.id.et_input_phone, "0434567890")
        again.click(R.id.get_code_button)
        again.edit(R.id.et_input_code, waitFor("the SMS code") { runCatching { codeSentTo("0434567890", "login") }.getOrNull() })
        again.click(R.id.login_button)
        // The user who signs in again is the same one who sent the form.
        assertEquals(userId.toString(), loggedIn(again))
    }

    /** From the login screen in [method] (a dialog row; [row] picks among equal labels), taps [link] and opens the screen it starts. */
    private fun <A : Activity> fromLogin(method: String, row: Int, link: Int, cls: Class<A>): A {
        val login = openLogin()
        login.click(R.id.change_login_method)
        // Several rows can share a label; `getOrNull(row)` keeps waiting until at least row + 1 of
        // them are shown, then clicks that one.
        waitFor("the method rows") { ShadowDialog.getLatestDialog()?.views()?.filterIsInstance<TextView>()?.filter { it.isShown && it.text.toString() == method }?.getOrNull(row) }.performClick()
        login.click(link)
        val next = nextStarted(login)
        assertEquals(cls.name, next.component?.className)
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    @Test
    fun j33RegisterWithPhoneAndCode() {
        // Phone registration opens the same RegisterEmailActivity as e-mail registration, from the
        // first phone-password row.
        val reg = fromLogin(RuntimeEnvironment.getApplication().getString(R.string.login_with_phone_password), 0, R.id.sign_up, RegisterEmailActivity::class.java)
        reg.edit(R.id.et_input_phone, "0445678901")
        reg.click(R.id.tv_get_code)
        reg.edit(R.id.et_input_code, waitFor("the SMS code") { runCatching { codeSentTo("0445678901", "register") }.getOrNull() })
        reg.password("Secret123")
        shot(reg, "j33-register-phone")
        reg.click(R.id.tv_sign_up)
        assertEquals(MainActivity::class.java.name, nextStarted(reg).component?.className)
        // A server login with the new password proves it was saved and gives back the same
        // customer the app signed in.
        val user = http("POST", "app/v1.0/auth/mobile/login", """{"phone":"0445678901","password":"Secret123"}""") as JSONObject
        assertEquals(LoginStatusManager.instance.currentUser!!.customer.id, user.getJSONObject("customer").getString("id"))
    }

    @Test
    fun j33RegisterWithEmailAndCode() {
        // Index 1 picks the second of the rows labelled for e-mail login, which leads to
        // code-based registration; the link test uses index 0.
        val reg = fromLogin(RuntimeEnvironment.getApplication().getString(R.string.login_with_email), 1, R.id.sign_up, RegisterEmailActivity::class.java)
        reg.edit(R.id.et_input_email, "bob@example.com")
        reg.click(R.id.tv_get_code)
        reg.edit(R.id.et_input_code, waitFor("the e-mailed code") { runCatching { codeSentTo("bob@example.com", "register") }.getOrNull() })
        reg.password("Secret123")
        shot(reg, "j33-register-email-code")
        reg.click(R.id.tv_sign_up)
        assertEquals(MainActivity::class.java.name, nextStarted(reg).component?.className)
        assertEquals("bob@example.com", LoginStatusManager.instance.currentUser!!.customer.email)
    }

    @Test
    fun j33RegisterByEmailLink() {
        val reg = fromLogin(RuntimeEnvironment.getApplication().getString(R.string.login_with_email), 0, R.id.sign_up, RegisterEmailActivity::class.java)
        reg.edit(R.id.et_input_email, "cat@example.com")
        reg.password("Secret123")
        reg.click(R.id.tv_sign_up)
        val sentIntent = nextStarted(reg)
        assertEquals(EmailSentActivity::class.java.name, sentIntent.component?.className)
        val sent = Robolectric.buildActivity(EmailSentActivity::class.java, sentIntent).setup().get()
        shot(sent, "j33-email-sent")
        // The code passed to the sent screen equals the server's "register_link" code, so the link
        // was made for this address.
        assertEquals(codeSentTo("cat@example.com", "register_link"), sentIntent.getStringExtra("code"))
    }

    @Test
    fun j33ShortPasswordIsRefused() {
        val reg = fromLogin(RuntimeEnvironment.getApplication().getString(R.string.login_with_email), 0, R.id.sign_up, RegisterEmailActivity::class.java)
        reg.edit(R.id.et_input_email, "dan@example.com")
        reg.password("short")
        reg.click(R.id.tv_sign_up)
        // A short password is refused on the screen with the app's message.
        assertEquals(reg.getString(R.string.register_email_incorrect_password), toast())
        // No register link was made, so the refusal happened before any request.
        assertTrue(runCatching { codeSentTo("dan@example.com", "register_link") }.isFailure)
    }

    @Test
    fun j34ResetPasswordByPhone() {
        registerPhone("0456789012", "Old12345")
        val reset = fromLogin(RuntimeEnvironment.getApplication().getString(R.string.login_with_phone_password), 0, R.id.forget_password, ForgetPasswordActivity::class.java)
        reset.edit(R.id.et_input_phone, "0456789012")
        reset.click(R.id.get_code_text)
        reset.edit(R.id.et_input_code, waitFor("the SMS code") { runCatching { codeSentTo("0456789012", "reset") }.getOrNull() })
        reset.password("New12345")
        shot(reset, "j34-reset-phone")
        reset.click(R.id.submit_text)
        // The reset screen closes on success, so the test waits for it to finish before logging
        // in.
        waitFor("the screen to close") { reset.isFinishing }
        // Only the new password is used to log in, so a non-empty token shows the reset took
        // effect.
        val user = http("POST", "app/v1.0/auth/mobile/login", """{"phone":"0456789012","password":"New12345"}""") as JSONObject
        assertTrue(user.getString("token").isNotEmpty())
    }

    @Test
    fun j34ResetPasswordByEmailCode() {
        registerEmail("eve@example.com", "Old12345")
        val reset = fromLogin(RuntimeEnvironment.getApplication().getString(R.string.login_with_email), 1, R.id.forget_password, ForgetPasswordActivity::class.java)
        reset.edit(R.id.et_input_email, "eve@example.com")
        reset.click(R.id.get_code_text)
        reset.edit(R.id.et_input_code, waitFor("the e-mailed code") { runCatching { codeSentTo("eve@example.com", "reset") }.getOrNull() })
        reset.password("New12345")
        shot(reset, "j34-reset-email")
        reset.click(R.id.submit_text)
        waitFor("the screen to close") { reset.isFinishing }
        val user = http("POST", "app/v1.0/auth/email/login", """{"email":"eve@example.com","password":"New12345"}""") as JSONObject
        assertTrue(user.getString("token").isNotEmpty())
    }
}
