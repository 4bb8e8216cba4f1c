package com.raldavik.raldavik.util

object HexStringUtil {
    // Moves the trailing two characters of a 9-character "#xxxxxxyy" color to just after the '#'
    fun reorderHexString(hexString: String): String {
        // Example: "#11223344" becomes "#44112233"; any other length is returned unchanged.
        return if (hexString.length == 9) {
            val first = hexString.substring(0, 1)
            val last = hexString.substring(7, 9)
            val middle = hexString.substring(1, 7)
            "${first}${last}$middle"
        } else {
            hexString
        }
    }
}
