/*
 * Property delegate that keeps a String in a Bundle, keyed by the property's name.
 */
package com.raldavik.raldavik.ext

import android.os.Bundle
import kotlin.reflect.KProperty

/**
 * Bundle twin of StringIntentExtra: the key is the property name; a missing string throws rather
 * than returning an empty string. Serves String and String? properties alike.
 */
class BundleStringDelegate {
    operator fun getValue(bundle: Bundle, property: KProperty<*>): String {
        val value = bundle.getString(property.name)
        if (value != null) return value
        throw IllegalArgumentException("${property.name} is not set value[String].")
    }

    /**
     * A null value is stored as a null mapping, so a later read throws IllegalArgumentException
     * just as a missing key does.
     */
    operator fun setValue(bundle: Bundle, property: KProperty<*>, value: String?) =
        bundle.putString(property.name, value)
}
