package com.raldavik.raldavik.widget.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.raldavik.raldavik.data.bean.response.CartDiscount
import c9.h_2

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

    var onConfirm: ((View) -> Unit)? = null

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
        xPopup.F()
    }


    /**
     * Built on first show and reused, so every show anchors to the same atView.
     */
    private val xPopup by lazy {
        a9.a_2.a_3(context)
            .b(
                atView
            )
            .h(PopupPosition.Top)
            .e(true)
            .i(object : h_2() {
                override fun c(view: BasePopupView?) {
                    super.c(view)
                    // A null view skips the callback. onCancel is read when the event fires, so it
                    // may be assigned after show.
                    view?.let { onCancel?.invoke(it) }
                }

                override fun g(view: BasePopupView?) {
                    // Like onCancel, onConfirm is read at event time and is skipped when the view
                    // is null.
                    view?.let { onConfirm?.invoke(it) }
                }
            })
            .a(dialog)
    }
}
