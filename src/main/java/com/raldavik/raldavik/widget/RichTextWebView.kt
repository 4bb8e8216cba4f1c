/*
 * WebView that only accepts an AppCompatActivity context, observes that activity's lifecycle and
 * tears itself down when the activity is destroyed. setRichText wraps an HTML fragment in a
 * minimal page whose style lets paragraph text wrap long words. setupWebView disables scrolling
 * behaviour, the scrollbars and the zoom controls.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class RichTextWebView : WebView, LifecycleObserver {

    @Throws(Exception::class)
    constructor(context: Context) : super(context) {
        // Checks this.context, the context the WebView actually holds, rather than the argument;
        // any other context throws before observer registration. All three constructors repeat
        // this check.
        if (this.context !is AppCompatActivity) throw Exception("Context must be AppCompatActivity!")
        lifecycleOwner = this.context as AppCompatActivity
        setupWebView()
    }

    @Throws(Exception::class)
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        if (this.context !is AppCompatActivity) throw Exception("Context must be AppCompatActivity!")
        lifecycleOwner = this.context as AppCompatActivity
        setupWebView()
    }

    @Throws(Exception::class)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        if (this.context !is AppCompatActivity) throw Exception("Context must be AppCompatActivity!")
        lifecycleOwner = this.context as AppCompatActivity
        setupWebView()
    }


    /**
     * Assigned in every constructor before setupWebView reads it.
     */
    private val lifecycleOwner: LifecycleOwner

    private fun setupWebView() {
        // This registration is what makes destroyWebView run on ON_DESTROY.
        lifecycleOwner.lifecycle.addObserver(this)
        isScrollContainer = false
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        // 隐藏内置缩放控件
        settings.displayZoomControls = false
    }

    /**
     * The fragment is inserted verbatim between the body tags with no escaping; the base URL and
     * the history URL are both null.
     */
    fun setRichText(richText: String) {
        loadDataWithBaseURL(
            null, "<!DOCTYPE html>\n" +
                    " <html lang=\"en\">\n" +
                    " <style>\n" +
                    "  p{\n" +
                    "   word-wrap: break-word;\n" +
                    "  }\n" +
                    " </style>\n" +
                    " <body>\n" +
                    richText + "</body>\n" +
                    "   </html>", "text/html", "utf-8", null
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyWebView() {
        // Clears history and cache, blanks the page, pauses, then detaches children; destroy runs
        // last because the WebView must not be used after it.
        clearHistory()
        clearCache(true)
        loadUrl("about:blank") //clear webView
        onPause()
        removeAllViews()
        destroyDrawingCache()
        destroy()
    }


}
