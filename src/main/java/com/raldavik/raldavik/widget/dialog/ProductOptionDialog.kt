/*
 * Opens an XPopup with the options of one product detail, optionally preselecting a variant and
 * cart options. It passes the inner view's confirm and add-to-cart events on to the listeners set
 * on this object.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import com.lxj.xpopup.XPopup
import com.raldavik.raldavik.data.bean.request.SpecificationProductOption
import com.raldavik.raldavik.data.bean.response.CartOption
import com.raldavik.raldavik.data.bean.response.ProductDetail

class ProductOptionDialog(
    private val context: Context,
    private val productDetail: ProductDetail,
    private val selectedVariantId: String? = null,
    private val selectedOptionList: List<CartOption>? = null,
) {
    
    /**
     * Called on confirm; if it is left null, the confirm event is dropped.
     */
    var onConfirmClickListener: ((variantId: String, selectedOptionList: List<SpecificationProductOption>) -> Unit)? =
        null
    
    var onAddCartClickListener: ((quantity: String, variantId: String, selectedOptionList: List<SpecificationProductOption>) -> Unit)? =
        null
    
    fun show(whereFrom: String = "COME_FROM_PRODUCT") {
        val builder = XPopup.Builder(context)
        val dialog =
            BuildInProductOptionDialog(context, productDetail, whereFrom, selectedVariantId, selectedOptionList)
        // The forwarding lambdas read the listener fields only when they fire, so listeners
        // assigned after show() still receive events.
        dialog.onConfirmClickListener = { variantId, selectedOptionList ->
            onConfirmClickListener?.invoke(variantId, selectedOptionList)
        }
        dialog.onAddCartClickListener = { quantity, variantId, selectedOptionList ->
            onAddCartClickListener?.invoke(quantity, variantId, selectedOptionList)
        }
        // Each call builds a fresh popup and view from the constructor values.
        builder.asCustom(dialog).show()
    }
}
