/*
 * Hosts one WebView screen: setContentView configures the web view, the three init hooks forward
 * to open no-op methods a subclass overrides as needed, and the web clients drive the progress
 * bar, the not-found panel and injectToken. The abstract views are first read inside
 * setContentView, so they must resolve as soon as the content view has been set.
 */
package com.raldavik.raldavik.base

import android.annotation.SuppressLint
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.LanguageManager

/**
 * A screen around one web view. Subclasses hand over the web view, its progress bar and the
 * not-found panel and load their page in their own init hooks; this class sets the web view up
 * before any hook runs, shows the loading progress, swaps in the not-found panel when the page
 * fails, and lets the page's login token be written once a page has loaded.
 */
abstract class BaseWebViewActivity<V : ViewDataBinding> : BaseActivity<V>() {

    /**
     * Read by setupWebView and by the error callback; it must be available once setContentView has
     * run.
     */
    protected abstract val webView: WebView

    /**
     * Shown with the current percentage while a page loads and hidden when progress reaches 100.
     */
    protected abstract val progressBar: ProgressBar

    /**
     * Made visible, while the web view is hidden, when the page itself fails to load.
     */
    protected abstract val notFoundView: ConstraintLayout

    /**
     * Status bar style key, as in BaseActivity.getStatusBarStyle.
     */
    abstract fun getThemeColor(): String

    /**
     * The status bar style comes straight from the subclass's theme color key.
     */
    override fun getStatusBarStyle(): String = getThemeColor()

    /**
     * BaseActivity sets the content view right after creating the binding and before initView, so
     * the web view is ready before a subclass loads its url.
     */
    override fun setContentView(view: View?) {
        super.setContentView(view)
        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        webView.settings.apply {
            // JavaScript is on for every page this screen loads, including the custom pages
            // resolveUrl builds.
            javaScriptEnabled = true
            // Pages keep their login token in localStorage (see injectToken).
            domStorageEnabled = true
            // LOAD_DEFAULT lets cached resources be used as far as their HTTP cache headers allow.
            cacheMode = WebSettings.LOAD_DEFAULT
            // With MIXED_CONTENT_NEVER_ALLOW a secure page never loads plain http subresources.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Exactly 100 hides the bar; any lower value shows it at that percentage, so 35
                // shows it at 35.
                if (newProgress == 100) {
                    progressBar.visibility = View.GONE
                } else {
                    progressBar.visibility = View.VISIBLE
                    progressBar.progress = newProgress
                }
            }
        }
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // Fires for every finished load, so injectToken can run several times on one
                // screen and must tolerate repeats.
                injectToken()
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                // Only a failed page counts; a failed image or script inside it does not.
                if (request.isForMainFrame) {
                    webView.gone()
                    notFoundView.visible()
                }
            }
        }
    }

    /**
     * A web address is loaded as given. Anything else is taken as the id of one of the shop's
     * custom pages (the home contact entry passes "1"), opened like CustomPageActivity opens it.
     */
    protected fun resolveUrl(url: String): String {
        // isNetworkUrl accepts only http and https addresses, which pass through unchanged; any
        // other value, such as "1", becomes the id parameter of the custom page address, with the
        // saved language tag as its locale.
        return if (URLUtil.isNetworkUrl(url)) {
            url
        } else {
            "https://shop.example/custom-page?id=$url&scene=1002&locale=${LanguageManager.getSavedLanguageTag(this)}"
        }
    }

    /**
     * The default only forwards, so a subclass can override setupTitleBar instead of initView and
     * keep the base order.
     */
    override fun initView() {
        setupTitleBar()
    }

    /**
     * Forwards to fetchTemplate, which does nothing unless overridden.
     */
    override fun initData() {
        fetchTemplate()
    }

    /**
     * Forwards to bindViewModel, which does nothing unless overridden.
     */
    override fun initObserver() {
        bindViewModel()
    }

    /**
     * Header setup for subclasses that keep the default initView.
     */
    protected open fun setupTitleBar() {}

    /**
     * Loads the page's template data for subclasses that keep the default initData.
     */
    protected open fun fetchTemplate() {}

    /**
     * Observes the view model for subclasses that keep the default initObserver.
     */
    protected open fun bindViewModel() {}

    /**
     * Runs after every page load; pages that need the user's login get it from here.
     */
    protected open fun injectToken() {}
}
