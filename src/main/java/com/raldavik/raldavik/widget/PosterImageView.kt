/*
 * Renders a shareable poster inside a scroll view: a header with store logo, shop name, subtitle,
 * sized cover image and QR code, plus optional rows chosen by the display mode. Each show method
 * first calls bindHeader, then loadImage with its own error placeholder, then toggles the rows for
 * its mode. loadImage shows the shared LoadingDialog, and the private Glide listener dismisses it,
 * so the dialog stays up until the cover request ends.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ScrollView
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import com.raldavik.raldavik.databinding.ViewPosterImageBinding
import com.raldavik.raldavik.ext.addImageFormatParams
import com.raldavik.raldavik.ext.adjustImageHeight
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.BaseFitUpConfigurator
import com.raldavik.raldavik.support.GlideRequestListener
import com.bumptech.glide.Glide
import com.raldavik.raldavik.support.ScreenMetrics
import com.raldavik.raldavik.support.ShopCoreDataConfigurator
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.townew.R
import com.king.zxing.util.CodeUtils

class PosterImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ScrollView(context, attrs, defStyleAttr) {

    /**
     * Inflated into this ScrollView on first access, which happens in bindHeader.
     */
    private val binding: ViewPosterImageBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_poster_image,
            this,
            true
        )
    }

    /**
     * Each call shows the dialog once, and PosterImageTarget dismisses it once when Glide reports
     * success or failure. The placeholder is used only as the error image.
     */
    private fun loadImage(cover: String?, @DrawableRes placeholder: Int) {
        LoadingDialog.instance.show(context, false, true, true)
        Glide.with(context)
            .load(cover.addImageFormatParams())
            .error(placeholder)
            .listener(PosterImageTarget())
            .into(binding.b)
    }

    private fun bindHeader(cover: String?, subtitle: String, qrCodeUrl: String) {
        Glide.with(context)
            .load(BaseFitUpConfigurator.instance.fitUp?.setting?.topBar?.logoImg.addImageFormatParams())
            .error(R.drawable.share_ic_store)
            .into(binding.g)

        // The cover is sized for the screen width less twice px_66; with a 1080-pixel screen and
        // px_66 at 40 px, 1000 is passed.
        binding.b.adjustImageHeight(
            cover,
            ScreenMetrics(context).widthPixels - context.resources.getDimensionPixelSize(
                R.dimen.px_66
            ) * 2
        )

        // Falls back to the app name when shop data or its name is null.
        binding.h.text = ShopCoreDataConfigurator
            .instance
            .shopCoreData
            .shop
            ?.name
            ?: context.getString(R.string.app_name)

        binding.i.text = subtitle

        // The QR bitmap encodes qrCodeUrl at a size taken from px_70.
        binding.f.setImageBitmap(CodeUtils.createQRCode(qrCodeUrl,resources.getDimensionPixelSize(R.dimen.px_70)))
    }

    /**
     * In this mode d is the only optional row shown; e, c and a are hidden.
     */
    fun showPoster(cover: String?, title: String, qrCodeUrl: String) {
        bindHeader(cover, title, qrCodeUrl)

        loadImage(cover, R.drawable.common_ic_default)

        binding.d.visible()
        binding.e.gone()
        binding.c.gone()
        binding.a.gone()
    }

    /**
     * title goes to the header's subtitle row; a shows desc only when desc is non-empty.
     */
    fun showSubtitle(
        cover: String?,
        title: String,
        desc: String?,
        qrCodeUrl: String
    ) {
        bindHeader(cover, title, qrCodeUrl)

        loadImage(cover, R.drawable.share_ic_store)

        binding.e.gone()
        binding.c.gone()
        if (desc.isNullOrEmpty()) {
            binding.a.gone()
        } else {
            binding.a.visible()
            binding.a.text = desc
        }
    }

    fun showPrice(
        cover: String?,
        salePrice: String?,
        productPrice: String?,
        title: String,
        qrCodeUrl: String
    ) {
        bindHeader(cover, title, qrCodeUrl)

        loadImage(cover, R.drawable.common_ic_default)

        if (salePrice.isNullOrEmpty()) {
            binding.e.gone()
        } else {
            binding.e.visible()
            // A sale price such as "0" or "0.00" parses to 0.0 and shows the free label instead of
            // a dollar amount.
            if (salePrice.toDouble() == 0.0) {
                binding.e.text = context.getString(R.string.product_free)
            } else {
                binding.e.text = context.getString(
                    R.string.placeholder_common_dollar,
                    salePrice
                )
            }
        }

        if (productPrice.isNullOrEmpty()) {
            binding.c.gone()
        } else {
            // The product price is shown struck through only when it exceeds the sale price, or 0
            // when no sale price is given. For example, sale "8" with product "10" shows "10"
            // struck through, while product "8" hides it.
            if (productPrice.toDouble() > (salePrice?.takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0)) {
                binding.c.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                binding.c.visible()
                binding.c.text = context.getString(
                    R.string.placeholder_common_dollar,
                    productPrice
                )
            } else {
                binding.c.gone()
            }
        }
        binding.a.gone()
    }

    // Hides the loading dialog once the poster image has loaded or failed.
    private class PosterImageTarget : GlideRequestListener<Drawable>() {
        override fun onResourceReady(resource: Drawable) {
            LoadingDialog.instance.dismiss()
        }

        override fun onLoadFailed() {
            LoadingDialog.instance.dismiss()
        }

    }

}
