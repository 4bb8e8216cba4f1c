/*
 * Shows a list of photo block attributes that another screen passes in. start turns the list into
 * JSON and puts it on the launch intent. initView reads that string back, parses it with a Moshi
 * adapter built from PhotoListTypeToken, and fills the lazily created PhotoAdapter. Because the
 * list travels only as a string extra, launching through start is what supplies the data.
 */
package com.raldavik.raldavik.ui.activity.home

import android.content.Context
import android.content.Intent
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.HomeFitUpBlockAttribute
import com.raldavik.raldavik.databinding.ActivityPhotoListBinding
import com.raldavik.raldavik.ext.StringIntentExtra
import com.raldavik.raldavik.ui.adapter.home.PhotoAdapter
import com.raldavik.raldavik.util.JsonUtils
import com.raldavik.raldavik.util.toJson
import com.raldavik.townew.R

class PhotoListActivity : BaseActivity<ActivityPhotoListBinding>() {
    val adapter: PhotoAdapter by lazy {
        PhotoAdapter()
    }

    companion object Launcher {
        private val intentExtras = StringIntentExtra()
        /**
         * Intent extension property whose getter and setter both go through the shared
         * StringIntentExtra delegate, so start and initView use the same extra.
         */
        private var Intent.homeFitUpBlockAttributeList by intentExtras

        fun start(
            context: Context,
            homeFitUpBlockAttributeList: List<HomeFitUpBlockAttribute>
        ) {
            val intent = Intent(context, PhotoListActivity::class.java)
            intent.homeFitUpBlockAttributeList = homeFitUpBlockAttributeList.toJson()
            context.startActivity(intent)
        }
    }

    override fun createBinding(): ActivityPhotoListBinding {
        return ActivityPhotoListBinding.inflate(layoutInflater).apply {
            setPhotoList(this@PhotoListActivity)
        }
    }

    override fun initView() {
        binding.headerView.setTitle(R.string.home_album)
        // 拿页面传来的相册列表
        val albumJson = intent.homeFitUpBlockAttributeList
        val handler =
            JsonUtils.moshi.adapter<List<HomeFitUpBlockAttribute>?>(PhotoListTypeToken().type)
        val albums = handler.fromJson(albumJson)
        // A null parse result leaves the adapter with no items.
        if (albums != null) {
            adapter.setList(albums.toMutableList())
        }
    }

    override fun getStatusBarStyle(): String =
        "GLOBAL_THEME_COLOR"
}
