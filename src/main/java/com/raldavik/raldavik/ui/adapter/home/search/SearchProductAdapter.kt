/*
 * Binds search result products to rows and reports taps through onProductClick. Whether each row's
 * cover and price description show depends on the search page's configuration.
 */
package com.raldavik.raldavik.ui.adapter.home.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.SearchProduct
import com.raldavik.raldavik.data.bean.response.SearchSetting
import com.raldavik.raldavik.databinding.ItemSearchProductBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.setVisibleOrGone
import com.raldavik.raldavik.support.BaseFitUpConfigurator
import com.raldavik.townew.R

class SearchProductAdapter : BaseQuickAdapter<SearchProduct, BaseDataBindingHolder<ItemSearchProductBinding>>(
    R.layout.item_search_product
) {

    var onProductClick: ((SearchProduct) -> Unit)? = null

    /**
     * Read once when the adapter is created, so later configuration changes reach only new
     * adapters; a null at any step leaves it null.
     */
    private val setting: SearchSetting? = BaseFitUpConfigurator.instance.fitUp
        ?.getTargetFitUpPageConfig("search")
        ?.searchFitUpBlock
        ?.setting

    override fun convert(holder: BaseDataBindingHolder<ItemSearchProductBinding>, item: SearchProduct) {
        holder.dataBinding?.apply {
            product = item
            // A missing setting or a null flag hides both views.
            cover.setVisibleOrGone(setting?.isShowImageText == true)
            priceDescribe.setVisibleOrGone(setting?.isShowImageText == true)
            rootLayout.setOnSingleClick {
                onProductClick?.invoke(item)
            }
        }
    }
}
