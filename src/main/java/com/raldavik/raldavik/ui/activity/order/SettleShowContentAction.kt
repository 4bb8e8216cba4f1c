/*
 * Wraps the activity's showSettleContent as a callback that takes no arguments.
 */
package com.raldavik.raldavik.ui.activity.order

class SettleShowContentAction(private val activity: SettleActivity) : () -> Unit {
    override fun invoke() {
        activity.showSettleContent()
    }
}
