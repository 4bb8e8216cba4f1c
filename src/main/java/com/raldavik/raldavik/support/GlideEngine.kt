/*
 * Supplies the picture selector's ImageEngine with Glide loaders for folder covers, grid
 * thumbnails, plain images and long images. Each loader first checks canLoad and skips the work
 * without notice when the context is a finishing or destroyed Activity, since Glide refuses to
 * start a request for a destroyed Activity. Folder covers go through RoundedImageTarget. Long
 * images go through ImageCompleteTarget, which chooses the view that shows the bitmap.
 */
package com.raldavik.raldavik.support

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.raldavik.townew.R

class GlideEngine private constructor() : ImageEngine {
    /**
     * 用于加载相册列表的图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 承载图片ImageView
     */
    override fun loadFolderImage(
        context: Context,
        url: String,
        imageView: ImageView
    ) {
        if (!canLoad(context)) return
        // The size is set to 180 by 180 and then scaled by sizeMultiplier 0.5, so the bitmap is
        // about 90 by 90 before the center crop and rounded corners.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .centerCrop()
            .sizeMultiplier(0.5f)
            .placeholder(R.drawable.picture_image_placeholder)
            .into(
                RoundedImageTarget(imageView, context)
            )
    }

    /**
     * 加载图片列表图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 承载图片ImageView
     */
    override fun loadGridImage(
        context: Context,
        url: String,
        imageView: ImageView
    ) {
        if (!canLoad(context)) return
        // Produces fixed 200 by 200 center-cropped thumbnails, with the same placeholder as folder
        // covers.
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.drawable.picture_image_placeholder)
            .into(imageView)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!canLoad(context)) return
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    /**
     * 加载长图
     *
     * @param context       上下文
     * @param url           资源url
     * @param imageView     承载普通图ImageView
     * @param longImageView 承载长图ImageView
     * @param callback      资源加载结果回调
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView,
        callback: OnImageCompleteCallback
    ) {
        if (!canLoad(context)) return
        // Loading as a bitmap lets ImageCompleteTarget read the width and height before it picks a
        // view.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(
                ImageCompleteTarget(callback, longImageView, imageView)
            )
    }

    /**
     * Activity是否不能被加载
     */
    private fun isInvalidActivity(activity: Activity?): Boolean {
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    /**
     * Only one wrapper level is unwrapped, so an Activity nested two ContextWrappers deep is not
     * checked. A non-Activity context, such as the application context, always passes.
     */
    private fun canLoad(context: Context): Boolean {
        if (context is Activity) {
            return !isInvalidActivity(context)
        } else if (context is ContextWrapper
            && context.baseContext is Activity
        ) {
            return !isInvalidActivity(context.baseContext as Activity)
        }
        return true
    }

    companion object {

        private val instanceHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GlideEngine() }
        val instance by instanceHolder
    }

}
