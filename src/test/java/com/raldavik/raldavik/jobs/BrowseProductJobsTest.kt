/*
 * Drives the search, product-detail, see-all and recommended screens under Robolectric against the
 * test server, and checks what each screen shows against a second, direct request for the same
 * data. Each test builds its screen's intent through that screen's own start function (opened),
 * then uses waitFor to poll until the asynchronous load reaches an adapter or view. It then
 * compares titles in order and saves a screenshot with shot. The @Before step loads the custom
 * settings synchronously into BaseFitUpConfigurator, so every screen opens with them already set.
 * list and arr unwrap JSON arrays into lists of objects so they can be compared with adapter data.
 */
package com.raldavik.raldavik.jobs

import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.raldavik.raldavik.JobTest
import com.raldavik.raldavik.network.ApiClient
import com.raldavik.raldavik.support.BaseFitUpConfigurator
import com.raldavik.raldavik.ui.activity.home.SearchActivity
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity
import com.raldavik.raldavik.ui.activity.product.RecommendProductsActivity
import com.raldavik.raldavik.ui.activity.product.SeeAllProductsActivity
import com.raldavik.raldavik.ui.adapter.home.search.SearchProductAdapter
import com.raldavik.raldavik.ui.adapter.home.search.SearchSuggestionAdapter
import com.raldavik.raldavik.ui.adapter.home.search.SearchVideoAdapter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Browse the shop, second half: search (J07), product detail (J08), "see all" and recommended (J09). */
class BrowseProductJobsTest : JobTest() {

    /** The shop's fit-up, loaded as the splash does before any of these screens opens. */
    @Before
    fun loadFitUp() {
        // blockingFirst blocks until the settings request emits, so no test starts before the
        // fit-up is in place. The non-null assertion on data makes setup throw when the reply
        // carries no data.
        BaseFitUpConfigurator.instance.updateFitUp(ApiClient.instance.apiService.getCustomSettings().blockingFirst().data!!)
    }

