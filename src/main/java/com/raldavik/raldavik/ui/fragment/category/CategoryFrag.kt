/*
 * Shows first-level categories as pager pages. CategoryVM loads them, and when categoryList emits,
 * one CategoryDataFrag is created per category. Each page gets the source string, the discount id
 * and the ids of all loaded categories. Loading starts on the first visible hint from a hosting
 * pager, or at once in initData when the source is "unused_coupon". That source also gets a back
 * button on the search bar that finishes the host activity.
 */
package com.raldavik.raldavik.ui.fragment.category

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.data.bean.response.FirstCategory
import com.raldavik.raldavik.databinding.FragCategoryBinding
import com.raldavik.raldavik.ext.BundleStringDelegate
import com.raldavik.raldavik.ext.IntBundleProperty
import com.raldavik.raldavik.ext.bindViewPager
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.adapter.reusable.PagerAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.category.CategoryVM
import com.raldavik.townew.R

class CategoryFrag : BaseFrag<FragCategoryBinding>() {

    companion object {
        // Fragment arguments, stored in and read from the arguments Bundle
        private var Bundle.categorySource: String? by BundleStringDelegate()
        private var Bundle.discountId: Int by IntBundleProperty()

        /**
         * A null discountId is stored as -1, because the Int bundle property cannot hold null.
         */
        fun newInstance(categorySource: String, discountId: Int?): CategoryFrag {
            return CategoryFrag().apply {
                val args = Bundle()
                args.categorySource = categorySource
                args.discountId = discountId ?: -1
                arguments = args
            }
        }
    }

    val _vm by lazy { ViewModelProvider(this, ViewModelFactories.categoryVMFactory())[CategoryVM::class.java] }

    private val categoryDataFrags = mutableListOf<CategoryDataFrag>()

    /**
     * Ensures the category load in setUserVisibleHint happens only on the first time this fragment
     * is reported visible.
     */
    private var firstVisit = true

    override fun createBinding() = FragCategoryBinding.inflate(layoutInflater).also {
        // The layout binding receives this fragment through setFragment.
        it.setFragment(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && firstVisit) {
            _vm.loadCategories(getString(R.string.category_all))
            firstVisit = false
        }
    }

    override fun initData() {
        arguments?.let {
            // Only the "unused_coupon" source loads here; other sources wait for the first visible
            // hint.
            if (it.categorySource == "unused_coupon") {
                _vm.loadCategories(getString(R.string.category_all))
            }
        }
    }

    override fun initView() {
        arguments?.let {
            if (it.categorySource == "unused_coupon") {
                binding.searchBar.showBack {
                    activity?.finish()
                }
            }
        }
    }

    override fun initObserver() {
        _vm.categoryList.observe(this) { onCategoriesLoaded(it) }
    }

    private fun onCategoriesLoaded(data: List<FirstCategory>) {
        if (data.size == 1) binding.indicator.gone()

        // Pages are built only when a source argument exists; without it, the adapter gets
        // whatever pages the list already holds.
        arguments?.let { args ->
            val categorySource = args.categorySource
            if (categorySource != null) {
                // Null ids are skipped, so categories with ids 3, null and 7 give the list [3, 7].
                val ids = mutableListOf<Int>()
                for (category in data) {
                    if (category.id != null) ids.add(category.id)
                }
                for (category in data) {
                    // Each page gets its own ArrayList copy of all the ids, along with its own
                    // category, the source and the stored discount id.
                    categoryDataFrags.add(
                        CategoryDataFrag.newInstanceForFirstCategory(
                            category, ArrayList(ids), categorySource, arguments?.discountId
                        )
                    )
                }
            }
        }

        // One offscreen page per category keeps every category page alive while swiping instead of
        // recreating it.
        binding.viewpager.offscreenPageLimit = data.size

        binding.viewpager.adapter = PagerAdapter(childFragmentManager, categoryDataFrags)

        // Tab titles come from the same data list, in order, so tab positions line up with the
        // pages added above.
        binding.indicator.bindViewPager(requireContext(), binding.viewpager, data.map { it.title })

        binding.indicator.visible()
        binding.shimmer.gone()
    }
}
