/*
 * Binds each cart product to an item_cart row and passes the row's user actions out through
 * optional callbacks that the owning screen assigns. convert sets the data-binding variables and
 * feeds the add/sub quantity view the current product, plus the one bound before for the same cart
 * id. It then tints the select box by the disabled flag and wires the click handlers. Quantity and
 * select changes write to the bound item before the callback runs, so the list model already shows
 * the change being reported.
 */
package com.raldavik.raldavik.ui.adapter.cart

import androidx.core.graphics.drawable.DrawableCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.CartProduct
import com.raldavik.raldavik.databinding.ItemCartBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity
import com.raldavik.raldavik.widget.dialog.AlertDialogUtil
import com.raldavik.townew.R
import skin.support.content.res.SkinCompatResources

class CartAdapter :
    BaseQuickAdapter<CartProduct, BaseDataBindingHolder<ItemCartBinding>>(R.layout.item_cart) {

    /**
     * Receives the cart id as a string and the checkbox's checked state after each tap on the
     * select box.
     */
    var selectListener: ((cartId: String, select: Boolean) -> Unit)? = null
    var quantityListener: ((cartId: String, quantity: String) -> Unit)? = null
    /**
     * Private, so it can be assigned only through setDeleteListener.
     */
    private var deleteListener: ((product: CartProduct?) -> Unit)? = null
    var actionListener: ((product: CartProduct?) -> Unit)? = null

    // last product bound per cart id, used to refresh the add/sub view instead of rebinding it
    private val boundProducts = mutableMapOf<Int, CartProduct>()
    
    override fun convert(holder: BaseDataBindingHolder<ItemCartBinding>, item: CartProduct) {
        val binding = holder.dataBinding ?: return

        binding.item = item
        binding.adapter = this

        // -----add/sub-----
        val preProduct = boundProducts[item.cartId]
        if (preProduct==null){
            binding.addSub.bindProduct(item)
        } else {
            binding.addSub.bindProduct(item, preProduct)
        }
        boundProducts[item.cartId] = item

        // add listener in the ui-----start
        binding.addSub.onQuantityChangeListener = { product, quantity ->
            item.quantity = quantity
            quantityListener?.invoke(product.cartId.toString(),quantity.toString())

        }
        // The amount typed in the dialog is passed through updateQuantity, and that call's return
        // value, not the raw amount, is what gets reported.
        binding.addSub.onNumberClickListener = {
            AlertDialogUtil.showEditQuantity(binding.addSub.context, item) { product, amount ->
                quantityListener?.invoke(product.cartId.toString(),binding.addSub.updateQuantity(amount).toString())

            }
        }
        // add listener in the ui-----end

        if (item.disable) {
            // Both tint colors are resolved through SkinCompatResources, so they follow the active
            // skin: color_c5cee0 for disabled items and the theme color otherwise.
            val drawable = binding.selectBox.buttonDrawable
            drawable?.let {
                DrawableCompat.setTint(it, SkinCompatResources.getColor(context, R.color.color_c5cee0))
            }
        } else {
            val drawable = binding.selectBox.buttonDrawable
            drawable?.let {
                DrawableCompat.setTint(it, SkinCompatResources.getColor(context, R.color.global_themeColor))
            }
        }

        binding.selectBox.setOnSingleClick {
            // isSelect is stored as 1 or 0, taken from the checkbox state when the handler runs.
            item.isSelect = if (binding.selectBox.isChecked) 1 else 0
            selectListener?.invoke(item.cartId.toString(),binding.selectBox.isChecked)
        }

        // Unlike the other row actions, delete uses a plain click listener rather than
        // setOnSingleClick.
        binding.deleteView.setOnClickListener {
            deleteListener?.invoke(item)
        }


        binding.actionView.setOnSingleClick {
            actionListener?.invoke(item)
        }

        //go to product detail page
        binding.productView.setOnSingleClick {
            // The detail page receives the product id as a string.
            ProductDetailActivity.start(context,item.productId.toString())
        }
    }

    fun setDeleteListener(listener: ((product: CartProduct?) -> Unit)?) {
        deleteListener = listener
    }

}
