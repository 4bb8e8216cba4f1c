package com.raldavik.raldavik.support

import app.localcache.CacheStore
import appcontext.AppContext
import com.raldavik.raldavik.data.bean.response.BaseFitUp
import com.raldavik.townew.R
import skin.support.content.res.SkinCompatUserThemeManager
import skin.support.content.res.SkinCompatResources

class BaseFitUpConfigurator private constructor() {

    //UI配置
    var fitUp: BaseFitUp? = null
        private set

    /**
     * 应用颜色
     */
    private fun applyThemeColors(up: BaseFitUp) {
        // Without a colors section the current theme is left as it is, not reset.
        val colors = up.setting?.colors ?: return
        // Reset first so colors from an earlier config do not linger.
        SkinCompatUserThemeManager.get().clearColors()
        SkinCompatUserThemeManager.get().addColorState(R.color.global_backgroundColor, colors.global.backgroundColor)
        SkinCompatUserThemeManager.get().addColorState(R.color.global_themeColor, colors.global.themeColor)
        SkinCompatUserThemeManager.get().addColorState(R.color.global_complementaryColor, colors.global.complementaryColor)
        SkinCompatUserThemeManager.get().addColorState(R.color.global_themeDisableColor, colors.global.disableThemeColor)
        SkinCompatUserThemeManager.get().addColorState(R.color.menu_backgroundColor, colors.menus.backgroundColor)
        SkinCompatUserThemeManager.get().addColorState(R.color.menu_textColor, colors.menus.textColor)
        SkinCompatUserThemeManager.get().addColorState(R.color.menu_selectColor, colors.menus.selectColor)

        // Cleared before applyColors so that lookups after this resolve the new colors.
        SkinCompatResources.getInstance().reset()//清除缓存
        SkinCompatUserThemeManager.get().apply()
    }

    /**
     * 加载缓存的UI配置，如果不存在则使用资源文件中的默认值
     */
    fun loadFitUp() {
        val up = CacheStore.baseFitUp
        // With nothing cached, the theme goes back to resource defaults and fitUp keeps its
        // previous value (null on first load).
        if (up == null) {
            SkinCompatUserThemeManager.get().clearColors()
            return
        }
        fitUp = up
        applyThemeColors(up)
    }

    /**
     * 更新UI配置
     * @param baseFitUp 新的UI配置
     */
    fun updateFitUp(baseFitUp: BaseFitUp) {
        //拦截 过滤显示&&有名称的底部栏、用户中心
        baseFitUp.setting?.menus?.list = baseFitUp.setting?.menus?.list?.filter { it.isShow && it.menuName(AppContext.get()).isNotEmpty() }?.let { ArrayList(it) }
        // Hidden entries and entries whose name resolves to empty are dropped before caching, so
        // the cache holds only the filtered lists. A null list stays null.
        baseFitUp.setting?.users?.list = baseFitUp.setting?.users?.list?.filter { it.isShow && it.menuName(AppContext.get()).isNotEmpty() }?.let { ArrayList(it) }

        // Saved before applying, so the next loadFitUp restores this config.
        CacheStore.saveBaseFitUp(baseFitUp)
        fitUp = baseFitUp
        applyThemeColors(baseFitUp)
    }

    companion object {
        private val instanceHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BaseFitUpConfigurator() }
        val instance by instanceHolder
    }
}
