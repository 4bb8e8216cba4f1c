/*
 * Drives the app's content and settings screens under Robolectric by tapping real views. Each test
 * starts from a bare launcher activity or the Me tab, then checks both what the screen shows and
 * what the server recorded. Screens are chained by reading the intent the previous activity queued
 * and starting it, so every step depends on the tap before it. State shared between steps lives in
 * the application: its started-activity queue, the clipboard, granted permissions and the
 * CacheStore push values. Each screen reached is saved as a screenshot under its job name.
 */
package com.raldavik.raldavik.jobs

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.localcache.CacheStore
import com.raldavik.raldavik.JobTest
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.WebViewActivity
import com.raldavik.raldavik.ui.activity.customservice.CustomServiceActivity
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity
import com.raldavik.raldavik.ui.activity.profiles.LanguageActivity
import com.raldavik.raldavik.ui.activity.profiles.LegalActivity
import com.raldavik.raldavik.ui.activity.profiles.LegalDetailActivity
import com.raldavik.raldavik.ui.activity.profiles.NotificationSettingsActivity
import com.raldavik.raldavik.ui.activity.profiles.SettingsActivity
import com.raldavik.raldavik.ui.adapter.customservice.CustomServiceAdapter
import com.raldavik.raldavik.ui.adapter.profiles.LanguageAdapter
import com.raldavik.raldavik.ui.adapter.profiles.LegalAdapter
import com.raldavik.townew.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Content jobs (customer service, web pages, legal pages, share) and settings jobs (language, settings, notifications, push). */
class ContentSettingsJobsTest : JobTest() {

