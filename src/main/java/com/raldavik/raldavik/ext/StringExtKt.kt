/*
 * Groups String extensions for colour hex reordering, clipboard copy, phone checks and country
 * codes, resource-based labels, URL query parsing, image URL parameters, validation, masking,
 * number extraction and toasts. getPhoneCountryCode builds on the two mobile checks. Resource
 * lookups use the passed Context, except in parseUrlParams, which reads from appContext.
 */
package com.raldavik.raldavik.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Xml
import android.widget.Toast
import androidx.annotation.DrawableRes
import appcontext.appContext
import com.raldavik.raldavik.util.ToastUtils
import com.raldavik.townew.R
import java.net.URL
import java.net.URLDecoder
import java.util.regex.Pattern

/** Move the trailing alpha of a 9-char color (#RRGGBBAA) to the front (#AARRGGBB) */
fun String?.convertArgbHex(): String? {
  if (this == null) {
    return null
  }
  return try {
    // Only a 9-char value is reordered. For example, with "#11223344", dropLast(2) gives
    // "#112233", and the last two chars "44" are inserted at index 1, giving "#44112233". Any
    // other length is returned unchanged.
    if (length == 9) {
      StringBuilder(dropLast(2)).insert(1, substring(length - 2, length)).toString()
    } else {
      this
    }
  } catch (e: Exception) {
    "#FFFFFF"
  }
}

/**
 * Copy this string to the clip board
 */
fun String?.copyToClipboard(context: Context) {
  val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
  val clip = ClipData.newPlainText("Label", this ?: "")
  clipboard.setPrimaryClip(clip)
}

fun String.getPhoneCountryCode(): String {
  return when {
    // The China check runs first. A value matches either by number shape or by the exact labels
    // "CN(+86)" or "AU(+61)". Anything else gives an empty code.
    this.isChinaMobile() || this == "CN(+86)" -> "86"
    this.isAustralianMobile() || this == "AU(+61)" -> "61"
    else -> ""
  }
}

fun String.formatNumber(): String {
  return try {
    this.toDouble().formatCurrency()
  } catch (e: NumberFormatException) {
    this
  }
}

fun String?.getCouponDescription(context: Context, percentageValue: Int?, amountValue: String?): String {
  return when (this) {
    "percentage" -> percentageValue.getDiscountPercentageText(context)
    "amount" -> context.getString(R.string.placeholder_mycoupons_amount_value).format(amountValue)
    "free_shipping" -> context.getString(R.string.mycoupons_free_shipping)
    else -> ""
  }
}

/** Parse the two numbers of the middle part of "x__first_second__y" */
fun String.parseIntPair(): Pair<Int, Int>? {
  val splitArray = split("__")
  return if (splitArray.size == 3) {
    // For example, "a__3_5__b" splits into ["a", "3_5", "b"] and yields Pair(3, 5). A middle part
    // without '_' or with non-digits throws instead of returning null.
    val pairArray = splitArray[1].split("_")
    val first = pairArray[0].toInt()
    val second = pairArray[1].toInt()
    Pair(first, second)
  } else {
    null
  }
}

fun String?.getPickUpTimeText(context: Context): String {
  return when (this) {
    "oneHour" -> context.getString(R.string.order_pick_up_one_time)
    "twoHour" -> context.getString(R.string.order_pick_up_two_time)
    "fourHour" -> context.getString(R.string.order_pick_up_four_time)
    "twentyFourHours" -> context.getString(R.string.order_pick_up_one_day_time)
    "twoToFourDays" -> context.getString(R.string.order_pick_up_twofour_day_time)
    "fiveOrMoreDays" -> context.getString(R.string.order_pick_up_five_day_time)
    else -> ""
  }
}

fun String.parseUrlParams(): Map<String, String> {
  val paramsMap = mutableMapOf<String, String>()
  // URL accepts only protocols it has a handler for. So a leading scheme_raldavik resource is
  // replaced by the scheme_https resource before parsing; other malformed input still throws
  // MalformedURLException.
  val scheme = appContext.getString(R.string.scheme_raldavik)
  val input =
      if (startsWith(scheme)) {
        replace(scheme, appContext.getString(R.string.scheme_https))
      } else {
        this
      }
  val url = URL(input)
  val queryParams = url.query
  if (queryParams != null) {
    if (queryParams.isNotEmpty()) {
      val params = queryParams.split("&")
      for (param in params) {
        val position = param.indexOf("=")
        // Skips pairs with no '=', an empty key or an empty value, so "a=1&b=&=2&c" keeps only
        // a=1. A later duplicate key overwrites the earlier one.
        if (!(position <= 0 || position >= param.length - 1)) {
          val key = URLDecoder.decode(param.substring(0, position), Charsets.UTF_8.name())
          val value = URLDecoder.decode(param.substring(position + 1), Charsets.UTF_8.name())
          paramsMap[key] = value
        }
      }
    }
  }
  return paramsMap
}

