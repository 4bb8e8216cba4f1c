/*
 * Shows centered toasts, either as plain text or as a custom layout with an icon. Both methods
 * share one Toast held in currentToast, so each call affects whatever toast the previous call
 * left.
 */
package com.raldavik.raldavik.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import com.raldavik.townew.R

/** setGravity(Gravity.CENTER, 0, 0) 默认在屏幕中间居中 **/
object ToastUtils {
    /**
     * Holds the last toast so later calls can cancel it or reuse it.
     */
    private var currentToast: Toast? = null
    fun showToast(context: Context, message: String, duration: Int, xOffset: Int, yOffset: Int) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_toast, null)
        val tv_message = inflate.findViewById<TextView>(R.id.tv_message)
        tv_message.text = message

        // Clear the current Toast object
        currentToast?.let {
            it.cancel()
        }
        currentToast = Toast.makeText(context, message, duration)

        currentToast?.setGravity(Gravity.CENTER, xOffset, yOffset)
        currentToast?.show()
    }

    fun showToastWithIcon(
        context: Context,
        message: String,
        @DrawableRes iconRes: Int?,
        duration: Int,
        xOffset: Int,
        yOffset: Int
    ) {
        // A toast is created only when none is held. Otherwise the held one is reused with its
        // original duration, and its view is swapped for the icon layout.
        if (currentToast == null) {
            currentToast = Toast.makeText(context, message, duration)
        }

        val inflate = LayoutInflater.from(context).inflate(R.layout.view_toast_with_icon, null)
        currentToast?.setView(inflate)

        val message_tv = inflate.findViewById<TextView>(R.id.tv_message)
        val icon_iv = inflate.findViewById<ImageView>(com.raldavik.townew.R.id.icon)

        message_tv.text = message

        // A null iconRes leaves the layout's own image unchanged.
        iconRes?.let {
            icon_iv.setImageResource(it)
        }

        currentToast?.setGravity(Gravity.CENTER, xOffset, yOffset)
        currentToast?.show()
    }
}
