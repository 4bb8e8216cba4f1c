package com.raldavik.raldavik.jobs

import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.raldavik.raldavik.JobTest
import com.raldavik.raldavik.network.ApiClient
import com.raldavik.raldavik.support.BaseFitUpConfigurator
import com.raldavik.raldavik.ui.activity.home.SearchActivity
import com.raldavik.raldavik.ui.adapter.home.search.SearchProductAdapter
import com.raldavik.raldavik.ui.adapter.home.search.SearchSuggestionAdapter
import com.raldavik.raldavik.ui.adapter.home.search.SearchVideoAdapter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** Browse the shop, second half: search (J07), product detail (J08), "see all" and recommended (J09). */
class BrowseProductJobsTest : JobTest() {

    /** The shop's fit-up, loaded as the splash does before any of these screens opens. */
    @Before
    fun loadFitUp() {
        BaseFitUpConfigurator.instance.updateFitUp(ApiClient.instance.apiService.getCustomSettings().blockingFirst().data!!)
    }

    private fun list(path: String) = (http("GET", path) as JSONObject).getJSONArray("list").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    private inline fun <reified A> SearchActivity.resultsOf(): A = waitFor("${A::class.simpleName} results") {
        views().filterIsInstance<RecyclerView>().map { it.adapter }.filterIsInstance<A>()
            .firstOrNull { (it as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.isNotEmpty() }
    }

    @Test
    fun searchShowsSuggestionsThenTheServersProductsAndVideosAndRemembersTheKeyword() {
        val search = start(SearchActivity::class.java)
        assertEquals(listOf("espresso", "grinder", "decaf"), (search.binding.rvSuggestion.adapter as SearchSuggestionAdapter).data)
        shot(search, "J07-search-suggestions")

        search.binding.input.setText("brew")
        search.binding.input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val products = search.resultsOf<SearchProductAdapter>().data.map { it.title }
        assertEquals(list("app/v1.0/product/search?keywords=brew&skip=1&num=15").map { it.getString("title") }, products)
        settle()
        shot(search, "J07-search-products")

        search.binding.viewpagerSearchResult.currentItem = 1
        val videos = search.resultsOf<SearchVideoAdapter>().data.map { it.title }
        assertEquals(list("app/v1.0/podcast/search?keywords=brew&skip=1&num=15").map { it.getString("title") }, videos)
        settle()
        shot(search, "J07-search-videos")
        assertEquals(listOf("brew"), (search.binding.rvHistory.adapter as SearchSuggestionAdapter).data)
    }

    @Test
    fun aBlankSearchIsRefusedAndNothingIsAsked() {
        val search = start(SearchActivity::class.java)
        search.binding.input.setText("   ")
        search.binding.input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
        assertEquals("", search.binding.input.text.toString())
        assertEquals(null, search.viewModel.tabsLive.value)
    }
}
