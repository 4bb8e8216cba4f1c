/*
 * Int Intent-extra delegate keyed by property name; reading it throws instead of returning a
 * default.
 */
package com.raldavik.raldavik.ext

import android.content.Intent
import kotlin.reflect.KProperty

class IntIntentExtra {

    operator fun getValue(intent: Intent, property: KProperty<*>): Int {
        val value = intent.getIntExtra(property.name, DEFAULT_INT_VALUE)
        // Any read that yields the sentinel throws, whether the key is missing or was stored with
        // the value 89757.
        if (value != DEFAULT_INT_VALUE) return value
        throw IllegalArgumentException("${property.name} is not set value[Int].")
    }

    operator fun setValue(intent: Intent, property: KProperty<*>, value: Int): Intent =
        intent.putExtra(property.name, value)

    companion object {
        private const val DEFAULT_INT_VALUE = 89757
    }
}
