/*
 * Binds each CartDiscount to an item_cart_discount row and sets its icon-font glyph from the
 * discount's type.
 */
package com.raldavik.raldavik.ui.adapter.cart

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.CartDiscount
import com.raldavik.raldavik.databinding.ItemCartDiscountBinding
import com.raldavik.townew.R

class CartDiscountAdapter :BaseQuickAdapter<CartDiscount, BaseDataBindingHolder<ItemCartDiscountBinding>>(R.layout.item_cart_discount){
    override fun convert(
        holder: BaseDataBindingHolder<ItemCartDiscountBinding>,
        item: CartDiscount
    ) {
        holder.dataBinding?.item = item
        // Only the exact string "auto" selects the automatic-discount icon. Any other type value
        // falls to the manual icon.
        if(item.type=="auto"){
            holder.dataBinding?.discountIcon?.text=context.getText(R.string.icon_font_discount_auto)
        }else{
            holder.dataBinding?.discountIcon?.text=context.getText(R.string.icon_font_discount_manual)
        }
    }

}
