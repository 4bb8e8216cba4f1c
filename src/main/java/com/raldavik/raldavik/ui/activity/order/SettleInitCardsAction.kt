/*
 * Loads preparation card data for the card ids read from the launching intent.
 */
package com.raldavik.raldavik.ui.activity.order

class SettleInitCardsAction(private val activity: SettleActivity) : () -> Unit {
    override fun invoke() {
        activity.settleVM.getPreparationCard(SettleActivity.getCardIdsOf(activity.intent) as ArrayList<String>)
    }
}
