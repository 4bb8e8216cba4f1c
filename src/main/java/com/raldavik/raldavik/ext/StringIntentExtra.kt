/*
 * String Intent-extra delegate keyed by property name; a missing or null extra throws
 * IllegalArgumentException on read, and setting returns the Intent from putExtra.
 */
package com.raldavik.raldavik.ext

import android.content.Intent
import kotlin.reflect.KProperty

class StringIntentExtra {
    operator fun getValue(intent: Intent, property: KProperty<*>): String {
        val value = intent.getStringExtra(property.name)
        if (value != null) return value
        throw IllegalArgumentException("${property.name} is not set value[String].")
    }

    operator fun setValue(intent: Intent, property: KProperty<*>, value: String) =
        intent.putExtra(property.name, value)
}
