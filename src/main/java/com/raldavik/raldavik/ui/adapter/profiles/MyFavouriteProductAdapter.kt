/*
 * Binds each favourite Product row through its data binding. When the content area is tapped, it
 * reports the product id to onItemClickListener; with no listener set, taps do nothing.
 */
package com.raldavik.raldavik.ui.adapter.profiles

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.Product
import com.raldavik.raldavik.databinding.ItemMyFavouriteProductBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.townew.R

class MyFavouriteProductAdapter : BaseQuickAdapter<Product, BaseDataBindingHolder<ItemMyFavouriteProductBinding>>(R.layout.item_my_favourite_product) {
    /**
     * Set by the owner, and it receives the tapped row's Product.id as a String.
     */
    var onItemClickListener: ((String) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemMyFavouriteProductBinding>, item: Product) {
        holder.dataBinding?.let {
            it.product = item
            it.contentLayout.setOnSingleClick {
                onItemClickListener?.invoke(item.id)
            }
        }
    }
}
