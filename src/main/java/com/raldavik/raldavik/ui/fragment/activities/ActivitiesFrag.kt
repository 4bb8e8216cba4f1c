/*
 * Shows activity categories as tabbed pages. It asks ActivitiesVM to load the categories. When the
 * categories LiveData emits, it builds one ActivitiesCategoryFrag per category and binds them to
 * the view pager and its title indicator. The load starts either on the first visible hint from a
 * hosting pager or, when the separate-activity flag is set, from initData. The search bar is shown
 * or hidden from the arguments, and ViewModel messages appear as toasts.
 */
package com.raldavik.raldavik.ui.fragment.activities

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.data.bean.response.ActivitiesCategory
import com.raldavik.raldavik.databinding.FragActivitiesBinding
import com.raldavik.raldavik.ext.BundleBooleanProperty
import com.raldavik.raldavik.ext.bindViewPager
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.adapter.reusable.PagerAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.activities.ActivitiesVM
import com.raldavik.townew.R

class ActivitiesFrag : BaseFrag<FragActivitiesBinding>() {

    companion object {
        // Fragment arguments, stored in and read from the arguments Bundle
        private var Bundle.isShowSearchBar: Boolean by BundleBooleanProperty()
        private var Bundle.isInSeparateActivity: Boolean by BundleBooleanProperty()

        /**
         * Both flags are written into a fresh arguments Bundle through the delegated extension
         * properties, so they are read back the same way in initData and initView.
         */
        fun newInstance(isShowSearchBar: Boolean, isInSeparateActivity: Boolean): ActivitiesFrag {
            return ActivitiesFrag().apply {
                val args = Bundle()
                args.isShowSearchBar = isShowSearchBar
                args.isInSeparateActivity = isInSeparateActivity
                arguments = args
            }
        }
    }

    /**
     * The ViewModel is scoped to this fragment and created on first access through the factory.
     */
    val _vm by lazy { ViewModelProvider(this, ViewModelFactories.activitiesVMFactory())[ActivitiesVM::class.java] }

    /**
     * Holds the category pages handed to PagerAdapter, appended to each time categories arrive.
     */
    private val categories = mutableListOf<ActivitiesCategoryFrag>()

    /**
     * Guards setUserVisibleHint so that categories are requested only on the first visible hint
     * and not on every page switch.
     */
    private var firstVisit = true

    private fun onCategoriesLoaded(data: List<ActivitiesCategory>) {
        for (category in data) {
            categories.add(ActivitiesCategoryFrag.newInstance(category.id, category.isRecommend))
        }

        // With, for example, 5 categories the limit is 5, so every category page stays alive while
        // swiping.
        binding.viewpager.offscreenPageLimit = data.size
        binding.viewpager.adapter = PagerAdapter(childFragmentManager, categories)
        binding.indicator.bindViewPager(requireContext(), binding.viewpager,
            data.map { it.title })
        binding.shimmer.gone()
    }

    private fun showToastMessage(msg: String?) {
        msg.showToast(requireContext())
    }

    override fun createBinding() = FragActivitiesBinding.inflate(layoutInflater)

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && firstVisit) {
            _vm.loadCategories(getString(R.string.common_recommend))
            firstVisit = false
        }
    }

    override fun initData() {
        arguments?.let {
            // In a separate activity the load starts here instead of waiting for a visibility
            // hint, with the same label as in setUserVisibleHint.
            if (it.isInSeparateActivity)
                _vm.loadCategories(getString(R.string.common_recommend))
        }
    }

    override fun initView() {
        arguments?.let {
            if (it.isShowSearchBar) binding.searchBar.visible()
            else binding.searchBar.gone()
        }
    }

    override fun initObserver() {
        _vm.categories.observe(this) { onCategoriesLoaded(it) }
        _vm.message.observe(this) { showToastMessage(it) }
    }
}
