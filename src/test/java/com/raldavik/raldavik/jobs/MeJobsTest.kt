package com.raldavik.raldavik.jobs

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.raldavik.raldavik.JobTest
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.profiles.ModifyUserInformationActivity
import com.raldavik.raldavik.ui.activity.profiles.UserInformationActivity
import com.raldavik.raldavik.ui.fragment.profiles.ProfilesFrag
import com.raldavik.townew.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs of the "me" tab: profile, addresses, member centre, favourites and likes. */
class MeJobsTest : JobTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The main screen on the "profiles" tab, started as MainActivity.start(ctx, "profiles") does. */
    private fun meTab(): MainActivity {
        val from = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        MainActivity.start(from, "profiles")
        return start(MainActivity::class.java, nextStarted(from))
    }

    private fun <A : android.app.Activity> startNext(from: android.app.Activity, cls: Class<A>): A {
        val next = nextStarted(from)
        assertEquals(cls.name, next.component?.className)
        return start(cls, next)
    }

    @Test
    fun j42_meTabShowsTheUserAndTheNameIsEdited() {
        val user = signIn()
        http("POST", "app/v1.0/user-center/info", """{"nickname":"Grace Hopper"}""", token = user.token)
        val info = http("GET", "app/v1.0/user-center/info", token = user.token) as JSONObject
        val main = meTab()
        waitFor("the user's name on the me tab") { main.texts().contains(info.getString("nickname")) }
        shot(main, "j42-me-tab")

        val frag = main.supportFragmentManager.fragments.filterIsInstance<ProfilesFrag>().first()
        frag.requireView().findViewById<android.view.View>(R.id.profiles_icon).performClick()
        val userInfo = startNext(main, UserInformationActivity::class.java)
        waitFor("the name on the user information screen") { userInfo.binding.nameValueText.text.toString() == info.getString("nickname") }
        shot(userInfo, "j42-user-information")

        userInfo.binding.nameLayout.performClick()
        val modify = startNext(userInfo, ModifyUserInformationActivity::class.java)
        modify.binding.edit.setText("Ada Lovelace")
        shot(modify, "j42-modify-name")
        modify.binding.addButton.performClick()
        waitFor("the screen to close after saving") { modify.isFinishing }
        assertEquals("Ada Lovelace", (http("GET", "app/v1.0/user-center/info", token = user.token) as JSONObject).getString("nickname"))
    }
}
