/*
 * Turns numbers into price text in three ways: a Locale.US value cut to two decimals, a grouped
 * dollar pattern, and a two-decimal String.format.
 */
package com.raldavik.raldavik.ext

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun Double.formatTruncated(): String {
    val decimalFormat = DecimalFormat("#.0000", DecimalFormatSymbols(Locale.US))
    val formattedNumber = decimalFormat.format(this)
    // The pattern drops a zero integer part, so 0.5 formats to ".5000" and is returned as "0.50".
    if (formattedNumber.substring(0, 1) == ".") {
        return "0" + formattedNumber.substring(0, 3)
    }
    val index = formattedNumber.indexOfDot()
    return if (index == -1) {
        "0.0"
    } else {
        // Rounds to four places, then cuts to two: 3.14159 becomes "3.1416" and then "3.14".
        formattedNumber.substring(0, index + 3)
    }
}

private fun String.indexOfDot(): Int {
    // The return inside the inline forEachIndexed leaves the function with the index of the first
    // dot.
    this.forEachIndexed { index, c -> if (c == '.') return index }
    return -1
}

fun Double.formatCurrency(): String {
    // Uses the default locale's separators; in an English locale 1234.5 gives "$ 1,234.50".
    val decimalFormat = DecimalFormat("$ ###,###,###,##0.00")
    return decimalFormat.format(this)
}

fun Double?.formatTwoDecimals(): String {
    return String.format("%.2f", this)
}
