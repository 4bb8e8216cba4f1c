/*
 * Shows the video list for one topic, whose id travels in the fragment arguments, and keeps that
 * list in step with like changes made elsewhere. Each instance has its own BlogVideoVM. The first
 * time the page becomes visible it asks the view model for that topic's videos, pull-to-refresh
 * asks again, and load-more asks for the next batch. Replacement lists and appended batches come
 * back through LiveData into the adapter. Two EventHub channels, ids 8 and 9, update the like flag
 * and like count of matching items in place and redraw only those rows.
 */
package com.raldavik.raldavik.ui.fragment.home

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.events.EventHub
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.data.bean.response.BlogVideo
import com.raldavik.raldavik.databinding.FragMenuVideoDataBinding
import com.raldavik.raldavik.ext.IntBundleProperty
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ext.whatIf
import com.raldavik.raldavik.support.ScrollViewGoTopSupport
import com.raldavik.raldavik.ui.activity.home.BlogVideoDetailActivity
import com.raldavik.raldavik.ui.adapter.home.blogvideo.BlogVideoAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.home.BlogVideoVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog

class MenuVideoDataFrag : BaseFrag<FragMenuVideoDataBinding>() {

    companion object {
        /**
         * Reads and writes the topic id in a Bundle through IntBundleProperty, so newInstance and
         * the arguments?.topicId reads share one key.
         */
        private var Bundle.topicId: Int by IntBundleProperty()

        /**
         * Build pages through this factory so the arguments hold the topic id, otherwise arguments
         * is null and every load receives a null topic id.
         */
        fun newInstance(topicId: Int): MenuVideoDataFrag {
            val frag = MenuVideoDataFrag()
            val args = Bundle()
            args.topicId = topicId
            frag.arguments = args
            return frag
        }
    }

    /**
     * Scoped to this fragment, so each topic page gets its own BlogVideoVM instance and LiveData.
     */
    val blogVideoVm by lazy {
        ViewModelProvider(this, ViewModelFactories.get()).get(BlogVideoVM::class.java)
    }

    val blogVideoAdapter by lazy {
        // The class name given as source is the same value the id-8 handler compares with to skip
        // events tagged with it.
        BlogVideoAdapter(source = javaClass.name).apply {
            // Passes the current item count and topic id to the detail screen along with the
            // clicked video id.
            itemClickListener = { blogVideo ->
                BlogVideoDetailActivity.start(
                    requireContext(),
                    "MENU_VIDEO",
                    blogVideo.id,
                    data.size,
                    topicId = arguments?.topicId
                )
            }

            likeChangedListener = {
                blogVideoVm.recordVideoShare(it)
            }
        }
    }

    /**
     * Ensures the initial load runs once, on the first time this page becomes visible.
     */
    private var firstLoad = true

    override fun createBinding(): FragMenuVideoDataBinding {
        return FragMenuVideoDataBinding.inflate(layoutInflater).apply {
            setFragment(this@MenuVideoDataFrag)
        }
    }

    /**
     * A pager calls this for its pages, so loading waits until this topic is shown instead of
     * running when the page is created offscreen.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser && firstLoad) {
            firstLoad = false
            blogVideoVm.refreshMenuVideos(arguments?.topicId)
        }
    }

    override fun initObserver() {

        blogVideoVm.loading7.observe(this) { setLoading(it) }

        // A refresh replaces the whole list, and a load-more batch is appended after the existing
        // rows.
        blogVideoVm.allVideosLive.observe(this) { setVideoList(it) }
        blogVideoVm.allMoreVideosLive.observe(this) { refreshVideoList(it) }

        blogVideoVm.message.observe(this) { it.showToast(requireContext()) }

        // 观察点赞及点赞数变化
        EventHub.getInstance().observe(this).withIds(8)
            .subscribe {
                //点赞和取消点赞操作
                it.data.whatIf {
                    // The payload is read as (source name, video id, new like flag).
                    if (it is Triple<*, *, *>) {
                        it as Triple<String, Int, Int>
                        // Events tagged with this class name are skipped.
                        if (it.first != javaClass.name) {
                            // Every row with the matching id is updated, not only the first.
                            blogVideoAdapter.data.forEachIndexed { index, t ->
                                if (t.id == it.second) {
                                    t.isLike = it.third

                                    // The count moves by one in the flag's direction, for example
                                    // 10 becomes 11 when the flag is 1 and 9 otherwise.
                                    if (t.isLike == 1) {
                                        t.like = t.like + 1
                                    } else {
                                        t.like = t.like - 1
                                    }
                                    blogVideoAdapter.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                }
            }
        EventHub.getInstance().observe(this).withIds(9)
            .subscribe {
                //更新点赞状态及点赞数
                it.data.whatIf {
                    if (it is Triple<*, *, *>) {
                        // The payload is read as (video id, like flag, like count), with no source
                        // filter, and the count is set directly instead of stepped.
                        it as Triple<Int, Int, Long>
                        blogVideoAdapter.data.forEachIndexed { index, t ->
                            if (t.id == it.first) {
                                t.isLike = it.second
                                t.like = it.third

                                blogVideoAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
    }


    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            blogVideoVm.refreshMenuVideos(arguments?.topicId)
        }
        // Unlike refresh, this call passes no topic id.
        binding.refreshLayout.setOnLoadMoreListener {
            blogVideoVm.loadMoreMenuVideos()
        }

        //视频菜单 Recycler滑动监听
        with(ScrollViewGoTopSupport) { binding.recyclerView.setGoTopListener(object : ScrollViewGoTopSupport.GoTopListener {
            // Shows or hides the go-top button whenever the scroll helper reports a change.
            override fun onChanged(show: Boolean) {
                if (show) {
                    binding.goTop.visible()
                } else {
                    binding.goTop.gone()
                }
            }
        }) }

        binding.goTop.setOnSingleClick {
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }


    /**
     * LoadingDialog.instance is one shared dialog, so showing and dismissing follow loading7
     * directly.
     */
    private fun setLoading(loading: Boolean) {
        if (loading) {
            LoadingDialog.instance.show(requireContext())
        } else {
            LoadingDialog.instance.dismiss()
        }
    }

    private fun refreshVideoList(recommendBlogVideos: List<BlogVideo>) {
        blogVideoAdapter.addData(recommendBlogVideos.toMutableList())
    }

    private fun setVideoList(recommendBlogVideos: List<BlogVideo>) {
        blogVideoAdapter.setList(recommendBlogVideos.toMutableList())
    }

}
