/*
 * Shows a BuildInNavigationDialog in an XPopup anchored at atView, building the popup on the first
 * show() and reusing it afterwards.
 */
package com.raldavik.raldavik.widget.dialog

import com.lxj.xpopup.XPopup
import android.content.Context
import android.view.View

class NavigationDialog(
    context: Context,
    atView: View
) {
    private val xPopup by lazy {
        XPopup.Builder(context)
            .atView(atView)
            .asCustom(BuildInNavigationDialog(context))
    }
    fun show() {
        xPopup.show()
    }
}