    /**
     * A getter rather than a stored value, so every use reads the application of the test that is
     * running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * A plain Activity that has been created, started and resumed. It acts as the caller for the
     * static start helpers, and the intents they queue are then read back from it.
     */
    private fun launcher(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Clicks the first view with a click listener, in the order tree() yields them. For a list row
     * this is the row itself or its first clickable child.
     */
    private fun View.tap() = tree().first { it.hasOnClickListeners() }.performClick()

    /**
     * Reaches Settings the way a user does, through the Me tab's profiles_setting entry. Each call
     * gives a fresh SettingsActivity, so it reflects whatever the server holds at that moment.
     */
    private fun settings(): SettingsActivity {
        val main = meTab()
        main.views().first { it.id == R.id.profiles_setting }.performClick()
        return startNext(main, SettingsActivity::class.java)
    }

    @Test
    fun j51_customerServiceListsTheShopsContactsAndDials() {
        // PhoneUtils dials from AndroidUtilCode's application; under Robolectric that is still the first test's.
        com.blankj.utilcode.util.Utils.init(app)
        val service = fromMeMenu("customer", CustomServiceActivity::class.java)
        // Fetching row 0 first makes sure the list is bound before its texts are checked.
        val row = service.row<CustomServiceAdapter>(0)
        assertTrue(service.texts().containsAll(listOf("0290000000", "hello@shop.example")))
        shot(service, "j51-customer-service")
        row.tap()
        // The dial intent is queued on the application rather than on the activity, because it is
        // started from the utility's application context.
        val dial = await("the dialler") { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The schemeSpecificPart of the tel: URI is the bare number. It is not the same text as
        // the "0290000000" the list shows.
        assertEquals("+610290000000", dial.data!!.schemeSpecificPart)
    }

    @Test
    fun j57_liveChatOpensTheShopsPageInAWebView() {
        val from = launcher()
        WebViewActivity.start(from, "1", "Live chat")
        val web = startNext(from, WebViewActivity::class.java)
        // Robolectric's WebView shadow records the last URL given to loadUrl. The URL is passed as
        // the assertion message so a failure shows it.
        val url = shadowOf(web.binding.webView).lastLoadedUrl
        // The id "1" passed to start must reach the page URL as its id query.
        assertTrue(url, url.contains("custom-page?id=1"))
        assertTrue(web.texts().contains("Live chat"))
        shot(web, "j57-web-view")
    }

    @Test
    fun j53_legalPagesFromSettings() {
        val settings = settings()
        // The emailContainer view is what opens the legal list, as the next line expects.
        settings.binding.emailContainer.performClick()
        val legal = startNext(settings, LegalActivity::class.java)
        // Called only to wait until the first row is bound, so every title has been drawn.
        legal.row<LegalAdapter>(0)
        val policies = http("GET", "app/v1.0/shop/policies") as JSONArray
        // Every policy title the server returns must appear on screen, whatever order the list
        // uses.
        assertTrue(legal.texts().containsAll((0 until policies.length()).map { policies.getJSONObject(it).getString("title") }))
        shot(legal, "j53-legal")
        // The second row is expected to lead to the privacy_policy page, whose body is fetched
        // next.
        legal.row<LegalAdapter>(1).tap()
        val detail = startNext(legal, LegalDetailActivity::class.java)
        val body = (http("GET", "app/v1.0/shop/policy/privacy_policy") as JSONObject).getString("body")
        // The page arrives through loadDataWithBaseURL. The null-safe chain keeps the await
        // retrying until loaded HTML contains the server's body text.
        await("the policy text") { shadowOf(detail.binding.legalDetailView as WebView).lastLoadDataWithBaseURL?.data?.contains(body) }
        // The detail header must carry the same title as policy 1, which ties the tapped row to
        // the fetched policy.
        assertTrue(detail.texts().contains(policies.getJSONObject(1).getString("title")))
        shot(detail, "j53-legal-detail")
    }

    @Test
    fun j58_productIsSharedByLinkAndMessage() {
        val from = launcher()
        // Product "2" is opened from the bare launcher, and its id is what the copied link must
        // contain.
        ProductDetailActivity.start(from, "2")
        val product = startNext(from, ProductDetailActivity::class.java)
        await("the product") { product.texts().contains("Ethiopia Yirgacheffe 250g") }
        product.binding.shareNormal.performClick()
        // getLatestDialog can still return a dismissed dialog, so only a showing one ends the
        // wait.
        val dialog = await("the share dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        shot(dialog.window!!.decorView, "j58-share")
        val views = dialog.window!!.decorView.tree()
        views.first { it.id == R.id.copy_link }.performClick()
        // Copy-link puts the link on the system clipboard, and the first clip item is read back as
        // text.
        val link = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(link, link.contains("2"))
        Thread.sleep(350) // the share button takes one tap per 300 ms
        product.binding.shareNormal.performClick()
        await("the share dialog again") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            .window!!.decorView.tree().first { it.id == R.id.message }.performClick()
        // The SMS intent may be queued on the activity or on the application, so both queues are
        // drained lazily. Each sequence ends at the first null, and first() throws if neither
        // queue holds the SMS type.
        val sms = (generateSequence { shadowOf(product).nextStartedActivity } + generateSequence { shadowOf(app).nextStartedActivity })
            .first { it.type == "vnd.android-dir/mms-sms" }
        // The message body must carry the same link that copy-link produced.
        assertTrue(sms.getStringExtra("sms_body")!!.contains(link))

        // The platform starts the Facebook SDK's init provider (declared in the manifest) with the app; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java, "com.raldavik.townew.FacebookInitProvider")
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET) // granted at install on a device
        // The same 300 ms tap guard applies before each reopening of the dialog.
        Thread.sleep(350)
        product.binding.shareNormal.performClick()
        await("the share dialog for Facebook") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            .window!!.decorView.tree().first { it.id == R.id.facebook }.performClick()
        val facebook = await("Facebook's share screen") { shadowOf(product).nextStartedActivity }
        // Only the package of the started share screen is checked, not a particular class.
        assertTrue(facebook.component.toString(), facebook.component!!.className.startsWith("com.facebook."))

        // WeChat gets the link through its OpenSDK (which needs the WeChat app to pass it on).
        Thread.sleep(350)
        product.binding.shareNormal.performClick()
        await("the share dialog for WeChat") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            .window!!.decorView.tree().first { it.id == R.id.we_chat_friends }.performClick()
        // After the WeChat tap no activity is expected. The test passes once the latest dialog
        // reports it is no longer showing; a null dialog would keep the wait going.
        await("the share dialog to close") { ShadowDialog.getLatestDialog()?.isShowing == false }
    }

    @Test
    fun j52_languageIsSwitchedForTheAppAndTheServer() {
        // Signing in is needed because the locale is stored on the server for this user's token.
        val user = signIn()
        val languages = fromMeMenu("language", LanguageActivity::class.java)
        languages.row<LanguageAdapter>(1)
        assertTrue(languages.texts().containsAll(listOf("English", "简体中文")))
        shot(languages, "j52-language")
        // Row 1 is the choice that the zh-CN server check below expects.
        languages.row<LanguageAdapter>(1).tap()
        // The restart intent may come from the language activity or from the application context,
        // so either queue satisfies the wait.
        val restart = await("the main screen to restart") { shadowOf(languages).nextStartedActivity ?: shadowOf(app).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        assertEquals("zh-CN", (http("GET", "app/v1.0/user-center/info", token = user.token) as JSONObject).getString("locale"))
        // The restarted main screen speaks Simplified Chinese: its bottom menu reads 首页 … 我的.
        val restarted = start(MainActivity::class.java, restart)
        await("the menu in Chinese") { restarted.texts().containsAll(listOf("首页", "我的")) }
        shot(restarted, "j52-main-zh-cn")
    }

    @Test
    fun j54_settingsClearTheCacheAndLogOut() {
        // Logging out needs a signed-in user.
        signIn()
        val settings = settings()
        shot(settings, "j54-settings")
        settings.binding.avatarContainer.performClick()
        // After the avatarContainer tap, the title view shows the cleared cache size as "0B".
        assertEquals("0B", settings.binding.title.text.toString())
        // Seeds a push token and registers it with the server under the same device id DeviceUtils
        // gives the app. This lets the server log show whether logout removes it.
        CacheStore.savePushToken(token = "tok-1")
        http("POST", "app/v1.0/push-message/app/register", """{"device_id":"${com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId()}","push_token":"tok-1","push_driver":"xg","platform":"android"}""")
        // The changePasswordButton view is the logout control here, as the following assertions
        // show.
        settings.binding.changePasswordButton.performClick()
        val next = await("the main screen after logout") { shadowOf(settings).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertFalse(LoginStatusManager.instance.isLoggedIn())
        // An empty push_devices list in the server log means logout unregistered the token seeded
        // above.
        assertEquals(0, ((http("GET", "__test/log") as JSONObject).getJSONArray("push_devices")).length())
    }

    @Test
    fun j02_versionRowOffersTheServersUpgrade() {
        // getShownDialogs also keeps closed dialogs. Filtering on isShowing and on the upgrade
        // button's text leaves only the open upgrade dialogs.
        fun upgradeDialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }
            .filter { it.window!!.decorView.tree().any { v -> v is TextView && v.text == app.getString(R.string.home_new_version_upgrade) } }
        // no upgrade on the server: the version row shows the version and a tap shows nothing
        val current = settings()
        // The cacheSize view holds the version row's text, formatted with the installed version.
        assertEquals(app.getString(R.string.settings_version_code, "1.16.3"), current.binding.cacheSize.text.toString())
        current.binding.rootLayout.performClick()
        // Gives any upgrade check started by the tap time to finish before the absence checks.
        settle(300)
        // The logoutButton view serves as the new-version badge, hidden while the server offers
        // nothing newer.
        assertFalse(current.binding.logoutButton.isShown)
        assertTrue(upgradeDialogs().isEmpty())

        // Sets the server's upgrade offer to manual mode with version "9.0.0". A new Settings
        // screen is opened next so it reads this offer.
        http("POST", "__test/shop", """{"upgrade": {"mode": "manual", "version": "9.0.0", "frequency": 1, "url": "https://play.example/app"}}""")
        val settings = settings()
        await("the new-version badge") { settings.binding.logoutButton.takeIf { it.isShown } }
        shot(settings, "j02-settings-new-version")
        settings.binding.rootLayout.performClick()
        val dialog = await("the upgrade dialog") { upgradeDialogs().firstOrNull() }
        shot(dialog.window!!.decorView, "j02-settings-upgrade")
        dialog.window!!.decorView.tree().first { it is TextView && it.text == app.getString(R.string.home_now) }.performClick()
        // Accepting the upgrade opens the store page for the app's package, not the URL in the
        // offer.
        assertEquals("market://details?id=com.raldavik.townew", await("the store") { shadowOf(settings).nextStartedActivity }.dataString)
    }

    @Test
    fun j55_j56_pushIsRegisteredAndShownAsABannerUnlessSwitchedOff() {
        // Launching the main screen is what starts push registration, so the token is awaited
        // afterwards.
        val main = launchMain()
        val token = await("the push token") { CacheStore.getPushToken()?.takeIf { it.isNotBlank() } }
        // Waits until the server's log lists a device with exactly this token.
        await("the device registered with the server") {
            (http("GET", "__test/log") as JSONObject).getJSONArray("push_devices").let { d -> (0 until d.length()).any { d.getJSONObject(it).optString("push_token") == token } }
        }
        push("Flat white Friday")
        // With the banner setting on, the push title shows inside the main screen.
        await("the in-app banner") { main.texts().contains("Flat white Friday") }
        shot(main, "j56-push-banner")

        main.tapMenu("profiles")
        main.views().first { it.id == R.id.profiles_setting }.performClick()
        val settings = startNext(main, SettingsActivity::class.java)
        // The cacheContainer view opens the notification settings.
        settings.binding.cacheContainer.performClick()
        val notifications = startNext(settings, NotificationSettingsActivity::class.java)
        // The banner switch starts on, matching the banner just seen.
        assertTrue(notifications.binding.bannerSwitch.isChecked)
        notifications.binding.bannerSwitch.performClick()
        shot(notifications, "j55-notification-settings")
        // Turning the switch off is persisted to CacheStore at once.
        assertFalse(CacheStore.isPushAppInnerBannerShown())
        push("Cold brew is back")
        settle()
        // The second push's title must not appear on the notifications screen, which is the one in
        // front.
        assertFalse(notifications.texts().contains("Cold brew is back"))
    }

    /** A notification shown by the push SDK, as its stand-in broadcasts it. */
    private fun push(title: String) {
        // setPackage limits delivery to this app's receivers. The extras supply title, content, an
        // empty JSON custom_content and a deep link to open.
        app.sendBroadcast(Intent("com.tencent.android.xg.vip.action.PUSH_MESSAGE").setPackage(app.packageName)
            .putExtra("title", title).putExtra("content", "Half price until noon").putExtra("custom_content", "{}").putExtra("activity", "townew://home"))
        // Lets the receiver run and any banner be laid out before the caller checks.
        settle(300)
    }
}
