/*
 * Fragment that shows the user's favourites as either a product list or a video grid, chosen by a
 * string stored in its arguments. newInstance writes that string into a Bundle. initView and
 * initListener read it through dispatchByTab to attach the matching layout manager, adapter and
 * refresh/load-more callbacks. autoRefresh then starts the first load. Observers push the view
 * model's LiveData into the adapters, the empty view and the load-more switch, while a global
 * event keeps video like counts in sync.
 */
package com.raldavik.raldavik.ui.fragment.profiles

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.events.EventHub
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.databinding.FragMyFavouriteBinding
import com.raldavik.raldavik.ext.BundleStringDelegate
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.showIconToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.activity.home.BlogVideoDetailActivity
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity
import com.raldavik.raldavik.ui.adapter.home.blogvideo.BlogVideoAdapter
import com.raldavik.raldavik.ui.adapter.profiles.MyFavouriteProductAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.home.BlogVideoVM
import com.raldavik.raldavik.viewmodel.profiles.MyFavouriteVM

/**
 * 收藏子页：根据 tabType 显示商品或视频列表
 */
class MyFavouriteFrag : BaseFrag<FragMyFavouriteBinding>() {

    /** 按 tabType 分别执行商品或视频分支 */
    private fun dispatchByTab(product: () -> Unit, video: () -> Unit) {
        // When arguments is null or tabType is neither "product" nor "video", neither lambda runs,
        // so the list gets no adapter and the refresh layout gets no listeners.
        arguments?.let { bundle ->
            when (bundle.tabType) {
                "product" -> product()
                "video" -> video()
            }
        }
    }

    /**
     * Setting the fragment as lifecycleOwner lets LiveData bound in the layout stop updating with
     * the fragment's lifecycle.
     */
    override fun createBinding() = FragMyFavouriteBinding.inflate(layoutInflater).apply {
        lifecycleOwner = this@MyFavouriteFrag
    }

    companion object {

        // 业务参数
        private var Bundle.tabType: String by BundleStringDelegate()

        /** Fragment 静态工厂方法 */
        fun newInstance(tabType: String): MyFavouriteFrag {
            // Keeping tabType in the arguments Bundle rather than a field lets it survive fragment
            // recreation.
            val bundle = Bundle()
            bundle.tabType = tabType
            return MyFavouriteFrag().apply {
                arguments = bundle
            }
        }
    }


    /**
     * Both view models are scoped to this fragment, so each tab instance gets its own lists and
     * paging state.
     */
    val myFavouriteVM: MyFavouriteVM by lazy {
        ViewModelProvider(this, ViewModelFactories.myFavourite()).get(MyFavouriteVM::class.java)
    }

    private val blogVideoVM: BlogVideoVM by lazy {
        ViewModelProvider(this, ViewModelFactories.blogVideo()).get(BlogVideoVM::class.java)
    }

    private val myFavouriteProductAdapter: MyFavouriteProductAdapter by lazy {
        MyFavouriteProductAdapter().apply {
            onItemClickListener = {
                ProductDetailActivity.start(requireContext(), it)
            }
        }
    }

    private val blogVideoAdapter: BlogVideoAdapter by lazy {
        // Tapping a video passes the "FAVORITE" source and the number of rows currently loaded,
        // for example 20 after one page of 20, to the detail screen.
        BlogVideoAdapter(source = javaClass.name).apply {
            itemClickListener = { blogVideo ->
                BlogVideoDetailActivity.start(
                    requireContext(),
                    "FAVORITE",
                    blogVideo.id,
                    data.size
                )
            }
            // A like change is forwarded by video id to recordVideoShare.
            likeChangedListener = { videoId ->
                blogVideoVM.recordVideoShare(videoId)
            }
        }
    }

    // region 观察入口
    override fun initObserver() {
        // All three observers are registered whatever the tab, so both tabs observe video LiveData
        // and update the same empty view and load-more flag.
        observeProducts()
        observeVideos()
        observeLikeEvents()
    }

    private fun observeLikeEvents() {
        // 订阅 id 为 9 的事件，更新对应视频的点赞数据
        EventHub.getInstance().observe(this)
            .withIds(9)
            .subscribe { event ->
                event.data?.let { data ->
                    if (data is Triple<*, *, *>) {
                        // The payload is read as (video id, like flag, like count), each cast
                        // through Number. Triple(42, 1, 130L) sets isLike 1 and like 130 on every
                        // row with id 42 and redraws it. A non-numeric component makes the cast
                        // throw.
                        blogVideoAdapter.data.forEachIndexed { index, blogVideo ->
                            if (blogVideo.id == (data.first as Number).toInt()) {
                                blogVideo.isLike = (data.second as Number).toInt()
                                blogVideo.like = (data.third as Number).toLong()

                                blogVideoAdapter.notifyItemChanged(index)
                            }

                        }
                    }
                }

            }

    }

    private fun observeProducts() {
        myFavouriteVM.products.observe(this) {
            // An empty first page only shows the empty view. setList is not called, so rows
            // already in the adapter stay as they were.
            if (it.isNotEmpty()) {
                myFavouriteProductAdapter.setList(it.toMutableList())
                binding.emptyView.gone()
            } else {
                binding.emptyView.visible()
            }
        }

        // Later pages are appended after the rows from the first page.
        myFavouriteVM.moreProducts.observe(this) {
            myFavouriteProductAdapter.addData(it)
        }

        myFavouriteVM.hasMoreProducts.observe(this) {
            // When there are no more pages, load-more is disabled so the footer stops requesting
            // pages.
            binding.refreshLayout.setEnableLoadMore(it)
        }

    }

    private fun observeVideos() {

        myFavouriteVM.videos.observe(this) {
            if (it.isNotEmpty()) {
                blogVideoAdapter.setList(it.toMutableList())
                binding.emptyView.gone()
            } else {
                binding.emptyView.visible()
            }
        }

        // More videos are appended to the current grid.
        myFavouriteVM.moreVideos.observe(this) { moreValue ->
            blogVideoAdapter.addData(moreValue)
        }

        myFavouriteVM.hasMoreVideos.observe(this) {
            binding.refreshLayout.setEnableLoadMore(it)
        }
        // Toasts for message are shown on every tab, because observeVideos runs for both.
        myFavouriteVM.message.observe(this) {
            it.showIconToast(requireContext(), null)
        }
    }
    // endregion

    // region 业务初始化
    override fun initListener() {
        // The first lambda wires the product paging calls and the second the video ones.
        dispatchByTab(
            {
                binding.refreshLayout.setOnRefreshListener {
                    myFavouriteVM.refreshProducts()
                }
                binding.refreshLayout.setOnLoadMoreListener {
                    myFavouriteVM.loadMoreProducts()
                }
            },
            {
                binding.refreshLayout.setOnRefreshListener {
                    myFavouriteVM.refreshVideos()
                }
                binding.refreshLayout.setOnLoadMoreListener {
                    myFavouriteVM.loadMoreVideos()
                }
            }
        )
        // autoRefresh fires the refresh listener installed just above, which loads the first page.
        // It must come after the listeners are set.
        binding.refreshLayout.autoRefresh()
    }

    override fun initView() {
        dispatchByTab({
            binding.recyclerView.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = myFavouriteProductAdapter
            }
        }, {
            binding.recyclerView.run {
                // Videos use a two-column vertical staggered grid, while products use a single
                // linear column.
                layoutManager =
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                adapter = blogVideoAdapter
            }
        }

        )

    }
    // endregion
}
