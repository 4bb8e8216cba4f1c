/*
 * Sets up app-wide services, but only in the process named com.raldavik.townew; any other process
 * of the app skips every step in onCreate. In that process it initialises the shared context and
 * MMKV storage, then the HTTP client with a base URL taken from a system property. It then loads
 * the saved user, registers WeChat, applies the saved language and loads the skin, and finally
 * quiets video player logs and registers for push, in that order. The language wrapping of the
 * base context happens earlier, in attachBaseContext.
 */
package com.raldavik.raldavik.application

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.blankj.utilcode.util.ProcessUtils
import com.raldavik.raldavik.network.ApiClient
import com.raldavik.raldavik.support.LanguageManager
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.support.WeChatManager
import com.raldavik.raldavik.widget.refreshlayout.SimpleRefreshFooter
import com.raldavik.raldavik.widget.refreshlayout.SimpleRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import appcontext.AppContext
import skin.support.app.SkinAppCompatViewInflater
import okhttp3.HttpUrl.Companion.toHttpUrl

class MainApp : Application() {
    override fun onCreate() {
        super.onCreate()
        val processName = ProcessUtils.getCurrentProcessName()
        // A secondary process, or a build whose process name differs from this string, gets none
        // of the initialisation below.
        if (processName == "com.raldavik.townew") {
            AppContext.init(this)
            // init MMKV
            MMKV.initialize(this)
            MMKV.setLogLevel(MMKVLogLevel.LevelNone)

            // init API
            ApiClient.instance.initRetrofit(System.getProperty("townew.api.url", "https://api.store.example").toHttpUrl())

            // Placed after MMKV and the API client are set up, so both are ready if loading the
            // user needs them.
            LoginStatusManager.instance.loadCurrentUser()

            // 微信支持注册
            WeChatManager.getInstance().register(this)

            // 应用语言
            LanguageManager.setLanguage(
                this,
                LanguageManager.getSavedLanguage(this)
            )

            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

            skin.support.SkinCompatManager.withoutActivity(this)
                .addInflater(SkinAppCompatViewInflater())
                .addInflater(skin.support.design.app.SkinMaterialViewInflater())
                .addInflater(skin.support.constraint.app.SkinConstraintViewInflater())
                .addInflater(skin.support.app.SkinCardViewInflater())
                .loadSkin()

            // gsyplayer
            IjkPlayerManager.setLogLevel(8)
            Debuger.disable()

            XGPushConfig.enableDebug(this, false)
            XGPushConfig.enableOtherPush(this, true)
            XGPushManager.registerPush(this)
        }
    }

    override fun attachBaseContext(base: Context) {
        // This runs before onCreate, so the application context already carries the saved
        // language.
        super.attachBaseContext(LanguageManager.wrapContext(base))
    }

    companion object {
        /**
         * Runs once when MainApp is loaded, before any SmartRefreshLayout is built, so layouts
         * without their own header or footer get these.
         */
        init {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> SimpleRefreshHeader(context) }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> SimpleRefreshFooter(context) }
        }
    }
}
