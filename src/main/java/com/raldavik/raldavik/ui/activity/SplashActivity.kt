/*
 * Runs the launch flow. It checks for an app update without a loading indicator and loads all
 * configs only when no update is reported. Once configVM reports the refresh finished, it passes
 * the current intent to Starter and finishes through the returned callback.
 */
package com.raldavik.raldavik.ui.activity

import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivitySplashBinding
import com.raldavik.raldavik.support.VersionChecker
import com.raldavik.raldavik.support.start.Starter

class SplashActivity : BaseActivity<ActivitySplashBinding>() {



    override fun initData() {
        //加载Config数据&检查App版本更新
        VersionChecker(this,false, isShowLoading = false).startCheck().resultCallback = { hasUpdate ->
            if (!hasUpdate) {
                // 有版本更新时不拉取其他接口
                configVM.loadAllConfigs()

            }
        }
    }

    override fun getStatusBarStyle(): String {
        return "TRANSPARENT"
    }

    override fun initObserver() {
        //observe 配置是否刷新完
        //刷新完成后开启启动页面并关闭当前页
        configVM.isRefreshFinished.observe(this) {
            // Only a true value triggers the start; false emissions are ignored, so the screen
            // stays until loading completes.
            if (it) {
                Starter.resolveOrDefault(this@SplashActivity, intent).run(action = {
                    finish()
                })
            }

        }
    }

    override fun createBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

}
