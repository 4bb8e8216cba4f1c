/*
 * Holds the video topics in a ViewPager with a tab indicator, one MenuVideoDataFrag per topic. It
 * asks the view model for topics once, the first time it becomes visible, passing the localized
 * "recommend" label. When topicsLive emits, it creates the child pages, connects the indicator and
 * swaps the placeholder for the tabs. Each child page then loads its own videos when it is first
 * shown.
 */
package com.raldavik.raldavik.ui.fragment.home

import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.databinding.FragMenuVideoBinding
import com.raldavik.raldavik.ext.bindViewPager
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.adapter.reusable.PagerAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.home.BlogVideoVM
import com.raldavik.townew.R

class MenuVideoFrag : BaseFrag<FragMenuVideoBinding>() {

    companion object {
        fun newInstance() = MenuVideoFrag()
    }

    private val blogVideoVm by lazy {
        ViewModelProvider(this, ViewModelFactories.get()).get(BlogVideoVM::class.java)
    }

    /**
     * Entries are appended on each topicsLive emission and the list is handed to PagerAdapter.
     */
    private val topicFrags = mutableListOf<MenuVideoDataFrag>()

    private var firstLoad = true

    override fun createBinding(): FragMenuVideoBinding {
        return FragMenuVideoBinding.inflate(layoutInflater).apply {
            setMenuVideoFrag(this@MenuVideoFrag)


        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Unlike the child page, the flag is cleared here after the request is made.
        if (isVisibleToUser && firstLoad) {
            blogVideoVm.loadTopics(getString(R.string.common_recommend))
            firstLoad = false
        }
    }

    override fun initObserver() {

        blogVideoVm.topicsLive.observe(this) { blogVideoTopics ->
            blogVideoTopics.forEach {
                topicFrags.add(MenuVideoDataFrag.newInstance(it.id))
            }

            // A limit equal to the topic count keeps every page alive, so with 5 topics the other
            // 4 are retained instead of being destroyed.
            binding.viewpager.offscreenPageLimit = blogVideoTopics.size
            // The pages are nested, so they use childFragmentManager.
            binding.viewpager.adapter = PagerAdapter(childFragmentManager, topicFrags)

            // Tab names are mapped from the same topic list, in the same order as topicFrags, so
            // tab i labels page i.
            binding.indicator.bindViewPager(
                requireContext(),
                binding.viewpager,
                tabNameList = blogVideoTopics.map { it.name }
            )
            binding.indicator.visible()
            binding.placeholderView.gone()
        }
    }
}
