/*
 * Masks input from construction on and offers three entry points: password reads the field as a
 * non-null string, setTextChangedListener reports each edit, and clear empties the field, which
 * also counts as an edit.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Password input of the login, register and password screens.
 */
class PasswordView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        // Typed characters are masked.
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    /**
     * The typed password; "" when nothing is typed.
     */
    val password: String
        get() = text?.toString() ?: ""

    /**
     * listener gets the new password after every change.
     */
    fun setTextChangedListener(listener: (String) -> Unit) {
        // Each call adds another watcher and none is ever removed, so after two calls every edit
        // reaches both listeners.
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Reads password instead of s, so the listener always gets a non-null String even when
            // the editable is null.
            override fun afterTextChanged(s: Editable?) {
                listener(password)
            }
        })
    }

    fun clear() {
        setText("")
    }
}
