/*
 * Shows a list of options in a popup anchored to a given view and reports which one is picked. The
 * option list is drawn by a BuildInAttachViewOptionDialog, and XPopup wraps it with no shadow and
 * a scroll-and-fade animation. Both are built lazily on the first show().
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.raldavik.raldavik.data.bean.AttachViewOption

class AttachViewOptionDialog(
    context: Context,
    atView: View,
    private val attachViewOptions: List<AttachViewOption>
) {
    private val anchorView = atView
    var onItemClickListener: ((data: AttachViewOption) -> Unit)? = null
    var onDismissListener: (() -> Unit)? = null

    /**
     * The inner popup reads this class's onItemClickListener at the moment of the click, so the
     * listener can be set or replaced after construction.
     */
    private val dialog: BuildInAttachViewOptionDialog by lazy {
        BuildInAttachViewOptionDialog(
            context,
            attachViewOptions
        ).apply {
            onItemClickListener = {
                this@AttachViewOptionDialog.onItemClickListener?.invoke(it)
            }
        }
    }
    private val xPopup: BasePopupView by lazy {
        com.lxj.xpopup.XPopup.Builder(context)
            .hasShadowBg(false)
            .setPopupCallback(object : SimpleCallback() {

                // This runs however the popup closes. That includes the dismiss the inner popup
                // triggers after an item click, so onDismissListener follows onItemClickListener
                // then.
                override fun onDismiss(view: BasePopupView?) {
                    super.onDismiss(view)
                    onDismissListener?.invoke()
                }
            }).popupAnimation(PopupAnimation.ScrollAlphaFromTop).atView(anchorView)
            .asCustom(dialog)
    }

    fun show() {
        xPopup.show()
    }
}
