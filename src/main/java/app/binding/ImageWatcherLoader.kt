/*
 * Adapts Glide to ImageWatcher's loader interface: load picks a source, and ImageLoadTarget relays
 * Glide's callbacks to the watcher's LoadCallback, which may be null.
 */
package app.binding

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import byc.imagewatcher.ImageWatcher
import com.raldavik.raldavik.ext.addImageFormatParams
import com.bumptech.glide.Glide
import com.raldavik.townew.R
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ImageWatcherLoader : ImageWatcher.Loader {

    override fun load(context: Context, uri: Uri?, listener: ImageWatcher.LoadCallback?) {
        val target = ImageLoadTarget(listener, context)
        // Only strings starting with https get addImageFormatParams. Any other scheme, or a null
        // uri (whose toString is "null"), loads the Uri as given.
        if (uri.toString().startsWith("https://")) {
            Glide.with(context).load(uri.toString().addImageFormatParams()).into(target)
        } else {
            Glide.with(context).load(uri).into(target)
        }
    }

    class ImageLoadTarget(val listener: ImageWatcher.LoadCallback?, val context: Context) :
        CustomTarget<Drawable>() {
        /**
         * Clearing is relayed to the watcher as onLoadStarted.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            listener?.onLoadStarted(placeholder)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            // Glide's error drawable is ignored, and the watcher always gets a flat color_c5cee0
            // drawable instead.
            listener?.onLoadFailed(ColorDrawable(context.getColor(R.color.color_c5cee0)))
        }

        override fun onResourceReady(resource: Drawable, glideAnimation: Transition<in Drawable>?) {
            listener?.onResourceReady(resource)
        }
    }
}
