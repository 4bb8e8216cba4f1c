/*
 * Opens a web page in a full-screen activity. Launcher.start packs the url, title and header style
 * into intent extras, and initView reads them back through the same extension properties to load
 * the page and style the header. The not-found view, progress bar and web view supplied here are
 * handed to the base class.
 */
package com.raldavik.raldavik.ui.activity

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout

import com.raldavik.raldavik.base.BaseWebViewActivity
import com.raldavik.raldavik.databinding.ActivityWebViewBinding
import com.raldavik.raldavik.ext.BooleanIntentExtra
import com.raldavik.raldavik.ext.StringIntentExtra
import com.raldavik.townew.R

class WebViewActivity : BaseWebViewActivity<ActivityWebViewBinding>() {
    companion object Launcher {
        /**
         * These extension properties are delegated to intent-extra helpers and kept private to the
         * launcher, so start and the activity read and write each extra the same way.
         */
        private var Intent.url by StringIntentExtra()
        private var Intent.title by StringIntentExtra()
        private var Intent.isWhiteHeader by BooleanIntentExtra()

        fun start(context: Context, url: String, title: String? = null, isWhiteHeader: Boolean? = false) {
            val intent = Intent(context, WebViewActivity::class.java).apply {
                this.url = url
                // A null title becomes an empty one and a null flag becomes false, so the extras
                // always hold a value; an empty or blank title leaves the header's default title
                // in place.
                this.title = title ?: ""
                this.isWhiteHeader = isWhiteHeader ?: false
            }
            context.startActivity(intent)
        }
    }

    override fun createBinding(): ActivityWebViewBinding = ActivityWebViewBinding.inflate(layoutInflater)
    override val notFoundView: ConstraintLayout get() = binding.clNotFound
    override val progressBar: ProgressBar get() = binding.progressBar
    override val webView: WebView get() = binding.webView
    override fun getThemeColor(): String {
        return if (intent.isWhiteHeader) "WHITE" else "GLOBAL_THEME_COLOR"
    }

    override fun initView() {
        // The stored url goes through the base class's resolveUrl before loading, not straight
        // into the web view.
        binding.webView.loadUrl(resolveUrl(intent.url))
        if (intent.title.isNotBlank()) {
            binding.headerView.setTitle(intent.title)
        }
        if (intent.isWhiteHeader) {
            binding.headerView.setBg(R.color.white)
            binding.headerView.setTitleColor(R.color.black)
            binding.headerView.setBackIcon(R.drawable.common_ic_arrow_left_black)
        }
    }
}
