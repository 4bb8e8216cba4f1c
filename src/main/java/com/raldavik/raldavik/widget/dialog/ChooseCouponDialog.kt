/*
 * Shows the checkout coupon picker in an XPopup and passes its two events, a coupon choice and an
 * add-coupon click, on to callbacks the caller sets.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import com.raldavik.raldavik.data.bean.response.Coupon

/**
 *  结算时选择优惠券
 */
class ChooseCouponDialog (context: Context, private val list: MutableList<Coupon>?){


    private val dialog by lazy {
        val dialog = BuildInChooseCouponDialog(context, list)

        // The coupon passed on may be null.
        dialog.onCouponChose = {  coupon ->
            onCouponChose?.invoke(coupon)
        }

        dialog.onAddCouponClick = {
            onAddCouponClick?.invoke(it)
        }

        dialog
    }


    fun show() {
        xPopup.show()
    }

    private val xPopup by lazy {
        com.lxj.xpopup.XPopup.Builder(context)
            .moveUpToKeyboard(false)
            .asCustom(dialog)
    }

    var onCouponChose: ((Coupon?) -> Unit)? = null

    var onAddCouponClick: ((String)-> Unit)? = null
}
