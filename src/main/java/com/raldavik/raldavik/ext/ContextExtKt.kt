/*
 * Adds a windowManager property to every Context by casting getSystemService(WINDOW_SERVICE).
 */
package com.raldavik.raldavik.ext

import android.content.Context
import android.view.WindowManager

val Context.windowManager: WindowManager
    get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager
