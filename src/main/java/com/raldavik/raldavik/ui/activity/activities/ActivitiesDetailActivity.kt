/*
 * Shows an activity page in a web view and, for links of type custom, adds a share button backed
 * by a template. Launcher.start stores the url, title and link type as extras. initView loads the
 * url and prepares the share url, and fetchTemplate asks HomeVM for the page template using the id
 * in the url. bindViewModel sends the template, loading and refreshing live data to their
 * handlers. The share dialog only exists once a template has arrived, so tapping share before that
 * does nothing.
 */
package com.raldavik.raldavik.ui.activity.activities

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.raldavik.raldavik.base.BaseWebViewActivity
import com.raldavik.raldavik.data.bean.response.Template
import com.raldavik.raldavik.databinding.ActivityActivitiesDetailBinding
import com.raldavik.raldavik.ext.StringIntentExtra
import com.raldavik.raldavik.ext.parseUrlParams
import com.raldavik.raldavik.support.LanguageManager
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.home.HomeVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.raldavik.widget.dialog.ShareDialog
import com.raldavik.townew.R

class ActivitiesDetailActivity : BaseWebViewActivity<ActivityActivitiesDetailBinding>() {
    /**
     * Created lazily through the shared factory, with this activity as the scope.
     */
    private val homeVm: HomeVM by lazy {
        ViewModelProvider(this, ViewModelFactories.get())[HomeVM::class.java]
    }
    private lateinit var shareUrl: String
    private var shareDialog: ShareDialog? = null

    companion object Launcher {
        private var Intent.url by StringIntentExtra()
        private var Intent.title by StringIntentExtra()
        private var Intent.linkType by StringIntentExtra()
        fun start(context: Context, url: String, title: String? = null, linkType: String) {
            val intent = Intent(context, ActivitiesDetailActivity::class.java).apply {
                // For custom links, scene and the saved locale are appended with &, so the url
                // must already have a query. For example, page?id=7 with tag en becomes
                // page?id=7&scene=1002&locale=en.
                if (linkType == "custom") {
                    this.url = url + "&scene=1002&locale=${LanguageManager.getSavedLanguageTag(context)}"
                } else {
                    this.url = url
                }
                this.title = title ?: ""
                this.linkType = linkType
            }
            context.startActivity(intent)
        }
    }

    override fun createBinding(): ActivityActivitiesDetailBinding = ActivityActivitiesDetailBinding.inflate(layoutInflater)
    override val notFoundView: ConstraintLayout get() = binding.clNotFound
    override val progressBar: ProgressBar get() = binding.progressBar
    override val webView: WebView get() = binding.webView
    override fun getThemeColor(): String {
        return "GLOBAL_THEME_COLOR"
    }

    override fun initView() {
        binding.headerView.setTitle(intent.title)
        if (intent.linkType == "custom") {
            // The share url is built from the stored url, which for custom links already contains
            // scene=1002, so it carries both scene values. It must be set before onTemplateChanged
            // reads it.
            shareUrl = intent.url + "&scene=1003&locale=${LanguageManager.getSavedLanguageTag(this)}"
            binding.headerView.setRightIconVisible(true)
            binding.headerView.setRightIcon(R.drawable.common_ic_share_white)
            binding.headerView.onRightIconClick = {
                shareDialog?.show()
            }
        }

        // 加载wabview
        binding.webView.loadUrl(intent.url)
    }

    override fun fetchTemplate() {
        if (intent.linkType == "custom") {
            // The template id is carried as a query parameter of the url
            val id = intent.url.parseUrlParams()["id"]
            // Without an id in the query, no template is requested and the share dialog is never
            // created.
            if (id != null) {
                homeVm.fillCustomPageTemplate(id)
            }
        }
    }

    override fun bindViewModel() {
        homeVm.template.observe(this) { onTemplateChanged(it) }
        homeVm.loading.observe(this) { onLoadingChanged(it) }
        homeVm.refreshing.observe(this) { onFinishRequested(it) }
    }

    /**
     * The value is ignored, so every emission of refreshing closes the screen.
     */
    private fun onFinishRequested(b: Boolean?) {
        finish()
    }

    private fun onLoadingChanged(b: Boolean) {
        if (b) {
            LoadingDialog.instance.show(this)
        } else {
            LoadingDialog.instance.dismiss()
        }
    }

    private fun onTemplateChanged(t: Template) {
        binding.headerView.setTitle(t.title)
        // Replaces any earlier dialog and reads shareUrl from initView, which, like the template
        // request, is only set for custom links.
        shareDialog = ShareDialog(this, t.title, shareUrl, t.setting?.shareCover, t.describe)
    }
}
