package com.raldavik.raldavik.jobs

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.widget.TextView
import com.raldavik.raldavik.JobTest
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.PageNotFoundActivity
import com.raldavik.raldavik.ui.activity.SplashActivity
import com.raldavik.raldavik.ui.activity.home.CustomPageActivity
import com.raldavik.townew.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Browse, first half: upgrade check, home, custom page, page not found, deep links, page views. */
class BrowseHomeJobsTest : JobTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun shownDialog(): Dialog = waitFor("a dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }

    private fun Dialog.texts() = window!!.decorView.tree().filterIsInstance<TextView>().map { it.text.toString() }

    private fun Dialog.click(text: String) = window!!.decorView.tree().filterIsInstance<TextView>().first { it.text.toString() == text }.performClick()

    private fun shot(dialog: Dialog, name: String) {
        val root = dialog.window!!.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File(System.getProperty("screens.dir", "target/screens")).apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun upgrade(mode: String) =
        http("POST", "__test/shop", """{"upgrade": {"mode": "$mode", "version": "9.0.0", "frequency": 1, "url": "https://play.example/app"}}""")

    @Test
    fun j02ForcedUpgradeHoldsTheSplashAndOpensTheStore() {
        upgrade("force")
        val splash = start(SplashActivity::class.java)
        val dialog = shownDialog()
        shot(dialog, "j02-forced")
        assertTrue(dialog.texts().contains(app.getString(R.string.home_new_version)))
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.click(app.getString(R.string.home_now))
        val store = nextStarted(splash)
        assertEquals("market://details?id=com.raldavik.townew", store.dataString)
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun j02SuggestedUpgradeLaterGoesOnToTheMainScreen() {
        upgrade("suggest")
        val splash = start(SplashActivity::class.java)
        val dialog = shownDialog()
        shot(dialog, "j02-suggested")
        assertTrue(dialog.texts().contains(app.getString(R.string.home_new_version_upgrade)))
        dialog.click(app.getString(R.string.home_later))
        assertEquals(MainActivity::class.java.name, nextStarted(splash).component?.className)
    }

    @Test
    fun j61DeepLinkOpensTheCustomPageAndJ04ShowsItsTitle() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("raldavik://shop.example/custom_page?id=1"))
        val splash = start(SplashActivity::class.java, link)
        val next = nextStarted(splash)
        assertEquals(CustomPageActivity::class.java.name, next.component?.className)
        assertEquals("1", next.getStringExtra("id"))

        val page = start(CustomPageActivity::class.java, next)
        val title = (http("GET", "app/v1.0/theme/custom-page/1") as JSONObject).getJSONObject("template").getString("title")
        waitFor("the page title") { page.texts().contains(title) }
        shot(page, "j04-custom-page")
    }

    @Test
    fun j60UnknownCustomPageOpensPageNotFound() {
        val page = start(CustomPageActivity::class.java, Intent(app, CustomPageActivity::class.java).putExtra("id", "99"))
        val next = nextStarted(page)
        assertEquals(PageNotFoundActivity::class.java.name, next.component?.className)
        assertTrue(page.isFinishing)
        shot(start(PageNotFoundActivity::class.java, next), "j60-page-not-found")
    }

    @Test
    fun j62EveryScreenReportsAPageView() {
        start(PageNotFoundActivity::class.java)
        waitFor("a page view") { (http("GET", "__test/log") as JSONObject).getInt("page_views") == 1 }
        start(PageNotFoundActivity::class.java)
        waitFor("a second page view") { (http("GET", "__test/log") as JSONObject).getInt("page_views") == 2 }
    }
}
