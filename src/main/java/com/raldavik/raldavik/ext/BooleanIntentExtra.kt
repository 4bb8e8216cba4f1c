/*
 * Delegates a Boolean property on an Intent to the Intent's extras, keyed by the property name; a
 * missing key reads as false, and setting returns the Intent.
 */
package com.raldavik.raldavik.ext

import android.content.Intent
import kotlin.reflect.KProperty

class BooleanIntentExtra {

    operator fun getValue(intent: Intent, property: KProperty<*>) =
        intent.getBooleanExtra(property.name, false)

    operator fun setValue(intent: Intent, property: KProperty<*>, value: Boolean): Intent {
        return intent.putExtra(property.name, value)
    }
}
