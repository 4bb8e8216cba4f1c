/*
 * Starts settle again in "CART" mode, using the card ids carried by the given intent.
 */
package com.raldavik.raldavik.ui.activity.order

import android.content.Intent

class StartSelfCartAction(private val activity: SettleActivity, private val intent: Intent) :
    Function0<Unit> {
    override fun invoke() {
        val launcher = SettleActivity
        launcher.startWithCards(
            activity,
            launcher.getCardIdsOf(intent),
            "CART"
        )
    }
}
