/*
 * Lists Products rows in item_settle_product, binding the whole product to the layout and drawing
 * its original price struck through.
 */
package com.raldavik.raldavik.ui.adapter.order

import android.graphics.Paint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.Products
import com.raldavik.raldavik.databinding.ItemSettleProductBinding
import com.raldavik.townew.R

class SettleProductAdapter : BaseQuickAdapter<Products, BaseDataBindingHolder<ItemSettleProductBinding>>(R.layout.item_settle_product) {

    override fun convert(holder: BaseDataBindingHolder<ItemSettleProductBinding>, item: Products) {

        holder.dataBinding?.apply {
            product = item
        }

        // This is set on each bind, so every row that is drawn shows the original price struck
        // through, recycled rows included.
        holder.dataBinding?.originalPrice?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG

    }
}
