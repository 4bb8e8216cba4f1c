package com.raldavik.raldavik.ui.activity.order

import events.AppEvents

/**
 * The event's content is ignored, and any event re-runs handling of the current intent.
 */
class SettleIntentEventHandler(private val activity: SettleActivity) : (AppEvents.Event) -> Unit {
    override fun invoke(event: AppEvents.Event) {
        activity.handleIntent(activity.intent)
    }
}
