/*
 * Opens a category browsing screen whose content depends on a source tag in the intent. For the
 * unused-coupon source it goes straight to a CategoryFrag with the discount id. For other sources
 * it asks CategoryVM to load the category tree and waits for categoryList. When the list arrives,
 * the home first-level source looks up the requested top category, and the home secondary source
 * searches every top category's subset. In both cases the match sets the header title and adds a
 * CategoryDataFrag. The two start helpers fill the three private intent extras that drive these
 * choices.
 */
package com.raldavik.raldavik.ui.activity.category

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.FirstCategory
import com.raldavik.raldavik.databinding.ActivityCategoryBinding
import com.raldavik.raldavik.ext.IntIntentExtra
import com.raldavik.raldavik.ext.StringIntentExtra
import com.raldavik.raldavik.ext.addFragment
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ui.fragment.category.CategoryDataFrag
import com.raldavik.raldavik.ui.fragment.category.CategoryFrag
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.category.CategoryVM
import com.raldavik.townew.R

class CategoryActivity : BaseActivity<ActivityCategoryBinding>() {

    /**
     * Built lazily with the category factory on first use, which happens in initView or
     * initObserver.
     */
    private val categoryVM: CategoryVM by lazy {
        ViewModelProvider(this, ViewModelFactories.categoryFactory())[CategoryVM::class.java]
    }

    override fun initView() {
        // The unused-coupon source never triggers a category load, so the header and shimmer
        // placeholder are hidden here rather than in onCategoriesLoaded.
        if (intent.categorySource == "unused_coupon") {
            binding.header.gone()
            binding.shimmerView.gone()
            addFragment(R.id.container, CategoryFrag.newInstance(intent.categorySource, intent.discountId))
        } else {
            categoryVM.loadCategories(getString(R.string.category_all))
        }
    }

    override fun initObserver() {
        categoryVM.categoryList.observe(this, Observer { onCategoriesLoaded(it) })
    }

    private fun onCategoriesLoaded(firstCategoryList: List<FirstCategory>) {
        // The placeholder is hidden for every delivered list, even when the source matches neither
        // branch below and nothing else changes.
        binding.shimmerView.gone()
        if (intent.categorySource == "home_item_first") {
            // Null ids are dropped, so the sibling id list can be shorter than the category list.
            val firstCategoryIds = firstCategoryList.mapNotNull { it.id }
            for (first in firstCategoryList) {
                // Ids are compared as strings: an id of 12 matches the extra "12", and a category
                // with id 0 matches the default "0" set when no id was given.
                if (first.id.toString() == intent.categoryId) {
                    binding.header.setTitle(first.title)
                    addFragment(
                        R.id.container,
                        CategoryDataFrag.newInstanceForFirstCategory(
                            first,
                            ArrayList(firstCategoryIds),
                            "home_item_first",
                            intent.discountId
                        )
                    )
                }
            }
        } else if (intent.categorySource == "home_item_secondary") {
            for (first in firstCategoryList) {
                // Only the first matching secondary category of each first category is shown
                for (secondary in first.subset) {
                    if (secondary.id.toString() == intent.categoryId) {
                        binding.header.setTitle(secondary.title)
                        addFragment(R.id.container, secondary.id?.let { id -> CategoryDataFrag.newInstanceForSecondaryCategory(
                            id, "home_item_secondary", intent.discountId
                        )
                        })
                        break
                    }
                }
            }
        }
    }

    override fun getStatusBarStyle(): String {
        return "GLOBAL_THEME_COLOR"
    }

    override fun createBinding(): ActivityCategoryBinding = ActivityCategoryBinding.inflate(layoutInflater)

    companion object {
        private var Intent.categoryId: String by StringIntentExtra()
        private var Intent.discountId: Int by IntIntentExtra()
        private var Intent.categorySource: String by StringIntentExtra()

        fun startWithCategoryId(context: Context, secondCategoryId: String?, categorySource: String) {
            context.startActivity(Intent(context, CategoryActivity::class.java).apply {
                // A missing secondary id becomes "0", and -1 is stored as the discount id for this
                // route.
                categoryId = secondCategoryId ?: "0"
                discountId = -1
                this.categorySource = categorySource
            })
        }

        fun startWithDiscountId(context: Context, discountId: Int, categorySource: String) {
            context.startActivity(Intent(context, CategoryActivity::class.java).apply {
                categoryId = "0"
                this.discountId = discountId
                this.categorySource = categorySource
            })
        }
    }
}
