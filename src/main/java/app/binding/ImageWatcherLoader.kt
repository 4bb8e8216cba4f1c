package app.binding

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import byc.imagewatcher.ImageWatcher
import com.raldavik.raldavik.ext.addImageFormatParams
import com.raldavik.raldavik.support.ImageLoader
import com.raldavik.townew.R
import n1.g_2
import o1.b

class ImageWatcherLoader : ImageWatcher.Loader {

    /**
     * Only https URIs get addImageFormatParams. A null uri turns into the string "null" and takes
     * the plain load path.
     */
    override fun load(context: Context, uri: Uri?, listener: ImageWatcher.LoadCallback?) {
        val target = ImageLoadTarget(listener, context)
        if (uri.toString().startsWith("https://")) {
            ImageLoader.with(context).load(uri.toString().addImageFormatParams()).into(target)
        } else {
            ImageLoader.with(context).load(uri).into(target)
        }
    }

    /**
     * With a null listener, every callback does nothing.
     */
    class ImageLoadTarget(val listener: ImageWatcher.LoadCallback?, val context: Context) :
        g_2<Drawable>() {
        override fun a(placeholder: Drawable?) {
            listener?.onLoadStarted(placeholder)
        }

        /**
         * The passed drawable is ignored, and the listener gets a solid ColorDrawable of
         * color_c5cee0.
         */
        override fun b(errorDrawable: Drawable?) {
            listener?.onLoadFailed(ColorDrawable(context.getColor(R.color.color_c5cee0)))
        }

        override fun e(resource: Drawable, glideAnimation: b<in Drawable>?) {
            listener?.onResourceReady(resource)
        }
    }
}
