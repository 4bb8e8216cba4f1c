/*
 * Binds banner pages that pair an image URL string with a Link. Each page gets an optional
 * background colour, a close button shown or hidden by isShowClose, and an image whose width comes
 * from the screen width and whose height comes from heightType. The image is then loaded from the
 * URL. Tapping the image calls onClick and then the Link's jump, and the close button posts the
 * integer 3 to EventHub.
 */
package com.raldavik.raldavik.ui.adapter.reusable

import android.content.Context
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding.ImageBindingAdapters
import app.events.EventHub
import com.raldavik.raldavik.data.bean.response.Link
import com.raldavik.raldavik.databinding.ItemImageBannerBinding
import com.raldavik.raldavik.ext.adjustImageHeight
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.parseIntPair
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.ScreenMetrics
import com.raldavik.townew.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ImageBannerAdapter(
    private val context: Context,
    @ColorRes private val backgroundColor: Int? = null,
    /**
     * 1: 按图片真实宽高比显示，高度不超过屏幕高度的85%
     * 2: 宽高比4:3
     * 3: 1:1
     * 4: 3:4
     * 5: auto 根据图片内容自动调整
     */
    private val heightType: Int = 5,
    private val margin: Int? = 0,
    private val isShowClose: Boolean = false,
    private val isScale: Boolean = false
) : BaseBannerAdapter<Pair<String, Link>>() {

    /**
     * Invoked on every image tap before the Link's jump; only this class can assign it.
     */
    var onClick: (() -> Unit)? = null
        private set
    /**
     * Size parsed from page 0's URL string, kept on the adapter so later pages of heightType 1
     * reuse page 0's ratio.
     */
    private var imageSize: Pair<Int, Int>? = null

    override fun bindData(
        holder: BaseViewHolder<Pair<String, Link>>,
        data: Pair<String, Link>,
        position: Int,
        pageStyle: Int
    ) {
        // If the item view yields no binding, the page is left as inflated.
        DataBindingUtil.bind<ItemImageBannerBinding>(holder.itemView)?.let { binding ->
            backgroundColor?.let {
                binding.container.setBackgroundColor(ContextCompat.getColor(context, it))
            }
            if (isShowClose) {
                binding.closeButton.visible()
            } else {
                binding.closeButton.gone()
            }
            binding.bannerImage.apply {
                val params = this.layoutParams
                val screenWidth = ScreenMetrics(this@ImageBannerAdapter.context).widthPixels
                val margin = margin ?: 0
                // Example: screen width 1080 with margin 40 gives 1040, or (1040 * 0.7).toInt() =
                // 728 when isScale is set; only the scaled case writes params.width.
                val width = if (isScale) {
                    val result = ((screenWidth - margin) * 0.7).toInt()
                    params.width = result
                    result
                } else {
                    screenWidth - margin
                }
                this.scaleType = ImageView.ScaleType.CENTER_CROP
                // Any heightType outside 1 to 5 leaves the height as inflated but still loads the
                // image.
                when (heightType) {
                    1 -> {
                        // Only position 0 parses the size and stretches with FIT_XY; other pages
                        // crop and reuse the stored size, which is null until page 0 has been
                        // bound.
                        if (position == 0) {
                            this@ImageBannerAdapter.imageSize = data.first.parseIntPair()
                            this.scaleType = ImageView.ScaleType.FIT_XY
                        } else {
                            this.scaleType = ImageView.ScaleType.CENTER_CROP
                        }

                        imageSize?.let {
                            // Example: width 1000 and size (800, 1200) give 1500; on a screen 1600
                            // px tall the cap is 1360, so the height becomes 1360.
                            if (it.first != 0 && it.second != 0) {
                                val height = (width * it.second) / it.first
                                val screenHeight =
                                    ScreenMetrics(this@ImageBannerAdapter.context).heightPixels.toFloat()
                                val realHeight = screenHeight * 0.85f
                                params.height =
                                    if (height > realHeight) realHeight.toInt() else height
                            } else {
                                // A zero side would divide by zero, so the page falls back to a
                                // square.
                                val height =
                                    (width * (1f))
                                params.height = height.toInt()
                            }
                        } ?: let {
                            val height = (width * (1f))
                            params.height = height.toInt()
                        }

                        this.layoutParams = params
                    }

                    2 -> {
                        // Example: width 1040 gives a height of 780.
                        val height = (width * (3f / 4f))
                        params.height = height.toInt()
                        this.layoutParams = params
                    }

                    3 -> {
                        val height = (width * (1f))
                        params.height = height.toInt()
                        this.layoutParams = params
                    }

                    4 -> {
                        // Example: width 1040 gives 1386.67, truncated to 1386.
                        val height = (width * (4f / 3f))
                        params.height = height.toInt()
                        this.layoutParams = params
                    }

                    5 -> {
                        // Height is left to adjustImageHeight with the URL string and the computed
                        // width; layoutParams are not written in this branch.
                        this.adjustImageHeight(data.first, width)
                    }
                }

                ImageBindingAdapters.bindImageUrl(this, data.first)
                this.setOnSingleClick {
                    onClick?.invoke()
                    data.second?.jump(this@ImageBannerAdapter.context)
                }
            }

            binding.closeButton?.setOnSingleClick {
                // The adapter only posts the event and does not remove the page itself.
                EventHub.getInstance().post(3)
            }
        }
    }

    private companion object {}

    override fun getLayoutId(viewType: Int) = R.layout.item_image_banner
}
