/*
 * Drives the app's video screens under Robolectric against the server reached through http(),
 * checking that each screen shows what the server returns and that taps change the server's
 * records. Before each test, the shop's custom settings are loaded into BaseFitUpConfigurator. The
 * first test signs in, opens MainActivity, turns to the video tab and compares its pages and
 * titles with the server, then likes the first video. The second opens the detail feed at video 1
 * and goes through like, collect, share, adding and deleting a comment, the related items and
 * claiming a coupon. The helpers list, podcast and arr turn JSON replies into objects the
 * assertions can compare.
 */
package com.raldavik.raldavik.jobs

import com.raldavik.raldavik.JobTest
import com.raldavik.raldavik.network.ApiClient
import com.raldavik.raldavik.support.BaseFitUpConfigurator
import com.raldavik.raldavik.databinding.ItemBlogVideoDetailBinding
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.home.BlogVideoDetailActivity
import com.raldavik.raldavik.ui.adapter.home.blogvideo.BlogVideoDetailAdapter
import com.raldavik.raldavik.ui.fragment.home.CommentDialogFrag
import com.raldavik.raldavik.ui.fragment.home.RelatedItemDialogFrag
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.raldavik.raldavik.ui.fragment.home.MenuVideoDataFrag
import com.raldavik.raldavik.ui.fragment.home.MenuVideoFrag
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric

/** Videos: the video tab (J49) and the video detail feed with comments, related items, like and collect (J50). */
class VideoJobsTest : JobTest() {

    /** The shop's fit-up, loaded as the splash does before any of these screens opens. */
    @Before
    fun loadFitUp() {
        // blockingFirst holds the test thread until the settings arrive, so they are applied
        // before any screen opens; a reply without data throws on data!!.
        BaseFitUpConfigurator.instance.updateFitUp(ApiClient.instance.apiService.getCustomSettings().blockingFirst().data!!)
    }

    /**
     * Reads the reply's "list" array and returns its objects in server order; a reply that is not
     * an object or has no "list" throws.
     */
    private fun list(path: String, token: String? = null) =
        (http("GET", path, token = token) as JSONObject).getJSONArray("list").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    /**
     * One video's record: read without a token for shared counts (like, share), with the user's
     * token for that user's is_like and is_collect.
     */
    private fun podcast(id: Int, token: String? = null) = http("GET", "app/v1.0/podcast/video/$id", token = token) as JSONObject

    /** The intent a screen's own start function makes (called from a plain activity). */
    private fun opened(launch: (android.app.Activity) -> Unit): android.content.Intent =
        Robolectric.buildActivity(android.app.Activity::class.java).setup().get().let { launch(it); nextStarted(it) }

    /**
     * Checks one pager page per topic plus the recommended page, that the recommended titles match
     * the server's, and that a like reaches both the server and the row.
     */
    @Test
    fun videoTabShowsTheServersTopicsAndVideosAndALikeReachesTheServer() {
        val user = signIn()
        val main = start(MainActivity::class.java, opened { MainActivity.start(it) })
        // The video tab is the main pager's second page.
        main.binding.viewPager.currentItem = 1
        val tab = waitFor("the video tab") { main.supportFragmentManager.fragments.filterIsInstance<MenuVideoFrag>().firstOrNull() }
        val page = waitFor("the recommended videos") {
            tab.childFragmentManager.fragments.filterIsInstance<MenuVideoDataFrag>().firstOrNull { it.blogVideoAdapter.data.isNotEmpty() }
        }
        val topics = http("GET", "app/v1.0/podcast/topic/list") as org.json.JSONArray
        // One page per topic plus the recommended page, which comes first: 4 topics give 5 pages.
        assertEquals(topics.length() + 1, tab.childFragmentManager.fragments.filterIsInstance<MenuVideoDataFrag>().size) // "recommend" first
        // Fetched with the same topic -1, num 15 and skip 1 and the user's token, so the two title
        // lists must match item for item and in order.
        val videos = list("app/v1.0/podcast?topic_id=-1&num=15&skip=1", user.token)
        assertEquals(videos.map { it.getString("title") }, page.blogVideoAdapter.data.map { it.title })
        // Runs the main looper one second ahead so the pager finishes scrolling before the
        // screenshot.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the pager's scroll to the tab
        shot(main, "J49-video-tab")

        val first = page.blogVideoAdapter.data[0]
        // The count is read before the click: if it is 12, the server must then report 13 and the
        // row must show "13".
        val likes = podcast(first.id).getInt("like")
        // The holder at position 0 is cast to the data-binding holder of the row layout; the cast
        // is unchecked because of generic erasure, and the row must already be laid out or
        // dataBinding!! fails.
        @Suppress("UNCHECKED_CAST")
        val row = (page.blogVideoAdapter.recyclerView.findViewHolderForAdapterPosition(0) as BaseDataBindingHolder<com.raldavik.raldavik.databinding.ItemBlogVideoBinding>).dataBinding!!
        row.likeView.performClick()
        waitFor("the like on the server") { podcast(first.id, user.token).getInt("is_like") == 1 }
        assertEquals(likes + 1, podcast(first.id).getInt("like"))
        assertEquals((likes + 1).toString(), row.likeCountText.text.toString())
        assertEquals(first.title, row.titleText.text.toString())
    }

