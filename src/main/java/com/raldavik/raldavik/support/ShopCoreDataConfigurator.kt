/*
 * Keeps the current ShopCoreData in a lazily created singleton, starting from default languages.
 * reload takes the cached copy from CacheStore and falls back to those defaults when none is
 * cached. updateShopCoreData writes the new value to the cache before replacing the in-memory
 * copy.
 */
package com.raldavik.raldavik.support

import com.raldavik.raldavik.data.bean.response.Language
import com.raldavik.raldavik.data.bean.response.ShopCoreData
import app.localcache.CacheStore

class ShopCoreDataConfigurator private constructor() {
    companion object {
        val instance: ShopCoreDataConfigurator by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ShopCoreDataConfigurator()
        }
    }

    var shopCoreData = ShopCoreData(Language.generateDefaultLanguages())
        private set

    fun reload() {
        CacheStore.getCoreData()?.let {
            shopCoreData = it
        } ?: run {
            shopCoreData = ShopCoreData(Language.generateDefaultLanguages())
        }
    }

    fun updateShopCoreData(shopCoreData: ShopCoreData) {
        CacheStore.saveCoreData(shopCoreData)
        this.shopCoreData = shopCoreData
    }
}
