/*
 * Passes a title, QR code URL, image, text and price fields and a poster type to a share view,
 * which is shown in an XPopup.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import com.lxj.xpopup.XPopup

class ShareDialog(
    private val context: Context,
    private val title: String,
    private val qrCodeUrl: String,
    private val imageUrl: String?,
    private val desc: String? = null,
    private val price: String? = null,
    private val originalPrice: String? = null,
    private val posterType: Int = 345
) {
    
    private val dialog: BuildInShareDialog by lazy {
        BuildInShareDialog(
            context,
            title,
            qrCodeUrl,
            imageUrl,
            desc,
            price,
            originalPrice,
            posterType
        )
    }
    
    fun show() {
        // Each call wraps the one lazily built view in a new popup.
        XPopup.Builder(context).asCustom(dialog).show()
    }
    
}
