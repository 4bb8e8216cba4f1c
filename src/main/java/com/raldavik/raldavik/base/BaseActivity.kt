/*
 * Base class for data-binding activities. onCreate builds the binding from the subclass and sets
 * it as the content view, then calls the four init hooks in a fixed order. It then applies the
 * status bar style the subclass names, subscribes to two app events and sends a heartbeat through
 * ConfigVM. Event id 7 opens the not-found page, and event id 11 shows an in-page top bar for a
 * shown push notification. The base context is wrapped for language, and the skin-aware AppCompat
 * delegate replaces the default so that views can be reskinned.
 */
package com.raldavik.raldavik.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.SkinAppCompatDelegateImpl
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.support.LanguageManager
import com.raldavik.raldavik.ui.activity.PageNotFoundActivity
import com.raldavik.raldavik.util.NotificationUtil
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.config.ConfigVM
import com.raldavik.townew.R
import com.tencent.android.tpush.XGPushShowedResult
import skin.support.content.res.SkinCompatResources
import app.events.EventHub

abstract class BaseActivity<V : ViewDataBinding> : AppCompatActivity() {

    /**
     * Public lateinit: reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: V

    /**
     * Lazy and scoped to this activity, so it is first built at sendHeartbeat unless a hook uses
     * it sooner.
     */
    protected val configVM: ConfigVM by lazy {
        ViewModelProvider(this, ViewModelFactories.provideFactory())[ConfigVM::class.java]
    }

    abstract fun createBinding(): V

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before any hook runs because subclasses read binding inside their hooks.
        binding = this.createBinding()
        binding.lifecycleOwner = this
        setContentView(binding.root)
        initView()
        initListener()
        initData()
        initObserver()

        applyStatusBarStyle(this.getStatusBarStyle())

        val eventBus = EventHub
        eventBus.getInstance()
            .observe(this)
            .withIds(7)
            .subscribe { _ -> PageNotFoundActivity.start(this) }
        // show pushed notifications inside the current page
        eventBus.getInstance()
            .observe(this)
            .withIds(11)
            .subscribe { event ->
                val o = event.data
                // Only an XGPushShowedResult shows the top bar.
                if (o != null) {
                    if (o is XGPushShowedResult) {
                        NotificationUtil.showInnerTopBar(this, binding.root, o)
                    }
                }
            }
        // Sent on every onCreate, including recreation after a configuration change.
        configVM.sendHeartbeat()
    }

    override fun getDelegate(): AppCompatDelegate {
        // The same activity is passed as both the activity and the callback.
        return SkinAppCompatDelegateImpl.get(this, this)
    }

    private fun applyStatusBarStyle(style: String) {
        // Null when the root has no window yet; the safe calls below then skip only the light or
        // dark icon setting.
        val insetsController = ViewCompat.getWindowInsetsController(binding.root)
        // A style string that matches no branch leaves the window as the theme set it.
        when (style) {
            "GLOBAL_THEME_COLOR" -> {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // Read through SkinCompatResources so the colour follows the active skin, unlike
                // getColor in the other branches.
                window.statusBarColor = SkinCompatResources.getColor(this, R.color.global_themeColor)
            }
            "BLACK" -> {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = getColor(R.color.black)
                // 状态栏的文字显示浅色（白色）
                insetsController?.isAppearanceLightStatusBars = false
            }
            "WHITE" -> {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = getColor(R.color.white)
                insetsController?.isAppearanceLightStatusBars = true
            }
            "TRANSPARENT" -> {
                // 透明状态栏
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                // Lets content lay out under the status bar, so the transparent colour set below
                // shows that content behind it.
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
                insetsController?.isAppearanceLightStatusBars = true
            }
        }
    }

    protected open fun initView() {}
    protected open fun initListener() {}
    protected open fun initData() {}
    protected open fun initObserver() {}

    override fun attachBaseContext(context: Context?) {
        // A null context goes to super unwrapped, which keeps it away from wrapContext.
        if (context == null) {
            super.attachBaseContext(context)
        } else {
            super.attachBaseContext(LanguageManager.wrapContext(context))
        }
    }

    /**
     * Only GLOBAL_THEME_COLOR, BLACK, WHITE or TRANSPARENT change the status bar.
     */
    abstract fun getStatusBarStyle(): String
}
