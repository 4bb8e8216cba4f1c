/*
 * Small Int helpers for discount labels, capped counts and toasts built from string resources,
 * plus a runner that skips nulls.
 */
package com.raldavik.raldavik.ext

import android.content.Context
import android.widget.Toast
import androidx.annotation.DrawableRes
import com.raldavik.raldavik.support.LanguageManager
import com.raldavik.raldavik.util.ToastUtils
import com.raldavik.townew.R

fun Int?.getDiscountPercentageText(context: Context): String {
    // A value of 100 gets stores_100_off in any language. For English the value itself fills the
    // format. Otherwise 100 minus the value is used, with one trailing zero dropped: 80 gives 20
    // and then 2, 85 gives 15, and 0 gives 100 and then 10. A null receiver reaches the format as
    // null.
    return if (this != 100) {
        if (LanguageManager.getSavedLanguage(context) == "en"){
            context.getString(R.string.stores_discount_percentage, this)
        }else {
            val discountPercentage = this?.let { (100 - it).toString() }
                ?.let { if (it.last() == '0' && it != "0") it.dropLast(1) else it }
            context.getString(R.string.stores_discount_percentage, discountPercentage?.toInt())
        }
    } else {
        context.getString(R.string.stores_100_off)
    }
}

fun Int.checkRange(
    numberLimit: Int = 99,
    onNonPositive: (() -> Unit)? = null,
    between0AndNumber: (Int) -> Unit,
    moreThanNumber: (String) -> Unit,
) {
    when {
        this <= 0 -> onNonPositive?.invoke()
        // With the default limit of 99: 0 or less calls onNonPositive if one is given, 5 passes 5,
        // and 120 passes the limit's text joined with "+" through appendAny.
        this in 1..numberLimit -> between0AndNumber(this)
        this > numberLimit -> moreThanNumber(numberLimit.toString().appendAny("+"))
    }
}

fun Int.showToast(context: Context, duration: Int = Toast.LENGTH_SHORT, xOffset: Int = 0, yOffset: Int = 0) {
    // The receiver must be a string resource id.
    val message = context.getString(this)
    ToastUtils.showToast(context, message, duration, xOffset, yOffset)
}

fun Int?.showNullableToast(context: Context, @DrawableRes iconId: Int, duration: Int = Toast.LENGTH_SHORT, xOffset: Int = 0, yOffset: Int = 0) {
    // A null id shows no toast.
    if (this != null) {
        val message = context.getString(this)
        ToastUtils.showToastWithIcon(context, message, iconId, duration, xOffset, yOffset)
    }
}

/**
 * Runs block with the receiver when it is not null.
 */
inline fun <T> T?.whatIf(block: (T) -> Unit) {
    if (this != null) block(this)
}