    /**
     * Casts a reply to a JSONArray and returns its objects in order; any other reply throws
     * ClassCastException.
     */
    private fun arr(a: Any?) = (a as org.json.JSONArray).let { x -> (0 until x.length()).map { x.getJSONObject(it) } }

    @Test
    fun videoDetailShowsTheFeedTakesALikeACollectAndACommentAndListsTheRelatedItems() {
        val user = signIn()
        // As the video tab's recommended page opens its first video (3 videos loaded, topic -1).
        val detail = start(BlogVideoDetailActivity::class.java, opened { BlogVideoDetailActivity.start(it, "MENU_VIDEO", 1, 3, topicId = -1) })
        // Same video, topic and count as the screen was opened with, so the expected feed can be
        // built from it.
        val feed = http("GET", "app/v1.0/podcast/1?topic_id=-1&num=3", token = user.token) as JSONObject
        val adapter = detail.binding.viewPager.adapter as BlogVideoDetailAdapter
        waitFor("the feed") { adapter.data.isNotEmpty() }
        // Runs the looper ahead past the screen's delayed start of the first page.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600)) // the screen's delayed start of the first page
        settle()
        // Expected order: "pre" reversed, then video 1, then "next"; pre [B, A] and next [D] give
        // A, B, video 1, D.
        assertEquals((arr(feed.getJSONArray("pre")).reversed() + feed.getJSONObject("podcast") + arr(feed.getJSONArray("next"))).map { it.getString("title") },
            adapter.data.map { it.title })
        // The ViewPager2's first child is its internal RecyclerView; the holder at position 0 may
        // not exist yet, hence as? and the wait.
        @Suppress("UNCHECKED_CAST")
        val page = waitFor("the first page") {
            ((detail.binding.viewPager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(0)
                as? BaseDataBindingHolder<ItemBlogVideoDetailBinding>)?.dataBinding
        }
        shot(detail, "J50-video-detail")

        page.likeButton.performClick()
        page.collectButton.performClick()
        waitFor("the like and the collect on the server") { podcast(1, user.token).let { it.getInt("is_like") == 1 && it.getInt("is_collect") == 1 } }
        // The user's collected list must be exactly video 1.
        assertEquals(listOf(1), list("app/v1.0/podcast/collect/list?skip=1&num=15", user.token).map { it.getInt("id") })

        // Counted without a token, since the share count is shared by all users.
        val shares = podcast(1).getInt("share")
        page.shareLayout.performClick()
        waitFor("the share counted on the server") { podcast(1).getInt("share") == shares + 1 }
        // The share sheet is dismissed so that later dialog lookups do not find it as the latest
        // dialog.
        waitFor("the share sheet") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.dismiss()

        page.commentLayout.performClick()
        val comments = waitFor("the comment sheet") { detail.supportFragmentManager.fragments.filterIsInstance<CommentDialogFrag>().firstOrNull()?.takeIf { it.view != null } }
        // Waits for the sheet's first comment load before typing, as a user would.
        waitFor("the sheet's first load") { comments.vm.commentsLive.value } // as a user, who reads before typing
        val input = comments.view!!.tree().filterIsInstance<EditText>().first()
        input.setText("Lovely grind")
        // Sends the text as the keyboard's send key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        waitFor("the comment on the server") { list("app/v1.0/podcast/comment/1/list?num=15&skip=1", user.token).any { it.getString("comment") == "Lovely grind" } }
        waitFor("the comment in the sheet") { comments.contentCommentAdapter.data.firstOrNull()?.comment == "Lovely grind" }
        settle()
        // The sheet has its own window, so its decor view is what gets photographed.
        shot(comments.dialog!!.window!!.decorView, "J50-comments")
        settle(400)
        // The new comment is the sheet's first row, and its selfLabel asks to delete it.
        @Suppress("UNCHECKED_CAST")
        (comments.contentCommentAdapter.recyclerView.findViewHolderForAdapterPosition(0) as BaseDataBindingHolder<com.raldavik.raldavik.databinding.ItemCommentBinding>)
            .dataBinding!!.selfLabel.performClick()
        // The latest showing dialog other than the comment sheet itself.
        val confirm = waitFor("the delete question") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it !== comments.dialog } }
        confirm.window!!.decorView.tree().filterIsInstance<android.widget.TextView>().first { it.text == detail.getString(com.raldavik.townew.R.string.common_ok) }.performClick()
        // Video 1's comment list must be empty after the delete.
        waitFor("the comment gone from the server") { list("app/v1.0/podcast/comment/1/list?num=15&skip=1", user.token).isEmpty() }
        comments.dismiss()

