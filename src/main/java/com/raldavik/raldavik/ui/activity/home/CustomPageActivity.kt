/*
 * Hosts a web page for a custom page id inside the shared web view base screen. initData builds
 * the page URL and a share URL from the id and the saved language, loads the page, and asks HomeVM
 * for the page template. The template observer then sets the title and builds the share dialog
 * that the title bar's share icon opens. While the view model reports loading, a global loading
 * dialog is shown, and when the user is logged in, their token is written into the page's local
 * storage.
 */
package com.raldavik.raldavik.ui.activity.home

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseWebViewActivity
import com.raldavik.raldavik.data.bean.response.Template
import com.raldavik.raldavik.databinding.ActivityCustomPageBinding
import com.raldavik.raldavik.ext.StringIntentExtra
import com.raldavik.raldavik.support.LanguageManager
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.home.HomeVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.raldavik.widget.dialog.ShareDialog
import com.raldavik.townew.R

class CustomPageActivity : BaseWebViewActivity<ActivityCustomPageBinding>() {

    /**
     * Stays null until a template arrives, so tapping share before then does nothing.
     */
    private var shareDialog: ShareDialog? = null
    /**
     * Both URLs are set in initData and differ only in the scene value; url is loaded, and
     * shareUrl goes to the share dialog.
     */
    private lateinit var url: String
    private lateinit var shareUrl: String

    private val homeVM: HomeVM by lazy {
        ViewModelProvider(this, ViewModelFactories.homeFactory())[HomeVM::class.java]
    }

    override fun getThemeColor(): String = "GLOBAL_THEME_COLOR"

    override val webView: WebView get() = binding.webView

    override val progressBar: ProgressBar get() = binding.progressBar

    override val notFoundView: ConstraintLayout get() = binding.clNotFound

    override fun createBinding(): ActivityCustomPageBinding = ActivityCustomPageBinding.inflate(layoutInflater)

    override fun initData() {
        url = "https://shop.example/custom-page?id=${intent.id}&scene=1002&locale=${LanguageManager.getSavedLanguageTag(this)}"
        shareUrl = "https://shop.example/custom-page?id=${intent.id}&scene=1003&locale=${LanguageManager.getSavedLanguageTag(this)}"
        homeVM.fillCustomPageTemplate(intent.id)
        binding.webView.loadUrl(url)
    }

    // Hands the login token to the page through its local storage
    override fun injectToken() {
        // Nothing is written for guests, so the page sees no token key set by this method.
        if (LoginStatusManager.instance.isLoggedIn()) {
            val user = LoginStatusManager.instance.currentUser
            val js = "window.localStorage.setItem('shop_h5_token', '${user?.token}');"
            binding.webView.evaluateJavascript(js, null)
        }
    }

    override fun bindViewModel() {
        homeVM.template.observe(this) { onTemplateLoaded(it) }
        homeVM.loading.observe(this) { onLoadingChanged(it) }
        // Any value from refreshing closes the screen; closeOnError does not look at it.
        homeVM.refreshing.observe(this) { closeOnError(it) }
    }

    override fun setupTitleBar() {
        binding.titleBar.setRightIconVisible(true)
        binding.titleBar.setRightIcon(R.drawable.common_ic_share_white)
        binding.titleBar.onRightIconClick = {
            shareDialog?.show()
        }
    }

    private fun onTemplateLoaded(template: Template) {
        binding.titleBar.setTitle(template.title)
        shareDialog = ShareDialog(this, template.title, shareUrl, template.setting?.shareCover, template.describe)
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        // Uses the shared LoadingDialog instance, shown on true and dismissed on false.
        if (isLoading) {
            LoadingDialog.instance.show(this)
        } else LoadingDialog.instance.dismiss()
    }

    private fun closeOnError(status: Boolean?) {
        finish()
    }

    companion object {
        private var Intent.id: String by StringIntentExtra()

        fun start(context: Context, id: String) {
            context.startActivity(Intent(context, CustomPageActivity::class.java).apply {
                this.id = id
            })
        }
    }
}
