/*
 * EditText helpers that switch password masking on or off and cap how long the input can be.
 */
package com.raldavik.raldavik.ext

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText

fun EditText.setPasswordVisible(isVisible: Boolean) {
    if (isVisible) {
        inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
        // Moves the cursor to the end of the text after the input type changes; the other branch
        // does the same.
        setSelection(text.length)
    } else {
        inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        setSelection(text.length)
    }
}

fun EditText.setMaxLength(maxLength: Int) {
    // Replaces every existing filter with this single length filter.
    this.filters = arrayOf(InputFilter.LengthFilter(maxLength))
}
