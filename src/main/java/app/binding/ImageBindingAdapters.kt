/*
 * Data binding adapters that load images into ImageViews with Glide, falling back to the shared
 * common_ic_default drawable whenever the bound value is null or, for URLs, empty. URL sources are
 * passed through addImageFormatParams before loading, and every request keeps memory caching
 * enabled.
 */
package app.binding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.ResourceUtils
import com.bumptech.glide.request.RequestOptions
import com.raldavik.raldavik.ext.addImageFormatParams
import com.bumptech.glide.Glide
import com.raldavik.townew.R

object ImageBindingAdapters {

    @JvmStatic
    @BindingAdapter("image_drawable")
    fun bindImageDrawable(imageView: ImageView, data: Drawable?) {

        // A null data takes the elvis branch and loads the default drawable. Otherwise the given
        // drawable is shown, with default as its placeholder and the same drawable as its error
        // image.
        val default = ResourceUtils.getDrawable(R.drawable.common_ic_default)
        data?.let {
            Glide.with(imageView)
                .load(it)
                .skipMemoryCache(false)
                .placeholder(default)
                .error(data)
                .into(imageView)
        } ?: Glide.with(imageView)
            .load(default)
            .skipMemoryCache(false)
            .into(imageView)
    }

    @JvmStatic
    @BindingAdapter("image_url")
    fun bindImageUrl(imageView: ImageView, data: String?) {

        val default = ResourceUtils.getDrawable(R.drawable.common_ic_default)
        // Null and empty strings both show the default drawable here, with animation turned off.
        if (data.isNullOrEmpty()) {
            Glide.with(imageView)
                .load(default)
                .skipMemoryCache(false)
                .dontAnimate()
                .into(imageView)
        } else {
            Glide.with(imageView)
                .load(data.addImageFormatParams())
                .skipMemoryCache(false)
                .placeholder(default)
                .error(default)
                .into(imageView)
        }
    }

    @JvmStatic
    @BindingAdapter("thumb_image")
    fun bindThumbImage(imageView: ImageView, data: String?) {

        val default = ResourceUtils.getDrawable(R.drawable.common_ic_default)
        if (data.isNullOrEmpty()) {
            Glide.with(imageView)
                .load(default)
                .skipMemoryCache(false)
                .into(imageView)
        } else {
            Glide.with(imageView)
                .setDefaultRequestOptions(
                    RequestOptions()
                        .frame(1000 * 1000L)
                        .placeholder(default)
                        .error(default)
                )
                .load(data.addImageFormatParams())
                .skipMemoryCache(false)
                .error(default)
                .into(imageView)
        }
    }
}
