package com.raldavik.raldavik.jobs

import android.content.Intent
import android.widget.EditText
import com.facebook.FacebookSdk
import com.facebook.internal.FacebookInitProvider
import com.raldavik.raldavik.JobTest
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity
import com.raldavik.townew.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Issue 13: sign-in (J27-J31), the post-login form (J32), register (J33), reset password (J34). */
class SignInJobsTest : JobTest() {

    /** Android installs the manifest's providers before the app starts; Robolectric doesn't, so the Facebook SDK's is installed here. */
    @Before
    fun installFacebookProvider() {
        if (!FacebookSdk.isInitialized()) Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.raldavik.townew.FacebookInitProvider")
    }

    /** Opens the login screen as LoginActivity.start does, waiting for the login relations. */
    private fun openLogin(): LoginActivity {
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        LoginActivity.start(from)
        val intent = nextStarted(from)
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        waitFor("login relations") { login.findViewById<android.view.View>(R.id.code_layout).isShown.takeIf { it } }
        return login
    }

    @Test
    fun j27LogInWithPhoneAndSmsCode() {
        val login = openLogin()
        val phone = "0412345678"
        login.findViewById<EditText>(R.id.et_input_phone).setText(phone)
        login.findViewById<android.view.View>(R.id.get_code_button).performClick()
        val code = waitFor("the SMS code") { runCatching { codeSentTo(phone, "login") }.getOrNull() }
        login.findViewById<EditText>(R.id.et_input_code).setText(code)
        shot(login, "j27-login-phone-code")
        login.findViewById<android.view.View>(R.id.login_button).performClick()
        val next = nextStarted(login)
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(phone.trimStart('0'), LoginStatusManager.instance.currentUser!!.customer.phone?.trimStart('0'))
    }
}
