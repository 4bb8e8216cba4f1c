/*
 * Adapts Glide's RequestListener so subclasses implement only onResourceReady(resource), and
 * optionally onLoadFailed(). The exception, model, target and data source are dropped before the
 * hooks are called.
 */
package com.raldavik.raldavik.support

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * GlideRequest
 */
abstract class GlideRequestListener<R : Any> : RequestListener<R> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<R>?, isFirstResource: Boolean): Boolean {
        onLoadFailed()
        return false
    }

    override fun onResourceReady(resource: R, model: Any?, target: Target<R>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        onResourceReady(resource)
        // Returning false lets Glide still set the resource on its target; returning true would
        // mark the event as handled.
        return false
    }

    protected abstract fun onResourceReady(resource: R)

    protected open fun onLoadFailed() {
    }
}
