/*
 * Shows an add-coupon popup through XPopup and forwards the confirmed text to couponListener. The
 * inner dialog and the popup are both built lazily on the first show(). The listener is read only
 * when confirmation happens, so it can be assigned or replaced after construction.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import com.lxj.xpopup.core.BasePopupView

class AddCouponDialog(context: Context) {
    var couponListener: ((String) -> Unit)? = null

    private val dialog: BuildInAddCouponDialog by lazy {
        BuildInAddCouponDialog(context)
            .apply {
                onTextConfirm = {
                    couponListener?.invoke(it)
                }
            }
    }
    /**
     * The popup opens the soft keyboard automatically. The same popup instance is reused by every
     * later show().
     */
    private val popupView: BasePopupView by lazy {
        com.lxj.xpopup.XPopup.Builder(context)
            .autoOpenSoftInput(true)
            .asCustom(dialog)
    }

    fun show() {
        popupView.show()
    }
}
