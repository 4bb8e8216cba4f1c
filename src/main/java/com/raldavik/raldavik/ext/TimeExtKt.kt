/*
 * Converts a count of milliseconds into whole days.
 */
package com.raldavik.raldavik.ext

/**
 * Integer division truncates, so 90,000,000 ms gives 1, not 1.04.
 */
fun Long.millisToDays(): Long{
    return this / 1000 / 60 / 60 /24
}
