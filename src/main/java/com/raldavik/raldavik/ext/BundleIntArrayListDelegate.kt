/*
 * Property delegate that keeps an ArrayList<Int> in a Bundle, keyed by the property's name.
 */
package com.raldavik.raldavik.ext

import android.os.Bundle
import kotlin.reflect.KProperty

/**
 * Bundle twin of IntegerArrayListIntentExtra: the key is the property name; a missing list throws
 * rather than returning empty.
 */
class BundleIntArrayListDelegate {
    /**
     * getIntegerArrayList gives null for a missing key or for a key holding another type, and both
     * cases throw.
     */
    operator fun getValue(bundle: Bundle, property: KProperty<*>): ArrayList<Int> {
        val value = bundle.getIntegerArrayList(property.name)
        if (value != null) return value
        throw IllegalArgumentException("${property.name} is not set value[IntArrayList].")
    }

    /**
     * Renaming the property changes the key, so values stored under the old name stop being found.
     */
    operator fun setValue(bundle: Bundle, property: KProperty<*>, value: ArrayList<Int>) =
        bundle.putIntegerArrayList(property.name, value)
}
