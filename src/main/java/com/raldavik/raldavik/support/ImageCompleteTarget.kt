/*
 * Glide target for the picture selector's long-image preview. It drives the callback's loading
 * indicator. Once the bitmap arrives, it shows it either in the zoomable long-image view or in the
 * plain ImageView.
 */
package com.raldavik.raldavik.support

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ImageCompleteTarget(
    private val callback: OnImageCompleteCallback,
    private val longImageView: SubsamplingScaleImageView,
    private val imageView: ImageView
) : CustomTarget<Bitmap>() {

    override fun onLoadFailed(drawable: Drawable?) {
        super.onLoadFailed(drawable)
        callback.onHideLoading()
    }

    override fun onLoadStarted(drawable: Drawable?) {
        super.onLoadStarted(drawable)
        callback.onShowLoading()
    }

    /**
     * Left empty, so when Glide clears the request the views keep the last bitmap set.
     */
    override fun onLoadCleared(drawable: Drawable?) {
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        callback.onHideLoading()

        // MediaUtils.isLongImg decides from width and height, and exactly one of the two views is
        // made visible.
        val longImage = MediaUtils.isLongImg(resource.width, resource.height)
        longImageView.visibility = if (longImage) View.VISIBLE else View.GONE
        imageView.visibility = if (!longImage) View.VISIBLE else View.GONE

        if (longImage) {
            longImageView.setQuickScaleEnabled(true)
            longImageView.setZoomEnabled(true)
            longImageView.setDoubleTapZoomDuration(100)
            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
            longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
            // The view starts from a fixed state of scale 0, center (0, 0) and orientation 0
            // rather than from any earlier position.
            longImageView.setImage(
                ImageSource.cachedBitmap(resource), ImageViewState(0f, PointF(0f, 0f), 0)
            )
        } else {
            imageView.setImageBitmap(resource)
        }
    }
}
