package com.raldavik.raldavik.ext

import com.blankj.utilcode.util.e_2

/**
 * Convert the dp value to px value
 */
fun Float.dpToPx(): Int {
  return e_2.c(this)
}

/**
 * Convert the dp values to the px values
 */
fun Int.dpToPx(): Int {
  // Widened to Float so both overloads share the same conversion.
  return e_2.c(this.toFloat())
}
