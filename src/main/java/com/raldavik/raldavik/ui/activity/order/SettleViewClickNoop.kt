/*
 * A View click handler whose invoke does nothing.
 */
package com.raldavik.raldavik.ui.activity.order

import android.view.View

object SettleViewClickNoop : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
