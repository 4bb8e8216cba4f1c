/*
 * Drives the launch and browsing screens against the server. It covers upgrade prompts on the
 * splash, deep links and push banners that route to a screen, custom and not-found pages,
 * page-view reporting, the home blocks, a category screen and the activities list. Expected texts
 * are fetched from the same server endpoints over the http helper. Each test waits for the shown
 * views to match before asserting on the intent a screen started next. Dialogs are found as
 * ShadowDialog's latest showing dialog and are clicked by their visible text.
 */
package com.raldavik.raldavik.jobs

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import android.widget.TextView
import com.raldavik.raldavik.JobTest
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.PageNotFoundActivity
import com.raldavik.raldavik.ui.activity.SplashActivity
import com.raldavik.raldavik.ui.activity.activities.ActivitiesActivity
import com.raldavik.raldavik.ui.activity.activities.ActivitiesDetailActivity
import com.raldavik.raldavik.ui.activity.category.CategoryActivity
import com.raldavik.raldavik.ui.adapter.activities.ActivitiesAdapter
import com.raldavik.raldavik.ui.adapter.home.ProductListAdapter
import com.raldavik.raldavik.widget.LikeView
import com.raldavik.raldavik.ui.activity.home.CustomPageActivity
import com.raldavik.raldavik.ui.activity.profiles.member.MemberCentreActivity
import com.raldavik.raldavik.ui.activity.profiles.order.OrderDetailActivity
import com.raldavik.raldavik.ui.adapter.home.HomeFitUpAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import org.robolectric.annotation.Config
import com.raldavik.townew.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Browse, first half: upgrade check, home, custom page, page not found, deep links, page views. */
class BrowseHomeJobsTest : JobTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The latest dialog counts only while it is showing, so one dismissed earlier does not end the
     * wait.
     */
    private fun shownDialog(): Dialog = waitFor("a dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }

    private fun Dialog.texts() = window!!.decorView.tree().filterIsInstance<TextView>().map { it.text.toString() }

    private fun Dialog.click(text: String) = window!!.decorView.clickText(text)

    private fun shot(dialog: Dialog, name: String) = shot(dialog.window!!.decorView, name)

    /** Taps the view showing [text], through the nearest clickable parent, as a finger would. */
    private fun View.clickText(text: String) {
        // first throws if no shown TextView has exactly this text.
        var v: View? = tree().first { it.isShown && it is TextView && it.text.toString() == text }
        // Climbs from the matching TextView to the first ancestor with a click listener. The !!
        // fails the test if neither the text nor any of its parents is clickable.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /**
     * Maps a JSON array of objects to their title fields, in order; anything other than a
     * JSONArray fails the cast.
     */
    private fun titles(data: Any?) = (data as JSONArray).let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("title") } }

    private fun upgrade(mode: String) =
        http("POST", "__test/shop", """{"upgrade": {"mode": "$mode", "version": "9.0.0", "frequency": 1, "url": "https://play.example/app"}}""")

    @Test
    fun j02ForcedUpgradeHoldsTheSplashAndOpensTheStore() {
        upgrade("force")
        val splash = start(SplashActivity::class.java)
        val dialog = shownDialog()
        shot(dialog, "j02-forced")
        assertTrue(dialog.texts().contains(app.getString(R.string.home_new_version)))
        // A forced prompt cannot be dismissed, which is what holds the splash.
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.click(app.getString(R.string.home_now))
        val store = nextStarted(splash)
        // The store intent is a market link for the app's package, not the url the offer carried.
        assertEquals("market://details?id=com.raldavik.townew", store.dataString)
        // Only the store was started; the splash did not also go on to the main screen.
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
        // Relaunched within the offer's frequency: no prompt, straight on to the main screen.
        val again = start(SplashActivity::class.java)
        assertEquals(MainActivity::class.java.name, nextStarted(again).component?.className)
        // The latest dialog is still the first one, so the second launch showed no new prompt.
        assertEquals(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun j61DeepLinkOpensTheCustomPageAndJ04ShowsItsTitle() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("raldavik://shop.example/custom_page?id=1"))
        val splash = start(SplashActivity::class.java, link)
        val next = nextStarted(splash)
        assertEquals(CustomPageActivity::class.java.name, next.component?.className)
        // The link's id query parameter must reach CustomPageActivity as the string extra "id".
        assertEquals("1", next.getStringExtra("id"))

        val page = start(CustomPageActivity::class.java, next)
        val title = (http("GET", "app/v1.0/theme/custom-page/1") as JSONObject).getJSONObject("template").getString("title")
        waitFor("the page title") { page.texts().contains(title) }
        shot(page, "j04-custom-page")
    }

    @Test
    fun j61PushBannerClickOpensTheOrderItLinks() {
        signIn()
        val main = launchMain()
        settle()
        // Drains every intent the main screen has started so far, so the next one read is the
        // banner's.
        while (shadowOf(main).nextStartedActivity != null) Unit
        // The push carries its target as an activity deep link. Its order_id 42 must arrive as the
        // orderId extra, with comeFrom set to FROM_CLICK_PUSH.
        app.sendBroadcast(Intent("com.tencent.android.xg.vip.action.PUSH_MESSAGE").setPackage(app.packageName)
            .putExtra("title", "Your order has shipped").putExtra("content", "Tap to track it").putExtra("custom_content", "{}")
            .putExtra("activity", "raldavik://shop.example/order_detail?order_id=42"))
        // takeIf turns false into null, so the wait goes on until the banner's title is shown.
        waitFor("the in-app banner") { main.texts().contains("Your order has shipped").takeIf { it } }
        main.window.decorView.clickText("Your order has shipped")
        val next = nextStarted(main)
        assertEquals(OrderDetailActivity::class.java.name, next.component?.className)
        assertEquals("42", next.getStringExtra("orderId"))
        assertEquals("FROM_CLICK_PUSH", next.getStringExtra("comeFrom"))
    }

    @Test
    fun j61PushBannerWithoutCustomContentShows() {
        signIn()
        val main = launchMain()
        settle()
        // Neither custom_content nor an activity link is sent here, and the banner must still
        // appear.
        app.sendBroadcast(Intent("com.tencent.android.xg.vip.action.PUSH_MESSAGE").setPackage(app.packageName)
            .putExtra("title", "Your order has shipped").putExtra("content", "Tap to track it"))
        waitFor("the in-app banner") { main.texts().contains("Your order has shipped").takeIf { it } }
    }

    @Test
    fun j60UnknownCustomPageOpensPageNotFound() {
        // The server has no custom page with id 99, so the screen must start PageNotFoundActivity
        // and finish itself.
        val page = start(CustomPageActivity::class.java, Intent(app, CustomPageActivity::class.java).putExtra("id", "99"))
        val next = nextStarted(page)
        assertEquals(PageNotFoundActivity::class.java.name, next.component?.className)
        assertTrue(page.isFinishing)
        shot(start(PageNotFoundActivity::class.java, next), "j60-page-not-found")
    }

    @Test
    fun j62EveryScreenReportsAPageView() {
        start(PageNotFoundActivity::class.java)
        // Each screen started must raise the server's page_views count by one: first to 1, then to
        // 2.
        waitFor("a page view") { (http("GET", "__test/log") as JSONObject).getInt("page_views") == 1 }
        start(PageNotFoundActivity::class.java)
        waitFor("a second page view") { (http("GET", "__test/log") as JSONObject).getInt("page_views") == 2 }
    }

    @Test
    @Config(qualifiers = "w360dp-h1800dp")
    fun j03HomeShowsTheServersBlocksAndItsLinksOpenTheirScreens() {
        val main = launchMain()
        val home = waitFor("home blocks with their products and videos") {
            main.views().filterIsInstance<RecyclerView>().firstOrNull { rv ->
                (rv.adapter as? HomeFitUpAdapter)?.data?.let { b -> b.any { it.products != null } && b.any { it.blogVideoList != null } } == true
            }
        }
        settle()
        // Only the first four product titles from this query are expected among the home texts.
        val products = titles(http("GET", "app/v1.0/theme/block/products?products[]=1&products[]=2&products[]=3&products[]=5&product_collection[]=3")).take(4)
        val videos = titles(http("GET", "app/v1.0/podcast/appoint?podcast_ids[]=1&podcast_ids[]=2&podcast_ids[]=3"))
        val shown = main.texts()
        // The whole list of shown texts is the failure message, so a missing title can be spotted
        // in the report.
        assertTrue(shown.toString(), shown.containsAll(listOf("Coffee", "Gear", "Members", "Our story", "Free shipping over $80", "Best sellers") + products + videos))
        shot(main, "j03-home")

        home.clickText("Coffee")
        val category = nextStarted(main)
        assertEquals(CategoryActivity::class.java.name, category.component?.className)
        // The Coffee link opens CategoryActivity for category "1", with source home_item_first.
        assertEquals("1", category.getStringExtra("categoryId"))
        assertEquals("home_item_first", category.getStringExtra("categorySource"))
        home.clickText("Our story")
        // The "Our story" link passes id "1" to the screen it opens.
        assertEquals("1", nextStarted(main).getStringExtra("id"))
        home.clickText("Members")
        assertEquals(MemberCentreActivity::class.java.name, nextStarted(main).component?.className)
    }

    @Test
    fun j06CategoryScreenListsItsProductsNarrowsToASubcategoryAndSorts() {
        // From the home navigation's "Coffee" (a first-level category link).
        val main = launchMain()
        waitFor("the home navigation") { main.texts().contains("Coffee") }
        main.window.decorView.clickText("Coffee")
        val screen = start(CategoryActivity::class.java, nextStarted(main))
        // Fetches the titles the server lists for an order, a category id and a page. The page
        // number is sent as skip, starting at 1, with 15 items per page.
        fun server(order: String, category: Int, page: Int = 1) =
            titles((http("GET", "app/v1.0/theme/custom-page/products?order_by=$order&category_ids[]=$category&skip=$page&num=15") as JSONObject).getJSONArray("list"))
        // Null until a ProductListAdapter exists, so comparisons against it fail until the list is
        // built.
        fun shown() = screen.views().filterIsInstance<RecyclerView>().mapNotNull { it.adapter as? ProductListAdapter }.firstOrNull()?.data?.map { it.title }

        val coffee = server("recommended", 1)
        waitFor("the category's products") { shown() == coffee }
        settle()
        shot(screen, "j06-category")
        // The category's name, the "All" tab and both subcategory tabs must show along with its
        // products.
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Coffee", "All", "Blends", "Single origin") + coffee))
        // Coffee has more products than a page: the list's load-more control brings the second page.
        screen.views().filterIsInstance<SmartRefreshLayout>().first().loadMore()
        val secondPage = server("recommended", 1, 2)
        assertTrue(secondPage.isNotEmpty())
        // Each probe advances the main looper by 300 ms so the refresh layout's delayed work runs.
        // The list must then be exactly page one followed by page two.
        waitFor("the second page") { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300)); shown() == coffee + secondPage }

        screen.window.decorView.clickText("Blends")
        // Category id 11 is what the Blends tab must show.
        val blends = server("recommended", 11)
        waitFor("the subcategory's products") { shown() == blends }

        screen.window.decorView.clickText(app.getString(R.string.recommended))
        val sortDialog = shownDialog()
        shot(sortDialog, "j06-sort")
        sortDialog.click(app.getString(R.string.price_low_to_high))
        val cheapFirst = server("price_low_to_high", 11)
        // The two orders must differ, or the wait below would pass without any sort taking place.
        assertTrue(cheapFirst != blends)
        waitFor("the products cheapest first") { shown() == cheapFirst }
        settle()
        shot(screen, "j06-category-sorted")
    }

    @Test
    fun j05ActivitiesListCountdownLikeAndDetail() {
        val user = signIn()
        val screen = start(ActivitiesActivity::class.java)
        // Requests page 1 of 15 recommended activities in category 0, sorted by starts_at
        // descending.
        val list = "app/v1.0/activity?order_by=starts_at&skip=1&num=15&is_recommend=1&category_id=0&sort=desc"
        val expected = titles((http("GET", list) as JSONObject).getJSONArray("list"))
        fun rows() = screen.views().filterIsInstance<RecyclerView>().firstOrNull { it.adapter is ActivitiesAdapter }
        // The adapter's titles must equal the server's list in order, not merely contain it.
        waitFor("the recommended activities") { (rows()?.adapter as? ActivitiesAdapter)?.data?.map { it.title } == expected }
        settle()
        val shown = screen.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf(app.getString(R.string.menu_activities), "Workshops", "Tastings") + expected))
        // The countdown label must show, so at least one listed activity has not started yet.
        assertTrue(shown.contains(app.getString(R.string.activities_start_countdown)))
        shot(screen, "j05-activities")

        // Like the first one: the server counts it for this user.
        val first = rows()!!.getChildAt(0)
        // The like count is read before the click, so the server's count can be checked to rise by
        // exactly one.
        val likes = (http("GET", list) as JSONObject).getJSONArray("list").getJSONObject(0).getInt("like")
        first.tree().filterIsInstance<LikeView>().first().performClick()
        waitFor("the like on the server") {
            (http("GET", list, token = user.token) as JSONObject).getJSONArray("list").getJSONObject(0).let { it.getInt("is_like") == 1 && it.getInt("like") == likes + 1 }
        }
        // The row itself must show the new count.
        assertTrue(first.tree().filterIsInstance<TextView>().any { it.text.toString() == "${likes + 1}" })

        // Open it: the detail shows the activity's page.
        first.performClick()
        val detail = nextStarted(screen)
        assertEquals(ActivitiesDetailActivity::class.java.name, detail.component?.className)
        // A list row whose link type is "custom" hands that type to the detail screen.
        assertEquals("custom", detail.getStringExtra("linkType"))
        val page = start(ActivitiesDetailActivity::class.java, detail)
        // The detail's web view must have loaded exactly the url the list put in the intent.
        assertEquals(detail.getStringExtra("url"), shadowOf(page.binding.webView).lastLoadedUrl)
        // A "custom" link shows its custom page's title, from the server.
        val title = (http("GET", "app/v1.0/theme/custom-page/1") as JSONObject).getJSONObject("template").getString("title")
        waitFor("the custom page's title") { page.texts().contains(title) }
        shot(page, "j05-activity-detail")
    }
}
