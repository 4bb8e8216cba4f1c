/*
 * Records the terms checkbox state on the activity, then lets routeBySettleType choose which
 * balance recalculation runs with that state.
 */
package com.raldavik.raldavik.ui.activity.order

internal class TermsChangeListener(private val activity: SettleActivity) : (Boolean) -> Unit {
    override fun invoke(t: Boolean) {
        activity.isTermsAccepted = t
        activity.routeBySettleType(TermsChangeApply(activity, t), TermsChangeRevert(activity, t))
    }
}
