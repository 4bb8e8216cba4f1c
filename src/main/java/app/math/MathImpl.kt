package app.math

internal object MathImpl : MathBase() {

    /**
     * Returns `x < 0 ? -1 : x > 0 ? 1 : 0`.
     */
    fun signOf(x: Int): Int = if (x < 0) -1 else if (x > 0) 1 else 0

    /**
     * Rounds `x` to the nearest int, clamping values outside the int range
     * to [Int.MAX_VALUE] or [Int.MIN_VALUE].
     *
     * @throws IllegalArgumentException if `x` is `NaN`
     */
    fun roundDoubleToInt(x: Double): Int {
        // Checked first because every comparison with NaN is false, so NaN would reach Math.round
        // and come back as 0.
        if (x.isNaN())
            throw IllegalArgumentException("Cannot round NaN value.")
        // Math.round returns a Long here, and clamping first stops toInt from wrapping. For
        // example, 3e9 gives Int.MAX_VALUE, not a negative number.
        if (x > Int.MAX_VALUE)
            return Int.MAX_VALUE // double-precision number exactly numerically representable
        else if (x < Int.MIN_VALUE)
            return Int.MIN_VALUE
        // Halves round up, so 2.5 gives 3 and -2.5 gives -2.
        return Math.round(x).toInt()
    }

    /**
     * Returns the rounded value of `x`.
     *
     * @throws IllegalArgumentException if `x` is `NaN`
     */
    fun roundFloatToInt(x: Float): Int {
        if (x.isNaN())
            throw IllegalArgumentException("Cannot round NaN value.")
        // Math.round on a float already saturates to the int range.
        return Math.round(x)
    }

    /**
     * Returns the rounded long value of `x`.
     *
     * @throws IllegalArgumentException if `x` is `NaN`
     */
    fun roundDoubleToLong(x: Double): Long {
        if (x.isNaN())
            throw IllegalArgumentException("Cannot round NaN value.")
        return Math.round(x)
    }

}