    /**
     * Fetches a paged endpoint and turns its "list" array into JSONObjects in server order, ready
     * for an element-by-element comparison with an adapter's data. The cast throws if the reply is
     * not a JSON object.
     */
    private fun list(path: String, token: String? = null) = (http("GET", path, token = token) as JSONObject).getJSONArray("list").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    /**
     * Polls the screen's view tree until some RecyclerView holds an adapter of type A with at
     * least one item, then returns that adapter. The reified type lets one helper serve both
     * result tabs, and the non-empty check skips a list whose request has not answered yet.
     */
    private inline fun <reified A> SearchActivity.resultsOf(): A = waitFor("${A::class.simpleName} results") {
        views().filterIsInstance<RecyclerView>().map { it.adapter }.filterIsInstance<A>()
            .firstOrNull { (it as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.isNotEmpty() }
    }

    @Test
    fun searchShowsSuggestionsThenTheServersProductsAndVideosAndRemembersTheKeyword() {
        // Opening through SearchActivity.start means the screen receives exactly the extras the
        // app itself puts in the intent.
        val search = start(SearchActivity::class.java, opened { SearchActivity.start(it) })
        // The suggestions are already filled before anything is typed, so they are checked
        // straight after start.
        assertEquals(listOf("espresso", "grinder", "decaf"), (search.binding.rvSuggestion.adapter as SearchSuggestionAdapter).data)
        shot(search, "J07-search-suggestions")

        search.binding.input.setText("brew")
        // Submitting through the keyboard's search action is what triggers the query.
        search.binding.input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val products = search.resultsOf<SearchProductAdapter>().data.map { it.title }
        // skip=1&num=15 asks for the same first page the screen loads, so the two title lists must
        // match exactly, order included.
        assertEquals(list("app/v1.0/product/search?keywords=brew&skip=1&num=15").map { it.getString("title") }, products)
        settle()
        shot(search, "J07-search-products")

        // Moving the pager to its second page makes the video tab load its own results for the
        // same keyword.
        search.binding.viewpagerSearchResult.currentItem = 1
        val videos = search.resultsOf<SearchVideoAdapter>().data.map { it.title }
        assertEquals(list("app/v1.0/podcast/search?keywords=brew&skip=1&num=15").map { it.getString("title") }, videos)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the pager's scroll to the tab
        shot(search, "J07-search-videos")
        // Exact equality with a one-element list shows that the keyword was stored once, even
        // though two result tabs loaded for it.
        assertEquals(listOf("brew"), (search.binding.rvHistory.adapter as SearchSuggestionAdapter).data)

        // A video result opens the video detail on that one video.
        val videoResults = search.resultsOf<SearchVideoAdapter>()
        // Clicking the row's root_layout is the item click the adapter reacts to; position 0 is
        // the first video result.
        videoResults.getViewByPosition(0, com.raldavik.townew.R.id.root_layout)!!.performClick()
        // nextStarted picks up the intent that the click fired from the search screen.
        val video = start(com.raldavik.raldavik.ui.activity.home.BlogVideoDetailActivity::class.java, nextStarted(search))
        val feed = video.binding.viewPager.adapter as com.raldavik.raldavik.ui.adapter.home.blogvideo.BlogVideoDetailAdapter
        waitFor("the searched video") { feed.data.isNotEmpty() }
        // The detail feed holds only the clicked video, not the whole result list.
        assertEquals(listOf(videoResults.data[0].title), feed.data.map { it.title })
    }

    @Test
    fun aBlankSearchIsRefusedAndNothingIsAsked() {
        val search = start(SearchActivity::class.java, opened { SearchActivity.start(it) })
        // Whitespace-only input is what counts as blank here.
        search.binding.input.setText("   ")
        search.binding.input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
        // The field ends up empty rather than still holding the spaces.
        assertEquals("", search.binding.input.text.toString())
        // tabsLive never receiving a value shows that no search result was posted for the blank
        // input.
        assertEquals(null, search.viewModel.tabsLive.value)
    }

    /** The intent a screen's own start function makes (called from a plain activity). */
    private fun opened(launch: (android.app.Activity) -> Unit): android.content.Intent =
        Robolectric.buildActivity(android.app.Activity::class.java).setup().get().let { launch(it); nextStarted(it) }

    /** A PNG of a dialog's own window, as [shot] does for a screen. */

    private fun arr(a: Any?) = (a as org.json.JSONArray).let { x -> (0 until x.length()).map { x.getJSONObject(it) } }

    @Test
    fun productDetailShowsTheServersProductCouponsAndRecommendationsAndCollectsIt() {
        // The signed-in user's token is needed for the discount, collect and coupon endpoints used
        // below.
        val user = signIn()
        val detail = start(ProductDetailActivity::class.java, opened { ProductDetailActivity.start(it, "1") })
        // The product fetched directly is the reference for the title, the price and the variant
        // looked up later.
        val product = http("GET", "app/v1.0/product/show/1") as JSONObject
        // The title appearing in soldCountText is taken as the sign that the detail request has
        // been bound to the screen.
        waitFor("the product") { detail.binding.soldCountText.text.toString() == product.getString("title") }
        assertEquals("$" + product.getString("price"), detail.binding.promotionText.text.toString())
        val discount = http("GET", "app/v1.0/product/discount/1", token = user.token) as JSONObject
        // The screen's coupon strip lists automatic discounts first and then claimable coupons, so
        // the expected list joins them in that order.
        val coupons = arr(discount.getJSONArray("auto_discount")) + arr(discount.getJSONArray("coupons"))
        waitFor("the coupons") { detail.couponAdapter.data.isNotEmpty() }
        assertEquals(coupons.map { it.getString("title") }, detail.couponAdapter.data.map { it.title })
        // This query (num=6) gives the expected contents of the detail page's recommended strip,
        // compared by title and order.
        val recommended = arr(http("GET", "app/v1.0/theme/block/products?products[]=2&products[]=3&products[]=4&product_collection[]=3&num=6"))
        waitFor("the recommendations") { detail.recommendProductAdapter.data.isNotEmpty() }
        assertEquals(recommended.map { it.getString("title") }, detail.recommendProductAdapter.data.map { it.title })
        settle()
        shot(detail, "J08-product-detail")

        detail.binding.favoriteIcon.performClick()
        // Collecting is confirmed by polling the server's favourites list until product id "1"
        // appears, not only by the icon changing.
        waitFor("the favourite on the server") { list("app/v1.0/product/collect?skip=1&num=15", user.token).any { it.getString("id") == "1" } }
        assertTrue(detail.binding.collectedImage.isShown)

        detail.binding.promotionDivider.performClick()
        val promotions = waitFor("the promotions sheet") {
            // The sheet is a fragment of the detail screen; the wait also covers its coupon list
            // loading.
            detail.supportFragmentManager.fragments.filterIsInstance<com.raldavik.raldavik.ui.fragment.product.PromotionDialogFrag>().firstOrNull()?.takeIf { it.productCouponAdapter.data.isNotEmpty() }
        }
        // The sheet lists only the "coupons" part of the discount reply, without the automatic
        // discounts shown in the strip.
        assertEquals(arr(discount.getJSONArray("coupons")).map { it.getString("title") }, promotions.productCouponAdapter.data.map { it.title })
        settle()
        // The sheet draws in its own dialog window, so the screenshot is taken from that window's
        // decor view rather than from the activity.
        shot(promotions.dialog!!.window!!.decorView, "J08-promotions")
        // The grab button sits inside the first row's data binding; the unchecked cast names that
        // row's binding type.
        @Suppress("UNCHECKED_CAST")
        (promotions.productCouponAdapter.recyclerView.findViewHolderForAdapterPosition(0) as com.chad.library.adapter.base.viewholder.BaseDataBindingHolder<com.raldavik.raldavik.databinding.ItemMyCouponsBinding>)
            .dataBinding!!.grabButton.performClick()
        val claimed = promotions.productCouponAdapter.data[0].title
        // The claim is checked on the server, by matching the coupon title in the user's coupon
        // list.
        waitFor("the coupon claimed on the server") { list("app/v1.0/discount/coupon?skip=1&num=15", user.token).any { it.getString("title") == claimed } }
        // Dismissing the sheet means the next showing dialog looked up is the share sheet.
        promotions.dismiss()

        detail.binding.shareNormal.performClick()
        // The share sheet is only checked to open, then closed again.
        waitFor("the share sheet") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.dismiss()

        // Gives the share sheet's dismissal time to finish before the buy button is pressed.
        settle(400)
        detail.binding.buyButton.performClick()
        val sheet = waitFor("the option sheet") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // Finds an option chip by its exact text among the BorderFillTextViews in the sheet's
        // window; first throws if no such chip exists.
        fun chip(text: String) = sheet.window!!.decorView.tree().filterIsInstance<com.raldavik.raldavik.widget.BorderFillTextView>().first { it.text == text }
        chip("Espresso").performClick(); settle(400)
        chip("1kg").performClick(); settle(400)
        // The variant expected once Espresso and 1kg are chosen is looked up by its sku_ids value
        // in the product's variant array.
        val variant = arr(product.getJSONArray("variant")).first { it.getString("sku_ids") == "1:12_2:22" }
        val texts = sheet.window!!.decorView.tree().filterIsInstance<android.widget.TextView>().map { it.text.toString() }
        // The failure message prints every text in the sheet, so a missing price shows what was
        // displayed instead.
        assertTrue(texts.toString(), "$" + variant.getString("price") in texts)
        assertEquals(false, chip("Filter").isEnabled) // no Filter variant in stock
        // chosen size first, then grind: the other grinds in stock for 1kg stay open
        chip("Espresso").performClick(); settle(400)
        chip("1kg").performClick(); settle(400)
        chip("1kg").performClick(); settle(400)
        chip("Espresso").performClick(); settle(400)
        // With that order of choices, both the other grind and the other size remain selectable.
        assertEquals(listOf(true, true), listOf("Whole bean", "500g").map { chip(it).isEnabled })
        shot(sheet.window!!.decorView, "J08-product-options")
    }

    @Test
    fun seeAllShowsTheBlocksProductsAndRecommendedShowsTheDetailPagesPicks() {
        // The title and block id passed here are what the see-all screen shows and requests.
        val seeAll = start(SeeAllProductsActivity::class.java, opened { SeeAllProductsActivity.start(it, "Best sellers", 1004) })
        waitFor("the block's products") { seeAll.productAdapter.data.isNotEmpty() }
        // The screen's first page must match the server's first page of this block, order
        // included.
        assertEquals(list("app/v1.0/theme/product/see-all?block_id=1004&skip=1&num=15").map { it.getString("title") }, seeAll.productAdapter.data.map { it.title })
        settle()
        shot(seeAll, "J09-see-all")

        val detail = start(ProductDetailActivity::class.java, opened { ProductDetailActivity.start(it, "2") })
        waitFor("the recommended strip") { detail.recommendProductAdapter.data.isNotEmpty() }
        // Clicking tabLayout on the detail screen is what starts the recommended list.
        detail.binding.tabLayout.performClick()
        val recommended = start(RecommendProductsActivity::class.java, nextStarted(detail))
        waitFor("the recommended products") { recommended.productAdapter.data.isNotEmpty() }
        // This request has no num limit, unlike the six-item strip, so the recommended screen is
        // expected to show the full list.
        assertEquals(arr(http("GET", "app/v1.0/theme/block/products?products[]=2&products[]=3&products[]=4&product_collection[]=3")).map { it.getString("title") },
            recommended.productAdapter.data.map { it.title })
        settle()
        shot(recommended, "J09-recommended")
    }
}
