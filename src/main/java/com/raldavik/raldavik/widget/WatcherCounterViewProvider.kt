/*
 * Builds the overlay shown above the image viewer: a close icon at the top-left and a centered
 * page counter. initialView creates the views in code and keeps them in nullable fields, and
 * onPageChanged later updates the counter through those fields. Until initialView has run,
 * onPageChanged changes nothing because every access is a safe call.
 */
package com.raldavik.raldavik.widget

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import byc.imagewatcher.ImageWatcher
import com.raldavik.townew.R

class WatcherCounterViewProvider : ImageWatcher.IndexProvider {

    /**
     * Set only by initialView; each call replaces them with new views.
     */
    private var container: RelativeLayout? = null
    private var counterText: TextView? = null
    private var closeIcon: ImageView? = null

    companion object {
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initialView(context: Context): View? {
        // Full width and content height, anchored to the top center when the parent honors
        // FrameLayout params.
        var layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        container = RelativeLayout(context).apply { this.layoutParams = layoutParams }

        counterText = TextView(context).apply {
            this.layoutParams = (RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            })
            setTextColor(context.getColor(R.color.white))
        }

        // With no layout rules the close icon sits at the container's top-left.
        val closeIconParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        closeIcon = ImageView(context).apply {
            background = context.getDrawable(R.drawable.picture_close)
            this.layoutParams = closeIconParams
        }
        // The counter is added last, so it draws over the close icon where they overlap.
        container?.addView(closeIcon)
        container?.addView(counterText)

        val displayMetrics = context.resources.displayMetrics
        // At density 2.0 the container moves down 100.5 px and the icon right 40.5 px.
        val translationTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, displayMetrics) + 0.5f
        val translationLeft = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, displayMetrics) + 0.5f
        container?.translationY = translationTop
        closeIcon?.translationX = translationLeft

        return container
    }

    override fun onPageChanged(watcher: ImageWatcher?, position: Int, dataList: List<Uri>) {
        if (dataList.isNotEmpty()) {
            counterText?.visibility = View.VISIBLE
            // position is zero-based, so the third of ten images shows "3 / 10"; an empty list
            // hides the counter instead.
            counterText?.text = "${position + 1} / ${dataList.size}"
        } else {
            counterText?.visibility = View.GONE
        }
    }
}