        settle(400)
        page.relationText.performClick()
        val related = waitFor("the related items") {
            detail.supportFragmentManager.fragments.filterIsInstance<RelatedItemDialogFrag>().firstOrNull()?.takeIf { it.relationProductAdapter.data.isNotEmpty() }
        }
        val relations = arr(http("GET", "app/v1.0/podcast/relation/list/1"))
        assertEquals(relations.map { it.getString("title") }, related.relationProductAdapter.data.map { it.title })
        settle()
        shot(related.dialog!!.window!!.decorView, "J50-related-items")

        // Index of the first related item of type "coupon"; -1 if there is none, and then the view
        // holder lookup gives null and !! throws.
        val coupon = relations.indexOfFirst { it.getString("type") == "coupon" }
        // Texts of the coupon row's visible TextViews only.
        val couponRow = related.relationProductAdapter.recyclerView.findViewHolderForAdapterPosition(coupon)!!.itemView
            .tree().filterIsInstance<android.widget.TextView>().filter { it.isShown }.map { it.text.toString() }
        val description = related.relationProductAdapter.data[coupon].couponText(detail)
        // The row must show both the item's non-blank coupon description and its title.
        assertTrue(couponRow.toString(), description.isNotBlank() && description in couponRow && relations[coupon].getString("title") in couponRow)
        // No shown text may contain "null".
        assertTrue(couponRow.toString(), couponRow.none { "null" in it })
        // Tapping the price tag claims the coupon.
        @Suppress("UNCHECKED_CAST")
        (related.relationProductAdapter.recyclerView.findViewHolderForAdapterPosition(coupon) as BaseDataBindingHolder<com.raldavik.raldavik.databinding.ItemRelatedItemBinding>)
            .dataBinding!!.priceTagText.performClick()
        waitFor("the coupon claimed on the server") {
            // The claim is matched by title in the user's coupon list.
            list("app/v1.0/discount/coupon?skip=1&num=15", user.token).any { it.getString("title") == relations[coupon].getString("title") }
        }
        // The adapter's item must also turn to claimed.
        waitFor("the coupon marked claimed") { related.relationProductAdapter.data[coupon].grabbed == true }
    }

    /** A PNG of a dialog's own window, as [shot] does for a screen. */
}