/** Append the OSS image processing params to the image url */
fun String?.addImageFormatParams(): String {
  if (this == null || this.isBlank()) {
    return ""
  }
  // A URL that already has the parameter is returned as is, so it is never appended twice.
  if (this.contains("x-oss-process=")) {
    return this
  }
  return StringBuilder(this)
      .also {
        if (contains("?")) {
          it.append("&")
        } else {
          it.append("?")
        }
      }
      .append("x-oss-process=")
      .append("image")
      .also {
        // The check looks anywhere in the URL. So "p.gif?w=1" becomes
        // "p.gif?w=1&x-oss-process=image/format,gif", and "p.png" becomes
        // "p.png?x-oss-process=image/format,webp".
        if (contains(".gif")) {
          it.append("/format,gif")
        } else {
          it.append("/format,webp")
        }
      }
      .toString()
}

/** Whether it is an Australian phone number */
fun String.isAustralianMobile(): Boolean {
  return when {
    this.isEmpty() -> {
      false
    }
    // Accepts 9 digits starting with 4 (e.g. "412345678") or 10 digits starting with 04. Other
    // lengths fail without running a regex.
    this.length == 9 -> {
      val p = "^4\\d{8}$".toPattern()
      val m = p.matcher(this)
      m.matches()
    }
    this.length == 10 -> {
      val p = "^04\\d{8}$".toPattern()
      val m = p.matcher(this)
      m.matches()
    }
    else -> {
      false
    }
  }
}

/** Whether it is a China phone number */
fun String.isChinaMobile(): Boolean {
  if (this.isEmpty()) {
    return false
  }
  val p = "^1\\d{10}$".toPattern()
  val m = p.matcher(this)
  return m.matches()
}

/** validate email */
fun String?.isValidEmail(): Boolean {
  if (this.isNullOrEmpty()) {
    return false
  }
  // The first local segment allows uppercase letters, but later dotted segments and the domain
  // must be lowercase. The last label needs at least two letters.
  val p =
      "^[_a-zA-Z0-9-]+(\\.[_a-z0-9-]+)*@[a-z0-9-]+(\\.[a-z0-9-]+)*(\\.[a-z]{2,})$".toPattern()
  val m = p.matcher(this)
  return m.matches()
}

/** validate numeric */
fun String?.isNumeric(): Boolean {
  if (this.isNullOrEmpty()) {
    return false
  }
  val p = "^[0-9]*$".toPattern()
  val m = p.matcher(this)
  return m.matches()
}

/** validate password */
fun String.isValidPassword(): Boolean {
  if (isEmpty()) return false

  // Requires 8 to 20 characters with at least one lowercase letter, one uppercase letter and one
  // digit. Every character must be a listed symbol, a letter or a digit, so spaces fail.
  val regex = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[`~!@#\$%^&*()_\\-+=<>?:\"{},.\\\\/;'\\[\\]0-9A-Za-z]{8,20}\$".toRegex()

  return matches(regex)
}

/** MASK, hide middle digits */
fun String.maskMiddle(): String {
  val chars = this.toCharArray()
  val chLength = chars.size
  val mark = "*"
  val sb = StringBuffer()
  for (i in 0 until chLength) {
    // Keeps the first two and last two chars, so "13812345678" becomes "13*******78". Strings of
    // four or fewer chars come back unchanged.
    if (i >= 2 && i < chLength - 2) {
      sb.append(mark)
    } else {
      sb.append(chars[i])
    }
  }
  return sb.toString()
}

/** get the first decimal or integer number */
fun String.extractNumber(): String {
  // Match the decimal part in the string
  val matcherFloat = "(\\d+\\.\\d+)".toPattern().matcher(this)

  // A decimal wins over an integer wherever it appears: "qty 12 at 3.50" gives "3.50", not "12".
  if (matcherFloat.find()) {
    return matcherFloat.group(1) ?: ""
  }

  // If no decimal point, match a string of integers
  val matcherNumber = "(\\d+)".toPattern().matcher(this)

  if (matcherNumber.find()) {
    return matcherNumber.group(1) ?: ""
  }

  return ""
}

fun String.appendAny(any: Any?): String {
  return StringBuilder(this).append(any).toString()
}

fun String.getCountryName(): String {
  // Any occurrence of "86" counts, so getPhoneCountryCode's "86" maps to CHINA. Everything else,
  // including an empty string, maps to AUSTRALIA.
  return if (this.contains("86")) {
    "CHINA"
  } else {
    "AUSTRALIA"
  }
}

fun String.equalsIgnoreCase(otherStr: String): Boolean {
  return this.equals(otherStr, ignoreCase = true)
}

fun String?.showToast(context: Context, duration: Int = Toast.LENGTH_SHORT, xOffset: Int = 0, yOffset: Int = 0) {
  this?.let { ToastUtils.showToast(context, it, duration, xOffset, yOffset) }
}

fun String?.showIconToast(context: Context, @DrawableRes iconRes: Int? = null, duration: Int = Toast.LENGTH_SHORT, xOffset: Int = 0, yOffset: Int = 0) {
  this?.let { ToastUtils.showToastWithIcon(context, it, iconRes, duration, xOffset, yOffset) }
}
