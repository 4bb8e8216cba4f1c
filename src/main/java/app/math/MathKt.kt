/*
 * Public top-level wrappers that pass each call unchanged to the internal MathImpl object.
 */
package app.math

fun signOf(x: Int): Int = MathImpl.signOf(x)

fun roundDoubleToInt(x: Double): Int = MathImpl.roundDoubleToInt(x)

fun roundFloatToInt(x: Float): Int = MathImpl.roundFloatToInt(x)

fun roundDoubleToLong(x: Double): Long = MathImpl.roundDoubleToLong(x)
