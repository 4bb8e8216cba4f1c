/*
 * Maps a phone number's digit pattern to a region label, and a label back to its dialing code.
 * Australia is checked first and is also the fallback.
 */
package com.raldavik.raldavik.util

object PhoneRegionUtils {

    fun getRegion(phone: String): String {
        val region = when {
            isAuMobileNumber(phone) -> "AU(+61)"
            isChineseMobileNumber(phone) -> "CN(+86)"
            else -> "AU(+61)"
        }
        return region
    }

    fun getCountryCode(phoneCode: String): String? {
        return when {
            // A label containing neither code, such as "US(+1)", gives null.
            phoneCode.contains("+61") -> "+61"

            phoneCode.contains("+86") -> "+86"

            else -> null
        }
    }

    fun isAuMobileNumber(phone: String): Boolean {
        // 412345678 is the nine-digit form without the leading 0. 0412345678 is the ten-digit
        // local form.
        val isInternationalPrefix = phone.length == 9 && phone.first() == '4'
        val isLocalPrefix = phone.length == 10 && phone.startsWith("04")
        return isInternationalPrefix || isLocalPrefix
    }

    fun isChineseMobileNumber(phone: String): Boolean {
        val isMobileLength = phone.length == 11
        return isMobileLength && phone.first().toString() == "1"
    }
}
