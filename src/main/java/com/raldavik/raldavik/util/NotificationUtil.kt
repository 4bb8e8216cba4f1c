/*
 * Builds an in-app banner for a received push and shows it inside a snackbar attached to root. The
 * banner's title and text come from the push result, and an optional image URL comes from its JSON
 * custom content. Tapping the banner opens the push's activity string as a VIEW URI, and falls
 * back to MainActivity if that throws. PushCustomContentType carries the generic type that Moshi
 * needs to build its adapter.
 */
package com.raldavik.raldavik.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ImageBindingAdapters
import com.blankj.utilcode.util.SnackbarUtils
import com.raldavik.raldavik.data.bean.response.PushCustomContent
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.start.Starter
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.townew.R
import com.tencent.android.tpush.XGPushShowedResult

object NotificationUtil {
    fun showInnerTopBar(context: Context, root: View, pushResult: XGPushShowedResult) {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated with no parent; the layout params are supplied when SnackbarUtils.addView
        // attaches it below.
        val inflate = layoutInflater.inflate(R.layout.view_notification, null)
        inflate.rotation = 180f
        val rootLayout = inflate.findViewById<ConstraintLayout>(R.id.root_layout)
        val title = inflate.findViewById<TextView>(R.id.title)
        val message = inflate.findViewById<TextView>(R.id.message)
        val image = inflate.findViewById<ImageView>(R.id.image)
        rootLayout.setOnSingleClick {
            // Parsing or starting can throw on a missing or malformed activity string; any
            // exception sends the user to MainActivity instead.
            try {
                val uri = Uri.parse(pushResult.activity)
                val intent = Intent().apply {
                    action = Intent.ACTION_VIEW
                    data = uri
                }
                Starter.resolveOrDefault(context, intent).run {
                }
            } catch (e: Exception) {
                MainActivity.start(context)
            }
        }
        title.text = pushResult.title
        message.text = pushResult.content
        // Null or blank custom content skips JSON parsing, which leaves pushCustomContent null and
        // the image hidden.
        val pushCustomContent = pushResult.customContent?.takeIf { it.isNotBlank() }?.let {
            JsonUtils.moshi.adapter<PushCustomContent>(PushCustomContentType().type).fromJson(it)
        }
        val imageString = pushCustomContent?.image
        if (imageString.isNullOrBlank()) {
            image.gone()
        } else {
            image.visible()
            ImageBindingAdapters.bindImageUrl(image, imageString)
        }
        SnackbarUtils.with(root).setDuration(0).show(true)
        // Called after show() so the view goes into the snackbar that was just shown, spanning its
        // full width.
        SnackbarUtils.addView(inflate, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    class PushCustomContentType : GenericType<PushCustomContent>()
}
