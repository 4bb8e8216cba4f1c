/*
 * Runs a card 3-D Secure step inside a WebView. The launcher stores a ThreeDS object as JSON in
 * the intent, and initView decodes it with Moshi through ThreeDSTypeToken, then posts MD, TermUrl
 * and PaReq as a form to mwUrl. A bank-redirect notice slides up and covers the page until loading
 * first reaches 100 percent. When the web flow navigates to any URL that carries an order_id, the
 * activity opens PaymentResultActivity with SUCCESS or FAILED and finishes itself.
 */
package com.raldavik.raldavik.ui.activity.order

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.TranslateAnimation
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.ThreeDS
import com.raldavik.raldavik.databinding.ActivityThreeDsBinding
import com.raldavik.raldavik.ext.StringIntentExtra
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.parseUrlParams
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.ScreenMetrics
import com.raldavik.raldavik.util.JsonUtils
import com.raldavik.raldavik.util.toJson
import java.net.URLEncoder
import java.util.Locale

class ThreeDSActivity : BaseActivity<ActivityThreeDsBinding>() {

    companion object ThreeDSLauncher {
        /**
         * The ThreeDS value travels as JSON text in the intent, and initView reads it back through
         * this same delegate.
         */
        private var Intent.threeDSJson: String by StringIntentExtra()
        fun start(context: Context, threeDS: ThreeDS) {
            context.startActivity(Intent(context, ThreeDSActivity::class.java).apply {
                threeDSJson = threeDS.toJson()
            })
        }
    }

    override fun createBinding(): ActivityThreeDsBinding = ActivityThreeDsBinding.inflate(layoutInflater)

    override fun getStatusBarStyle(): String = "WHITE"

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView(webView: WebView) {
        // MIXED_CONTENT_NEVER_ALLOW makes an https page refuse to load http subresources.
        webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = true
            setSupportZoom(true)
            builtInZoomControls = true
            cacheMode = WebSettings.LOAD_DEFAULT
            domStorageEnabled = true
            setDatabaseEnabled(true)
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            allowContentAccess = true
            displayZoomControls = false
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        // This must run before the postUrl call at the end of initView, so that the first load
        // already uses these settings.
        configureWebView(binding.webView)
        binding.redirectBankNoticeLayout.visible()
        binding.apply {
            // TranslateAnimation takes deltas from the view's laid-out position. The notice starts
            // a full screen height lower (2000 px on a 2000-px-tall display) and ends offset by
            // its own x and y.
            val animation = TranslateAnimation(
                redirectBankNotice.x,
                redirectBankNotice.x,
                ScreenMetrics(this@ThreeDSActivity).heightPixels.toFloat(),
                redirectBankNotice.y
            )

            animation.duration = 1000

            // The one-second slide starts 200 ms later on the view's message queue, and the notice
            // becomes visible as it begins.
            redirectBankNotice.postDelayed({
                redirectBankNotice
                    .startAnimation(animation)
                redirectBankNotice.visible()
            }, 200)
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.run {
                    // Only the notice layout shown at startup is hidden here, and nothing shows it
                    // again. Later page loads below 100 percent therefore show only the progress
                    // bar.
                    if (newProgress == 100) {
                        progressBar.visibility = View.GONE
                        redirectBankNoticeLayout.gone()
                    } else {
                        progressBar.visibility = View.VISIBLE
                        progressBar.progress = newProgress
                    }
                }
            }
        }

        binding.webView.webViewClient = object : WebViewClient() {
            // A navigation carrying an order_id ends the 3DS step; the result is read from the URL's query parameters
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                val params = url?.parseUrlParams()

                // A null URL yields null params and takes this branch too. The default
                // WebViewClient answer lets the WebView keep loading the 3DS pages itself.
                if (params?.get("order_id") == null) return super.shouldOverrideUrlLoading(view, url)

                // Only the exact value "success" counts as a success. For example,
                // ?order_id=42&status=pending, or a URL with no status at all, starts FAILED for
                // order 42.
                if (params?.get("status") == "success") {
                    params["order_id"]?.let {
                        PaymentResultActivity.start(
                            this@ThreeDSActivity,
                            "SUCCESS",
                            it
                        )
                    }
                } else {
                    params?.let {
                        it["order_id"]?.let {
                            PaymentResultActivity.start(
                                this@ThreeDSActivity,
                                "FAILED",
                                it
                            )
                        }
                    }
                }

                // Finishing after the result screen starts removes the 3DS page from the back
                // stack.
                finish()

                return super.shouldOverrideUrlLoading(view, url)
            }
        }

        // If decoding yields null, nothing is posted, and the WebView stays empty behind the
        // notice.
        val threeDS = JsonUtils.moshi.adapter<ThreeDS>(ThreeDSTypeToken().type).fromJson(intent.threeDSJson)
        threeDS?.let {
            // Form fields posted to the issuer's 3DS page
            val postData = String.format(
                Locale.US,
                "MD=%1\$s&TermUrl=%2\$s&PaReq=%3\$s",
                URLEncoder.encode(it.mwData.md, "UTF-8"),
                URLEncoder.encode(it.mwData.termUrl, "UTF-8"),
                URLEncoder.encode(it.mwData.pareQ, "UTF-8")
            )

            // postUrl sends an HTTP POST with these bytes as the body. Kotlin's toByteArray
            // defaults to UTF-8, and the encoded text is plain ASCII.
            binding.webView
                .postUrl(it.mwUrl, postData.toByteArray())
        }
    }
}
