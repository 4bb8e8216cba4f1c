/*
 * Drives the app from its manifest's launch intent the way a user would. The launcher activity is
 * built and set up, and the intent it starts next must name MainActivity. The main activity built
 * from that intent must fill a home-tab RecyclerView with as many blocks as the seed file's
 * "index" page lists. Each remaining bottom-menu entry is then tapped in turn, with a screenshot
 * taken after each stage.
 */
package com.raldavik.raldavik

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.adapter.home.HomeFitUpAdapter
import com.raldavik.stubserver.StubServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start job: the launcher activity, against the stub server, reaches the main screen whose home
 * tab shows the server's home blocks. Saves a PNG of each screen it reaches into
 * `-Dscreens.dir` (default target/screens).
 */
class StartJobTest : JobTest() {

    @Test
    fun launcherReachesMainScreenWithTheServersHomeBlocks() {
        val app = RuntimeEnvironment.getApplication()
        // The launcher class is read from the manifest rather than named, so the test follows
        // whichever activity is declared as launcher; the !! fails the test when there is none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup()
        shot(splash.get(), "1-splash")

        val next: Intent = waitFor("the splash to open the next screen") { shadowOf(splash.get()).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val home = waitFor("home blocks") {
            // A RecyclerView only counts once its HomeFitUpAdapter holds data, so the wait ends
            // after the home reply has arrived, not when an empty list is first laid out.
            main.window.decorView.tree().filterIsInstance<RecyclerView>().firstOrNull { (it.adapter as? HomeFitUpAdapter)?.data?.isNotEmpty() == true }
        }
        val blocks = (home.adapter as HomeFitUpAdapter).data
        val seed = JSONObject(StubServer::class.java.getResourceAsStream("/seed.json")!!.reader().readText())
        val pages = seed.getJSONObject("fit_up").getJSONArray("page")
        // The expected block count comes from the seed resource shipped with StubServer: the page
        // whose system_code is "index". first throws if the seed has no such page.
        val index = (0 until pages.length()).map { pages.getJSONObject(it) }.first { it.getString("system_code") == "index" }
        assertEquals(index.getJSONArray("block").length(), blocks.size)
        shot(main, "2-main-home")

        // Each other bottom-menu item tapped as a user does; its tab shot once the pager has come to rest on it.
        val pager = main.binding.viewPager
        for (item in main.menuAdapter.data.drop(1)) {
            // The page before the tap is kept so that a tap which leaves the pager where it was
            // never counts as settled.
            val from = pager.currentItem
            main.tapMenu(item.key)
            // Robolectric draws no frames, so each probe runs the pager's per-frame scroll step as a frame would.
            await("the ${item.key} tab to settle") { pager.computeScroll(); pager.currentItem != from && pager.scrollX == pager.currentItem * pager.width }
            shot(main, "3-main-tab-${item.key}")
        }
        assertTrue(pager.adapter!!.count >= 5)
    }
}
