/*
 * Shows the cart's available discounts in a popup placed above the given anchor view, and reports
 * the popup's show and dismiss events to callbacks the caller sets. The content view and the popup
 * are each built lazily on the first show(). Both callbacks are read when their event fires, so
 * they can be assigned any time before that.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.raldavik.raldavik.data.bean.response.CartDiscount
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 *  购物车页面可用优惠信息
 */
class CarDiscountDialog(
    context: Context,
    private val cartDiscountList: List<CartDiscount>,
    private val atView: View,
    private val count: Int,
    private val expectAmount: String
) {

    /**
     * Called with the popup view each time the popup's onShow fires.
     */
    var onConfirm: ((View) -> Unit)? = null

    /**
     * Called with the popup view from onDismiss, after the library's own dismiss handling.
     */
    var onCancel: ((View) -> Unit)? = null

    private val dialog by lazy {
        BuildInCarDiscountDialogDialog(
            context,
            cartDiscountList,
            count,
            expectAmount
        )
    }

    fun show() {
        xPopup.show()
    }


    /**
     * Built once, on the first show(), and destroyed when it is dismissed.
     */
    private val xPopup by lazy {
        com.lxj.xpopup.XPopup.Builder(context)
            .atView(
                atView
            )
            .popupPosition(PopupPosition.Top)
            .isDestroyOnDismiss(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(view: BasePopupView?) {
                    super.onDismiss(view)
                    view?.let { onCancel?.invoke(it) }
                }

                override fun onShow(view: BasePopupView?) {
                    view?.let { onConfirm?.invoke(it) }
                }
            })
            .asCustom(dialog)
    }
}
