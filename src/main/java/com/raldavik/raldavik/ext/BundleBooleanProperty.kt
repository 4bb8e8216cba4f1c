/*
 * Meant for use with `by` on Bundle extension properties, so each property gets its own key with
 * no separate key constant.
 */
package com.raldavik.raldavik.ext

import android.os.Bundle
import kotlin.reflect.KProperty

/**
 *   以属性名为键，在Bundle中读写Boolean值
 */
class BundleBooleanProperty {
    operator fun getValue(bundle: Bundle, property: KProperty<*>): Boolean {
        // A key that was never written reads as false.
        return bundle.getBoolean(property.name, false)
    }

    operator fun setValue(bundle: Bundle, property: KProperty<*>, value: Boolean) {
        bundle.putBoolean(property.name, value)
    }
}
