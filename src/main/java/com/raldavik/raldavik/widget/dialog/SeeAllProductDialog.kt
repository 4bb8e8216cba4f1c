/*
 * Shows either a product list or an order product list, with a redeemed flag, in an XPopup; the
 * view and popup are created lazily on the first show() and reused afterwards.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.raldavik.raldavik.data.bean.response.OrderProductList
import com.raldavik.raldavik.data.bean.response.Products

class SeeAllProductDialog(
    private val context: Context,
    private val productsList: List<Products>? = null,
    private val orderProductsList: List<OrderProductList>? = null,
    private val isShowRedeemed: Boolean? = false,
) {
    
    private val dialog: BuildInSeeAllProductDialog by lazy {
        BuildInSeeAllProductDialog(context, productsList, orderProductsList, isShowRedeemed)
    }
    
    private val xPopup: BasePopupView by lazy {
        XPopup.Builder(context)
            .moveUpToKeyboard(false)
            .asCustom(dialog)
    }
    
    fun show() {
        xPopup.show()
    }
}
