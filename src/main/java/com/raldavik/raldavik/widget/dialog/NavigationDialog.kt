package com.raldavik.raldavik.widget.dialog

import a9.a_2
import android.content.Context
import android.view.View

class NavigationDialog(
    context: Context,
    atView: View
) {
    /**
     * Built on the first show() and reused by later calls.
     */
    private val xPopup by lazy {
        a_2.a_3(context)
            .b(atView)
            .a(BuildInNavigationDialog(context))
    }
    fun show() {
        xPopup.F()
    }
}
