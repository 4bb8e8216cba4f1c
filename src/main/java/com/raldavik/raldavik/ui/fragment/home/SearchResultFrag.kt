/*
 * Shows search results as either a product list or a two-column video grid. The kind is chosen by
 * a type string that `newInstance` stores in the arguments bundle. `createBinding` copies that
 * string into `searchType`, and `runByType` uses it to pick the branch for the layout, the first
 * search and each load-more. `SearchVM` streams feed the adapters: full lists replace the content,
 * loaded lists append pages, and any result or empty signal hides the shimmer placeholder.
 */
package com.raldavik.raldavik.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.databinding.FragSearchResultBinding
import com.raldavik.raldavik.ext.BundleStringDelegate
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.showIconToast
import com.raldavik.raldavik.ui.activity.home.BlogVideoDetailActivity
import com.raldavik.raldavik.ui.activity.home.SearchActivity
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity
import com.raldavik.raldavik.ui.adapter.home.search.SearchProductAdapter
import com.raldavik.raldavik.ui.adapter.home.search.SearchVideoAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.home.SearchVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog

class SearchResultFrag : BaseFrag<FragSearchResultBinding>() {
    /**
     * Created on first access and scoped to this fragment, so the observers and the search calls
     * all share one `SearchVM`.
     */
    val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactories.provideSearchVMFactory()).get(SearchVM::class.java)
    }

    private val productAdapter by lazy {
        SearchProductAdapter().apply {
            onProductClick = {
                ProductDetailActivity.start(requireContext(), it.id.toString())
            }
        }
    }

    private val videoAdapter by lazy {
        SearchVideoAdapter().apply {
            onVideoClick = {
                BlogVideoDetailActivity.start(
                    requireContext(),
                    "SEARCH",
                    it.id
                )
            }
        }
    }

    //product / podcast
    private var searchType : String = "product"

    override fun createBinding(): FragSearchResultBinding {
        return FragSearchResultBinding.inflate(layoutInflater)
            .apply {
                // When there are no arguments, `searchType` keeps its default "product" branch.
                arguments?.searchType?.let { searchType = it }
                this.setFragment(this@SearchResultFrag)
            }
    }

    override fun initObserver() {
        viewModel.videosLoadingLive.observe(this) {
            handleLoading(it)
        }

        viewModel.productsEmptyLive.observe(this) {
            binding.shimmer.gone()
        }

        viewModel.productsLive.observe(this) {
            binding.shimmer.gone()
            productAdapter.setList(it.toList())
        }
        // `addData` appends a further page from load-more, while `productsLive` above replaces the
        // whole list with `setList`.
        viewModel.loadedProductsLive.observe(this, productAdapter::addData)

        viewModel.videosLive.observe(this) {
            binding.shimmer.gone()
            videoAdapter.setList(it.toList())
        }
        viewModel.loadedVideosLive.observe(this, videoAdapter::addData)

        viewModel.message.observe(this) {
            it.showIconToast(requireContext())
        }
    }

    override fun initListener() {
        // Pulling up for more data loads the next page for whichever type this fragment shows.
        binding.refreshLayout.setOnLoadMoreListener {
            onEventClick()
        }
    }


    private fun onEventClick() {
        runByType({
            viewModel.loadMoreProducts()
        }, {
            viewModel.loadMoreVideos()
        })
    }


    // The dialog is only shown while the shimmer placeholder is hidden
    private fun handleLoading(loading: Boolean) {
        // During the first search the shimmer is still visible, so `loading == true` shows no
        // dialog. After results hide the shimmer, a load-more that sets loading true opens the
        // dialog. Any false value dismisses it.
        if(loading && binding.shimmer.visibility == View.GONE) LoadingDialog.instance.show(requireContext())
        else LoadingDialog.instance.dismiss()
    }


    override fun initData() {
        (activity as? SearchActivity)?.searchKeyword?.let {
            viewModel.saveKeyword(it)
        }
        runByType({
            viewModel.searchProducts()
        }, {
            viewModel.searchVideos()
        })
    }

    override fun initView() {
        runByType({
            binding.recyclerView.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = productAdapter
            }
        }, {
            binding.recyclerView.run {
                // Videos are laid out in two vertical columns, while products use a single-column
                // list.
                layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                adapter = videoAdapter
            }
        })
    }

    /**
     * Only "product" runs `action1` and only "podcast" runs `action2`. Any other string runs
     * neither, and a null action is skipped.
     */
    private fun runByType(action1 : (()->Unit)? , action2 : (()->Unit)?){
        when(searchType){
            "product" -> action1?.invoke()
            "podcast" -> action2?.invoke()
        }
    }




    companion object {
        private val searchTypeDelegate = BundleStringDelegate()

        /**
         * The string is read and written in the bundle through `BundleStringDelegate`, so
         * `newInstance` and `createBinding` share one storage scheme.
         */
        private var Bundle.searchType by searchTypeDelegate

        /**
         * Pass "product" or "podcast". Other values leave the list without an adapter and start no
         * search.
         */
        fun newInstance(searchType: String): SearchResultFrag {
            val args = Bundle().apply {
                this.searchType = searchType
            }

            val fragment = SearchResultFrag()
            fragment.arguments = args
            return fragment
        }
    }
}
