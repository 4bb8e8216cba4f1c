/*
 * ArrayList<Int> Intent-extra delegate keyed by property name; reading it throws
 * IllegalArgumentException when the extra is missing, and setting returns the Intent from
 * putIntegerArrayListExtra.
 */
package com.raldavik.raldavik.ext

import android.content.Intent
import kotlin.reflect.KProperty

class IntegerArrayListIntentExtra {
    operator fun getValue(intent: Intent, property: KProperty<*>): ArrayList<Int> {
        val value = intent.getIntegerArrayListExtra(property.name)
        if (value != null) return value
        throw IllegalArgumentException("${property.name} is not set value[IntArrayList].")
    }

    operator fun setValue(intent: Intent, property: KProperty<*>, value: ArrayList<Int>) =
        intent.putIntegerArrayListExtra(property.name, value)
}
