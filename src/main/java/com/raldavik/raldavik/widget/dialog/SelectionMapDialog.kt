/*
 * Shows an address with its longitude and latitude strings in an XPopup that is built lazily on
 * the first show() and reused, and that does not move up for the soft keyboard.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

class SelectionMapDialog(
    private val context: Context,
    private val address: String,
    private val longitude: String,
    private val latitude: String,
) {
    
    private val dialog: BuildInSelectionMapDialog by lazy {
        BuildInSelectionMapDialog(context, address, longitude, latitude)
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
