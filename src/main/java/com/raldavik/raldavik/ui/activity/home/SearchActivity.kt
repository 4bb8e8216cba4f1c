/*
 * Runs a keyword search screen. Typed input, suggestion clicks and history clicks all feed search,
 * which records searchKeyword and asks SearchVM to search. SearchVM answers through the LiveData
 * observed in initObserver: suggestions, history, loading state, messages and result tabs. Each
 * new tab list rebuilds the result pager. The view model's refreshing flag follows the input's
 * focus, and focusing the input hides the results until new tabs arrive.
 */
package com.raldavik.raldavik.ui.activity.home

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.SearchTab
import com.raldavik.raldavik.databinding.ActivitySearchBinding
import com.raldavik.raldavik.ext.bindViewPager
import com.raldavik.raldavik.ext.getTextOrEmpty
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.hideKeyboard
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showKeyboard
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.adapter.home.search.SearchSuggestionAdapter
import com.raldavik.raldavik.ui.adapter.reusable.PagerAdapter
import com.raldavik.raldavik.ui.fragment.home.SearchResultFrag
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.home.SearchVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog

class SearchActivity : BaseActivity<ActivitySearchBinding>() {
    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }

    val viewModel: SearchVM by lazy {
        ViewModelProvider(
            this, ViewModelFactories.getFactory()
        )[SearchVM::class.java]
    }
    /**
     * Last keyword passed to search; only this class sets it, and it stays null until the first
     * search.
     */
    var searchKeyword: String? = null
        private set
    /**
     * Clicking a suggestion puts it in the input, runs the search and closes the keyboard. The
     * history adapter below does the same and also deletes an entry through the view model.
     */
    val suggestionAdapter: SearchSuggestionAdapter by lazy {
        SearchSuggestionAdapter().apply {
            onSuggestionClick = {
                binding.input.setText(it)
                search(it)
                binding.input.hideKeyboard()
            }
        }
    }
    val historyAdapter: SearchSuggestionAdapter by lazy {
        SearchSuggestionAdapter(true).apply {
            onSuggestionClick = {
                binding.input.setText(it)
                search(it)
                binding.input.hideKeyboard()
            }
            onSuggestionRemove = {
                viewModel.deleteKeyword(it)
            }
        }
    }

    override fun initObserver() {
        viewModel.history.observe(this) {
            // A null list from history is passed on as null.
            suggestionAdapter.setList(it?.toMutableList())
        }
        viewModel.keywordHistoryLive.observe(this) {
            // History is shown reversed, so the last entry of the live list comes first: [a, b, c]
            // shows as c, b, a.
            historyAdapter.setList(it.reversed().toMutableList())
        }
        viewModel.searchLoadingLive.observe(this) {
            if (it) {
                // LoadingDialog.instance is one shared dialog, shown and dismissed by this flag.
                LoadingDialog.instance.show(this)
            } else {
                LoadingDialog.instance.dismiss()
            }
        }
        viewModel.tabsLive.observe(this) { searchTabs ->
            initSearchResultPages(searchTabs)
        }
        viewModel.message.observe(this) {
            it.showToast(this)
        }
    }

    override fun initListener() {
        // 返回按钮
        binding.backButton.setOnSingleClick {
            finish()
        }
        // 搜索框按键回调(Enter 搜索)
        binding.input.setOnEditorActionListener { _, actionId, event ->
            if (isSearchAction(actionId, event)) {
                val keyword = binding.input.getTextOrEmpty()
                // Whitespace-only input such as "   " is cleared and the keyboard reopened, so no
                // search runs.
                if (keyword.isEmpty() || keyword.isBlank()) {
                    binding.input.setText("")
                    binding.input.showKeyboard()
                } else {
                    binding.input.hideKeyboard()
                    search(keyword)
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }
        // 搜索框获得焦点回调
        binding.input.setOnFocusChangeListener { _, focus ->
            viewModel.refreshing.value = focus
            // refreshing mirrors focus: true while the input has focus, false once it leaves.
            // Gaining focus also hides the pager, and initSearchResultPages shows it again when
            // tabs arrive.
            if (focus) {
                // 隐藏搜索结果
                binding.viewpagerSearchResult.gone()
            }
        }
    }


    /**
     * 搜索按键回调
     */
    private fun isSearchAction(actionId: Int, event: KeyEvent?): Boolean {
        // A search, send or done IME action counts, and so does a hardware Enter. Enter counts
        // only on its down event, so the matching up event does not search a second time.
        return actionId == EditorInfo.IME_ACTION_SEARCH// 3 键盘搜索
                || actionId == EditorInfo.IME_ACTION_SEND// 4 键盘发送
                || actionId == EditorInfo.IME_ACTION_DONE// 6 键盘完成
                || (event != null// 物理键盘下按下回车
                && KeyEvent.KEYCODE_ENTER == event.keyCode
                && event.action == KeyEvent.ACTION_DOWN)
    }

    /**
     * 搜索
     */
    private fun search(keyword: String) {
        searchKeyword = keyword
        viewModel.search(keyword)
    }

    /**
     * 按搜索结果分类创建分页
     */
    private fun initSearchResultPages(tabs: List<SearchTab>) {
        // One SearchResultFrag per tab, in tab order, built from the tab's type. The indicator
        // titles come from the same list, so page i matches title i.
        val fragments = ArrayList<SearchResultFrag>()
        tabs.forEach { tab ->
            fragments.add(SearchResultFrag.newInstance(tab.type))
        }
        // The offscreen limit equals the tab count, so every page stays loaded: with 3 tabs, all 3
        // fragments stay alive while switching.
        binding.viewpagerSearchResult.offscreenPageLimit = tabs.size
        // Each new tab list replaces the adapter with fresh fragments.
        binding.viewpagerSearchResult.adapter = PagerAdapter(supportFragmentManager, fragments)
        binding.indicator.bindViewPager(
            this, binding.viewpagerSearchResult, tabs.map { it.text }, showIndicator = false,
            normalFontSize = 17f, slectdFontSize = 17f
        )
        binding.viewpagerSearchResult.visible()
    }

    override fun createBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater).apply {
            setActivity(this@SearchActivity)
        }
    }

    override fun initView() {
        // The view model is registered as a lifecycle observer before refreshing is set and data
        // loads.
        lifecycle.addObserver(viewModel)
        // The input is focused next, so refreshing starts true, matching the focus listener.
        viewModel.refreshing.setValue(true)
        focusInputAndShowKeyboard()
    }

    /**
     * 聚焦输入框并打开键盘
     */
    private fun focusInputAndShowKeyboard() {
        // Both focusable flags are set before requestFocus, which does not give focus to a view
        // that cannot take it.
        binding.input.isFocusable = true
        binding.input.isFocusableInTouchMode = true
        binding.input.requestFocus()
        // 软键盘总是可见
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun initData() {
        // 获取搜索联想关键字
        viewModel.loadSuggestions()
    }

    override fun getStatusBarStyle(): String =
        "GLOBAL_THEME_COLOR"
}
