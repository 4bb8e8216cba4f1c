/*
 * Shows a full-screen, black-styled image pager for a list of fit-up block attributes. The
 * caller's list travels as a JSON string extra and is parsed back with Moshi in initView. Each
 * item's image and link become one page, and the pager then jumps to the requested starting
 * position.
 */
package com.raldavik.raldavik.ui.activity.home

import android.content.Context
import android.content.Intent
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.HomeFitUpBlockAttribute
import com.raldavik.raldavik.databinding.ActivityFitUpPhotoBinding
import com.raldavik.raldavik.ext.IntIntentExtra
import com.raldavik.raldavik.ext.StringIntentExtra
import com.raldavik.raldavik.ui.adapter.reusable.ImageBannerAdapter
import com.raldavik.raldavik.util.GenericType
import com.raldavik.raldavik.util.JsonUtils
import com.raldavik.raldavik.util.toJson
import com.raldavik.townew.R

class FitUpPhotoActivity : BaseActivity<ActivityFitUpPhotoBinding>() {

    override fun initView() {
        // A GenericType subclass keeps the List element type for Moshi; fromJson yields null for a
        // JSON null and throws on malformed text.
        val blockList =
            JsonUtils.moshi.adapter<List<HomeFitUpBlockAttribute>>(object : GenericType<List<HomeFitUpBlockAttribute>>() {}.type)
                .fromJson(intent.homeFitUpBlockAttributeList)

        if (blockList != null) {
            // Auto-play is off, and the pager is tied to this activity's lifecycle.
            val pager = binding.bannerViewPager.setAdapter(ImageBannerAdapter(this, R.color.black))
                .setLifecycleRegistry(lifecycle)
                .setAutoPlay(false)
            pager.create(
                blockList.map { item ->
                    item.image to item.link
                }
            )
            // Set after create so the pages exist; position 2 opens the third image.
            binding.bannerViewPager.currentItem = intent.position
        }
    }

    override fun getStatusBarStyle(): String {
        return "BLACK"
    }

    override fun createBinding(): ActivityFitUpPhotoBinding = ActivityFitUpPhotoBinding.inflate(layoutInflater)

    companion object {
        private var Intent.homeFitUpBlockAttributeList: String by StringIntentExtra()
        private var Intent.position: Int by IntIntentExtra()

        fun start(
            context: Context,
            homeFitUpBlockAttributeList: List<HomeFitUpBlockAttribute>,
            position: Int
        ) {
            context.startActivity(Intent(context, FitUpPhotoActivity::class.java).apply {
                this.homeFitUpBlockAttributeList = homeFitUpBlockAttributeList.toJson()
                this.position = position
            })
        }
    }
}
