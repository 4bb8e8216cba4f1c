/*
 * Decides whether Google-service features may be shown by checking, on every call, that the Play
 * services package is installed; nothing is cached.
 */
package com.raldavik.raldavik.util

import com.blankj.utilcode.util.AppUtils

/**
 * Gates the features that need Google services (Google Pay, the Google map and places search).
 */
object FeatureFlags {

    /**
     * True when Google Play services are installed on the device.
     */
    fun isEnabled(): Boolean {
        return AppUtils.isAppInstalled("com.google.android.gms")
    }
}
