/*
 * A deferred call that passes the stored terms flag to balanceSelected when invoked.
 */
package com.raldavik.raldavik.ui.activity.order

internal class TermsChangeRevert(private val activity: SettleActivity, private val t: Boolean) :
    () -> Unit {
    override fun invoke() {
        activity.settleVM.balanceSelected(t)
    }
}
