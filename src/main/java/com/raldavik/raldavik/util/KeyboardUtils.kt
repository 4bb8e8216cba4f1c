/*
 * Shows or hides the soft keyboard for a given view through the InputMethodManager system service.
 */
package com.raldavik.raldavik.util

import android.content.Context.INPUT_METHOD_SERVICE
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.util.Objects

object KeyboardUtils {
    fun showKeyboard(view: View) {
        // showSoftInput acts on the focused view, so focus is requested before the keyboard is
        // asked for.
        view.requestFocus()
        val imm = view.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }

    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        Objects.requireNonNull(imm)
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboardDelayed(view: View) {
        // Defers showKeyboard by 50 ms on the view's message queue instead of calling it at once.
        view.postDelayed({
            showKeyboard(view)
        }, 50)
    }
}
