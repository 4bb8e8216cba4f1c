package com.raldavik.raldavik.ext

import com.blankj.utilcode.util.ConvertUtils

/**
 * Convert the dp value to px value
 */
fun Float.dpToPx(): Int {
  return ConvertUtils.dp2px(this)
}

/**
 * Convert the dp values to the px values
 */
fun Int.dpToPx(): Int {
  // Widened to Float so both overloads share the same conversion.
  return ConvertUtils.dp2px(this.toFloat())
}
