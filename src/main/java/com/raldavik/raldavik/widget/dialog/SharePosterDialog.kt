/*
 * Hands a poster's image, prices, title, description, QR code URL and type to a poster view and
 * shows it in an XPopup.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import com.lxj.xpopup.XPopup

class SharePosterDialog(
    private val context: Context,
    private val imageUrl: String?,
    private val price: String?,
    private val originalPrice: String?,
    private val title: String,
    private val desc: String?,
    private val qrCodeUrl: String,
    private val posterType: Int,
) {
    
    private val dialog: BuildInSharePosterDialog by lazy {
        BuildInSharePosterDialog(
            context,
            imageUrl,
            price,
            originalPrice,
            title,
            desc,
            qrCodeUrl,
            posterType
        )
    }
    
    fun show() {
        // A new popup is built on each call, but the view inside it is the one created lazily on
        // first use.
        XPopup.Builder(context).asCustom(dialog).show()
    }
    
}
