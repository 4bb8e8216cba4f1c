/*
 * Runs a given action at once, passing this callback object into it.
 */
package com.raldavik.raldavik.support.start

interface StartCallback {
    fun run(action: (StartCallback) -> Unit) {
        action(this)
    }
}
