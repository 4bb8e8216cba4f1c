/*
 * Binds coupons into item_product_coupon rows, showing each coupon's own title or, when that title
 * is empty, the text couponText builds from the coupon.
 */
package com.raldavik.raldavik.ui.adapter.product

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.Coupon
import com.raldavik.raldavik.databinding.ItemProductCouponBinding
import com.raldavik.townew.R

class ProductCouponAdapter :
    BaseQuickAdapter<Coupon, BaseDataBindingHolder<ItemProductCouponBinding>>(R.layout.item_product_coupon) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemProductCouponBinding>,
        item: Coupon
    ) {
        holder.dataBinding?.apply {
            // Hands the whole coupon to the layout binding before the title text is set.
            this.item = item
            if (item.title.isEmpty()) {
                title.text = item.couponText(context)
            } else {
                title.text = item.title
            }
        }
    }
}
