/*
 * Shows a centered banner popup for a list of image and link pairs. The content view and its
 * XPopup wrapper are created lazily on the first show(), and heightType passes unchanged to
 * BuildInBannerDialog.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.raldavik.raldavik.data.bean.response.Link
import kotlin.Pair

class BannerDialog(
    context: Context,
    private val imgList: List<Pair<String, Link>>,
    private val heightType: Int
) {
    private val dialog: BuildInBannerDialog by lazy {
        BuildInBannerDialog(
            context = context, imgList = imgList, heightType = heightType
        )
    }

    private val xPopup: BasePopupView by lazy {
        com.lxj.xpopup.XPopup.Builder(context)
            .asCustom(dialog)
    }

    fun show() {
        xPopup.show()
    }
}
