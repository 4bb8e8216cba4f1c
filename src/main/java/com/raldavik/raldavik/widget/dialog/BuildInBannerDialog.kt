/*
 * Centered popup that shows an image carousel of image and link pairs, up to the screen's width.
 * onCreate binds the layout, attaches an ImageBannerAdapter to the banner with isShowClose and
 * isScale set, colors its indicator from the current skin and ties it to the host activity's
 * lifecycle. It then subscribes to EventHub id 3 and closes itself whenever that fires.
 */
package com.raldavik.raldavik.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.raldavik.raldavik.data.bean.response.Link
import com.raldavik.raldavik.databinding.DialogBannerBinding
import com.raldavik.raldavik.support.ScreenMetrics
import com.raldavik.raldavik.ui.adapter.reusable.ImageBannerAdapter
import com.raldavik.townew.R
import skin.support.content.res.SkinCompatResources
import app.events.EventHub
import kotlin.Pair

@SuppressLint("ViewConstructor")
class BuildInBannerDialog(
    context: Context, private val imgList: List<Pair<String, Link>>, private val heightType: Int
) : CenterPopupView(context) {

    private lateinit var binding: DialogBannerBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_banner
    }

    /**
     * Allows the popup to grow as wide as the screen in pixels.
     */
    override fun getMaxWidth(): Int {
        return ScreenMetrics(context).widthPixels
    }

    override fun onCreate() {
        super.onCreate()
        val b = DataBindingUtil.bind<DialogBannerBinding>(popupImplView)
        if (b != null) {
            binding = b
        }

        // heightType passes straight to the adapter. The indicator colors resolve through
        // SkinCompatResources so they follow the active skin, with the complementary color given
        // first and the theme color second.
        binding.banner.setAdapter(ImageBannerAdapter(context = context,
            heightType = heightType,
            isShowClose = true,
            isScale = true))
            .setIndicatorSliderColor(SkinCompatResources.getColor(context, R.color.global_complementaryColor),
                SkinCompatResources.getColor(context, R.color.global_themeColor))
            .setLifecycleRegistry((context as AppCompatActivity).lifecycle)
            .create(imgList)
        // Both casts require the context to be an AppCompatActivity, or they throw
        // ClassCastException. The subscription is observed against that activity and calls
        // dismiss() each time it delivers.
        EventHub.getInstance().observe(context as AppCompatActivity).withIds(3).subscribe {
            dismiss()
        }
    }
}
