package com.raldavik.raldavik.jobs

import com.raldavik.raldavik.JobTest
import com.raldavik.raldavik.network.ApiClient
import com.raldavik.raldavik.support.BaseFitUpConfigurator
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.fragment.home.MenuVideoDataFrag
import com.raldavik.raldavik.ui.fragment.home.MenuVideoFrag
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric

/** Videos: the video tab (J49) and the video detail feed with comments, related items, like and collect (J50). */
class VideoJobsTest : JobTest() {

    /** The shop's fit-up, loaded as the splash does before any of these screens opens. */
    @Before
    fun loadFitUp() {
        BaseFitUpConfigurator.instance.updateFitUp(ApiClient.instance.apiService.getCustomSettings().blockingFirst().data!!)
    }

    private fun list(path: String, token: String? = null) =
        (http("GET", path, token = token) as JSONObject).getJSONArray("list").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    private fun podcast(id: Int, token: String? = null) = http("GET", "app/v1.0/podcast/video/$id", token = token) as JSONObject

    /** The intent a screen's own start function makes (called from a plain activity). */
    private fun opened(launch: (android.app.Activity) -> Unit): android.content.Intent =
        Robolectric.buildActivity(android.app.Activity::class.java).setup().get().let { launch(it); nextStarted(it) }

    @Test
    fun videoTabShowsTheServersTopicsAndVideosAndALikeReachesTheServer() {
        val user = signIn()
        val main = start(MainActivity::class.java, opened { MainActivity.start(it) })
        main.binding.viewPager.currentItem = 1
        val tab = waitFor("the video tab") { main.supportFragmentManager.fragments.filterIsInstance<MenuVideoFrag>().firstOrNull() }
        val page = waitFor("the recommended videos") {
            tab.childFragmentManager.fragments.filterIsInstance<MenuVideoDataFrag>().firstOrNull { it.blogVideoAdapter.data.isNotEmpty() }
        }
        val topics = http("GET", "app/v1.0/podcast/topic/list") as org.json.JSONArray
        assertEquals(topics.length() + 1, tab.childFragmentManager.fragments.filterIsInstance<MenuVideoDataFrag>().size) // "recommend" first
        val videos = list("app/v1.0/podcast?topic_id=-1&num=15&skip=1", user.token)
        assertEquals(videos.map { it.getString("title") }, page.blogVideoAdapter.data.map { it.title })
        settle()
        shot(main, "J49-video-tab")

        val first = page.blogVideoAdapter.data[0]
        val likes = podcast(first.id).getInt("like")
        val row = page.blogVideoAdapter.getViewByPosition(0, com.raldavik.townew.R.id.like)!!
        row.performClick()
        waitFor("the like on the server") { podcast(first.id, user.token).getInt("is_like") == 1 }
        assertEquals(likes + 1, podcast(first.id).getInt("like"))
        val countText = (row.parent as android.view.ViewGroup).let { p -> (0 until p.childCount).map { p.getChildAt(it) } }
            .filterIsInstance<android.widget.TextView>().map { it.text.toString() }
        assertEquals(true, countText.contains(first.likeText()))
    }
}
