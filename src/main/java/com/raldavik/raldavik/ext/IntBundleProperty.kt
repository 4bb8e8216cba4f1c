/*
 * Backs an Int property with the Bundle entry named after the property. setValue stores it with
 * putInt, and getValue throws IllegalArgumentException when the lookup returns the sentinel
 * default.
 */
package com.raldavik.raldavik.ext

import android.os.Bundle
import kotlin.reflect.KProperty

class IntBundleProperty {
  companion object {
    private const val NO_VALUE = 89757
  }

  operator fun getValue(bundle: Bundle, property: KProperty<*>): Int {
    val value = bundle.getInt(property.name, NO_VALUE)
    if (value == NO_VALUE) {
      throw IllegalArgumentException("${property.name} is not set value[Int].")
    } else {
      return value
    }
  }

  operator fun setValue(bundle: Bundle, property: KProperty<*>, value: Int) {
    bundle.putInt(property.name, value)
  }
}
