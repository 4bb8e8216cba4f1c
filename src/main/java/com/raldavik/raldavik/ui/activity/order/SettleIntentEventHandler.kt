/*
 * Ignores the event's contents and passes the activity's current intent to startSelf.
 */
package com.raldavik.raldavik.ui.activity.order

import app.events.EventBusBase

class SettleIntentEventHandler(private val activity: SettleActivity) : (EventBusBase.Event) -> Unit {
    override fun invoke(event: EventBusBase.Event) {
        activity.startSelf(activity.intent)
    }
}
