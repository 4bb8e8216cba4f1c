package com.raldavik.raldavik.ext

import android.widget.ImageView
import com.raldavik.raldavik.support.ImageLoader
import com.raldavik.townew.R

fun ImageView.loadImage(url: Any?) {
    ImageLoader.with(this)
        .I(url)
        .l(R.drawable.order_ic_points)
        .c0(R.drawable.order_ic_points)
        .C0(this)
}

/**
 * Height follows the design ratio: width 300 with 600x400 gives 200, using integer division.
 */
fun ImageView.adjustImageHeight(sizeText: String?, width: Int) {
    if (sizeText == null) return   // can not get design size
    val lp = layoutParams
    val defaultHeight = width * 0.75f
    val parsed = sizeText.parseIntPair()  // original w x h

    val newScaleType: ImageView.ScaleType
    val newHeight: Int
    // A missing or zero dimension falls back to 3:4, so width 300 gives 225, cropped.
    if (parsed != null && parsed.first != 0 && parsed.second != 0) {
        val (w, h) = parsed
        newHeight = (width * h) / w
        newScaleType = ImageView.ScaleType.FIT_XY
    } else {
        newHeight = defaultHeight.toInt()
        newScaleType = ImageView.ScaleType.CENTER_CROP
    }
    lp.height = newHeight
    setLayoutParams(lp)
    scaleType = newScaleType
}
