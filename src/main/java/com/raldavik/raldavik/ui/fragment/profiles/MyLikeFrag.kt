/*
 * Shows the user's liked items for one tab: blog videos in a two-column staggered grid, or
 * activities in a vertical list, chosen by the tabType string stored in the arguments. Both
 * initView and initListener route through dispatchByTabType, so the adapter and the refresh and
 * load-more callbacks always belong to the same tab. MyLikeVM's LiveData streams fill the
 * adapters: a first page replaces the list and toggles the empty view, later pages append, and a
 * has-more flag switches load-more on or off. An EventHub subscription copies like changes made
 * elsewhere onto the videos already shown.
 */
package com.raldavik.raldavik.ui.fragment.profiles

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.events.EventHub
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.databinding.FragMyLikeBinding
import com.raldavik.raldavik.ext.BundleStringDelegate
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.showIconToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.activity.activities.ActivitiesDetailActivity
import com.raldavik.raldavik.ui.activity.home.BlogVideoDetailActivity
import com.raldavik.raldavik.ui.adapter.activities.ActivitiesAdapter
import com.raldavik.raldavik.ui.adapter.home.blogvideo.BlogVideoAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.activities.ActivitiesVM
import com.raldavik.raldavik.viewmodel.home.BlogVideoVM
import com.raldavik.raldavik.viewmodel.profiles.MyLikeVM

class MyLikeFrag : BaseFrag<FragMyLikeBinding>() {

    companion object {
        /**
         * The tab choice lives inside the arguments Bundle through this delegate; newInstance
         * writes it and dispatchByTabType reads it back, so both must use this same property.
         */
        private var Bundle.tabType: String by BundleStringDelegate()

        fun newInstance(tabType: String): MyLikeFrag {
            val bundle = Bundle()
            bundle.tabType = tabType
            return MyLikeFrag().apply {
                arguments = bundle
            }
        }
    }

    /**
     * ViewModelProvider(this, …) scopes each view model to this fragment, so every lazy accessor
     * returns the same instance for the fragment's lifetime.
     */
    val myLikeVM: MyLikeVM by lazy {
        ViewModelProvider(this, ViewModelFactories.myLikeFactory()).get(MyLikeVM::class.java)
    }

    private val blogVideoVM: BlogVideoVM by lazy {
        ViewModelProvider(this, ViewModelFactories.blogVideoFactory()).get(
            BlogVideoVM::class.java
        )
    }

    private val activitiesVM: ActivitiesVM by lazy {
        ViewModelProvider(this, ViewModelFactories.activitiesFactory()).get(
            ActivitiesVM::class.java
        )
    }

    private val blogVideoAdapter: BlogVideoAdapter by lazy {
        BlogVideoAdapter(source = javaClass.name).apply {
            // Opens the detail screen with the "LIKE" source, the clicked video's id and how many
            // videos are loaded at that moment.
            itemClickListener = {
                BlogVideoDetailActivity.start(
                    requireContext(), "LIKE", it.id, data.size
                )
            }
            likeChangedListener = {
                blogVideoVM.recordVideoShare(it)
            }
        }
    }

    private val activitiesAdapter: ActivitiesAdapter by lazy {
        ActivitiesAdapter().apply{
            likeListener = {
                activitiesVM.fetchActivityDetail(it)
            }
            // Activities without a URL ignore clicks, and a missing type falls back to "other".
            itemClickListener = {
                if (!it.activityUrl.url.isNullOrEmpty())
                ActivitiesDetailActivity.start(context, it.activityUrl.url, it.activityUrl.name, it.activityUrl.type?:"other")
            }
        }
    }

    override fun createBinding() = FragMyLikeBinding.inflate(layoutInflater).apply {
        setFragment(this@MyLikeFrag)
    }

    override fun initObserver() {
        // A non-empty first page replaces the adapter contents with a mutable copy; an empty page
        // only shows the empty view and leaves the adapter untouched.
        myLikeVM.videos.observe(this) { videos ->
            if (videos.isNotEmpty()) {
                blogVideoAdapter.setList(videos.toMutableList())
                binding.emptyView.gone()
            } else {
                binding.emptyView.visible()
            }
        }
        myLikeVM.moreVideos.observe(this) { videos ->
            blogVideoAdapter.addData(videos)
        }
        // This observer and the one for activities both set the same load-more switch, so
        // whichever emits last decides.
        myLikeVM.hasMoreVideos.observe(this) { hasMore ->
            binding.refreshLayout.setEnableLoadMore(hasMore)
        }

        myLikeVM.activities.observe(this) { activities ->
            if (activities.isNotEmpty()) {
                activitiesAdapter.setList(activities.toMutableList())
                binding.emptyView.gone()
            } else {
                binding.emptyView.visible()
            }
        }
        myLikeVM.moreActivities.observe(this) { activities ->
            activitiesAdapter.addData(activities)
        }
        myLikeVM.hasMoreActivities.observe(this) { hasMore ->
            binding.refreshLayout.setEnableLoadMore(hasMore)
        }

        // Each message from the view model is shown as an icon toast.
        myLikeVM.message.observe(this) { msg ->
            msg.showIconToast(requireContext())
        }

        // Events on channel 9 carry Triple(video id, like flag, like count)
        EventHub.getInstance().observe(this)
            .withIds(9)
            .subscribe { event ->
                val pair = event.data
                // Each component is cast through Number, so any boxed numeric type is accepted,
                // but a non-numeric value throws a ClassCastException inside the subscriber. Every
                // loaded video whose id matches gets its like flag and count overwritten and is
                // redrawn on its own, e.g. Triple(42, 1, 15L) marks video 42 as liked with 15
                // likes.
                if (pair != null) {
                    if (pair is Triple<*, *, *>) {
                        blogVideoAdapter.data.forEachIndexed { index, item ->
                            if (item.id == (pair.first as Number).toInt()){
                                item.isLike = (pair.second as Number).toInt()
                                item.like = (pair.third as Number).toLong()
                                blogVideoAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
    }

    override fun initListener() {
        dispatchByTabType(
            {
                binding.refreshLayout.setOnRefreshListener {
                    myLikeVM.refreshVideos()
                }
                binding.refreshLayout.setOnLoadMoreListener {
                    myLikeVM.loadMoreVideos()
                }
            },
            {
                binding.refreshLayout.setOnRefreshListener {
                    myLikeVM.refreshActivities()
                }
                binding.refreshLayout.setOnLoadMoreListener {
                    myLikeVM.loadMoreActivities()
                }
            }
        )
        // Starting a refresh right away loads the first page through the listener set above
        // without the user pulling, even when no tab matched.
        binding.refreshLayout.autoRefresh()
    }

    override fun initView() {
        dispatchByTabType(
            {
                // Two vertical columns; items keep their own heights instead of being aligned in
                // rows.
                binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                binding.recyclerView.adapter = blogVideoAdapter
            },
            {
                binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                binding.recyclerView.adapter = activitiesAdapter
            }
        )
    }

    private fun dispatchByTabType(videoAction: () -> Unit, activityAction: () -> Unit) {
        // With no arguments, or a tabType other than "video" or "activity", neither action runs
        // and the list stays without an adapter.
        val tmp = arguments ?: return
        when (tmp.tabType) {
            "video" -> videoAction()
            "activity" -> activityAction()
        }
    }
}
