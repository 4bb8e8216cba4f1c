/*
 * Shows a BuildInPickupAddressDialog for the given address list in a popup that is built once and
 * reused, forwarding each chosen PickUpAddress.
 */
package com.raldavik.raldavik.widget.dialog

import com.lxj.xpopup.XPopup
import android.content.Context
import com.raldavik.raldavik.data.bean.response.PickUpAddress

class PickupAddressDialog(
    private val context: Context,
    private val list: List<PickUpAddress>
) {
    var onAddressSelected: ((PickUpAddress) -> Unit)? = null

    private val refundDetailDialog by lazy {
        BuildInPickupAddressDialog(context, list).apply {
            // The lambda reads onAddressSelected only when a choice is made, so that property may
            // be set after construction.
            onPickupAddressChose = { onAddressSelected?.invoke(it) }
        }
    }

    private val xPopup by lazy {
        XPopup.Builder(context).asCustom(refundDetailDialog)
    }

    fun show() {
        xPopup.show()
    }

}
