/*
 * Persists app-wide values in the default MMKV store: simple settings are written directly, while
 * model objects and lists are turned into JSON on save and parsed on read through Moshi adapters
 * looked up with the nested GenericType subclasses. Per-item entries (product detail, discount,
 * blog-video relations) combine a key prefix with the item id through appendAny, so each id gets
 * its own entry. Getters return null or a fixed default when nothing is stored. clearAll removes
 * only user, code, search history, upgrade, points name and points icon entries; product, core
 * data, fit-up, login type, main tab, relation and push entries stay.
 */
package app.localcache

import android.content.Context
import com.raldavik.townew.R
import com.raldavik.raldavik.data.bean.response.BaseFitUp
import com.raldavik.raldavik.data.bean.response.BlogVideoRelation
import com.raldavik.raldavik.data.bean.response.ProductDetail
import com.raldavik.raldavik.data.bean.response.ProductDetailDiscount
import com.raldavik.raldavik.data.bean.response.ShopCoreData
import com.raldavik.raldavik.data.bean.response.User
import com.raldavik.raldavik.ext.appendAny
import com.raldavik.raldavik.util.GenericType
import com.raldavik.raldavik.util.JsonUtils
import com.raldavik.raldavik.util.toJson
import com.tencent.mmkv.MMKV

/**
 * All values live in the default MMKV instance. Objects are written as JSON with toJson and read
 * back with Moshi adapters for the matching GenericType below.
 */
object CacheStore {
    /**
     * Used only as a prefix combined with a product id, so each product's detail is kept under a
     * separate key.
     */
    const val CACHE_PRODUCT_DETAIL = "CACHE_PRODUCT_DETAIL"
    const val CACHE_PRODUCT_DISCOUNT = "CACHE_PRODUCT_DISCOUNT"
    const val CACHE_CORE_DATA = "CACHE_CORE_DATA"
    const val CACHE_UPGRADE_FREQUENCY = "CACHE_UPGRADE_FREQUENCY"
    const val CACHE_UPGRADE_FREQUENCY_DATE = "CACHE_UPGRADE_FREQUENCY_DATE"
    const val CACHE_BASE_FIT_UP = "CACHE_BASE_FIT_UP"
    const val CACHE_USER = "CACHE_USER"
    const val CACHE_SEARCH_HISTORY = "CACHE_SEARCH_HISTORY"
    const val CACHE_MAIN_TAB = "CACHE_MAIN_TAB"
    const val CACHE_BLOG_VIDEO_RELATION_LIST = "CACHE_BLOG_VIDEO_RELATION_LIST"
    const val CACHE_LAST_LOGIN = "CACHE_LAST_LOGIN"
    const val CACHE_WE_CHAT_CODE = "CACHE_WE_CHAT_CODE"
    const val CACHE_POINTS_NAME = "CACHE_POINTS_NAME"
    const val CACHE_POINTS_ICON = "CACHE_POINTS_ICON"
    const val PUSH_TOKEN = "PUSH_TOKEN"
    const val CACHE_PUSH_NOTICE_DIALOG = "CACHE_PUSH_NOTICE_DIALOG"

    /** 应用内消息的开关 KEY */
    const val CACHE_PUSH_APP_INNER_BANNER = "CACHE_PUSH_APP_INNER_BANNER"

    /**
     * decodeString yields null until savePushToken has stored a value.
     */
    fun getPushToken(): String? {
        return MMKV.defaultMMKV().decodeString(PUSH_TOKEN)
    }

    /**
     * Defaults to true, so in-app banners count as enabled until false is written through
     * setPushAppInnerBannerShown.
     */
    fun isPushAppInnerBannerShown(): Boolean {
        return MMKV.defaultMMKV().decodeBool(CACHE_PUSH_APP_INNER_BANNER, true)
    }

    fun setPushAppInnerBannerShown(isShow: Boolean): Boolean {
        return MMKV.defaultMMKV().encode(CACHE_PUSH_APP_INNER_BANNER, isShow)
    }

    /**
     * Defaults to false; once markPushNoticeDialogShown writes true, nothing in this object resets
     * it, and clearAll leaves it set.
     */
    fun isPushNoticeDialogShown(): Boolean {
        return MMKV.defaultMMKV().decodeBool(CACHE_PUSH_NOTICE_DIALOG, false)
    }

    fun markPushNoticeDialogShown(): Boolean {
        return MMKV.defaultMMKV().encode(CACHE_PUSH_NOTICE_DIALOG, true)
    }

    /**
     * The returned Boolean is MMKV's result for the write.
     */
    fun savePushToken(token: String): Boolean {
        return MMKV.defaultMMKV().encode(PUSH_TOKEN, token)
    }

    fun getWeChatCode(): String? {
        return MMKV.defaultMMKV().decodeString(CACHE_WE_CHAT_CODE)
    }

    fun saveWeChatCode(weChatCode: String): Boolean {
        return MMKV.defaultMMKV().encode(CACHE_WE_CHAT_CODE, weChatCode)
    }

    fun clearWeChatCode() {
        MMKV.defaultMMKV().removeValueForKey(CACHE_WE_CHAT_CODE)
    }

    fun saveLastLoginType(type: Int): Boolean {
        return MMKV.defaultMMKV().encode(CACHE_LAST_LOGIN, type)
    }

    /**
     * decodeInt gives 0 when no type was saved, so an unsaved value reads the same as a saved 0.
     */
    fun getLastLoginType(): Int {
        return MMKV.defaultMMKV().decodeInt(CACHE_LAST_LOGIN)
    }

    fun saveMainTab(mainTab: String): Boolean {
        return MMKV.defaultMMKV().encode(CACHE_MAIN_TAB, mainTab)
    }

    fun getMainTab(): String? {
        return MMKV.defaultMMKV().decodeString(CACHE_MAIN_TAB)
    }

    fun savePointsName(name: String): Boolean {
        return MMKV.defaultMMKV().encode(CACHE_POINTS_NAME, name)
    }

    fun clearPointsName() {
        MMKV.defaultMMKV().removeValueForKey(CACHE_POINTS_NAME)
    }

    /**
     * Falls back to the localized member_points_text resource when no name is stored, which is
     * also what the caller sees after clearPointsName.
     */
    fun getPointsName(context: Context): String? {
        return MMKV.defaultMMKV().decodeString(CACHE_POINTS_NAME, context.getString(R.string.member_points_text))
    }

    /**
     * Only String or Int arguments are written; any other type is ignored without error. Both
     * branches use the same key, so the latest call replaces the earlier value.
     */
    fun setPointsIcon(any: Any) {
        if (any is String) {
            MMKV.defaultMMKV().encode(CACHE_POINTS_ICON, any)
        }
        if (any is Int) {
            MMKV.defaultMMKV().encode(CACHE_POINTS_ICON, any)
        }
    }

    /**
     * Returns null when nothing is stored under the icon key.
     */
    fun getPointsIcon(): Any? {
        return MMKV.defaultMMKV().decodeString(CACHE_POINTS_ICON)
    }

    fun clearPointsIcon() {
        MMKV.defaultMMKV().removeValueForKey(CACHE_POINTS_ICON)
    }

    fun saveProductDetail(productId: String, productDetail: ProductDetail): Boolean {
        return MMKV.defaultMMKV().encode(CACHE_PRODUCT_DETAIL.appendAny(productId), productDetail.toJson())
    }

    /**
     * Returns null when this product id has no entry; otherwise Moshi parses the stored JSON,
     * which can throw if the text is malformed.
     */
    fun getProductDetail(productId: String): ProductDetail? {
        val s = MMKV.defaultMMKV().decodeString(CACHE_PRODUCT_DETAIL.appendAny(productId))
        if (s != null) {
            val adapter = JsonUtils.moshi.adapter<ProductDetail>(ProductDetailType().type)
            return adapter.fromJson(s)
        }
        return null
    }

    fun saveProductDiscount(productId: String, productDetailDiscount: ProductDetailDiscount): Boolean {
        return MMKV.defaultMMKV().encode(
            CACHE_PRODUCT_DISCOUNT.appendAny(productId),
            productDetailDiscount.toJson()
        )
    }

    fun getProductDiscount(productId: String): ProductDetailDiscount? {
        val s = MMKV.defaultMMKV().decodeString(CACHE_PRODUCT_DISCOUNT.appendAny(productId))
        if (s != null) {
            val adapter =
                JsonUtils.moshi.adapter<ProductDetailDiscount>(ProductDetailDiscountType().type)
            return adapter.fromJson(s)
        }
        return null
    }


    /**
     * A null or empty list deletes the key instead of storing an empty JSON array, so
     * getSearchHistory then returns null rather than an empty list.
     */
    fun saveSearchHistory(list: MutableList<String>?) {
        if (list.isNullOrEmpty()) {
            MMKV.defaultMMKV().removeValueForKey(CACHE_SEARCH_HISTORY)
        } else {
            MMKV.defaultMMKV().encode(CACHE_SEARCH_HISTORY, list.toJson())
        }
    }

    fun getSearchHistory(): MutableList<String>? {
        val s = MMKV.defaultMMKV().decodeString(CACHE_SEARCH_HISTORY)
        // Checks for an empty string as well as null, unlike the other getters, which only check
        // null.
        if (!s.isNullOrEmpty()) {
            val adapter = JsonUtils.moshi.adapter<MutableList<String>>(SearchHistoryType().type)
            return adapter.fromJson(s)
        }
        return null
    }


    /**
     * Single unkeyed entry: each save replaces the previous core data.
     */
    fun saveCoreData(shopCoreData: ShopCoreData): Boolean {
        return MMKV.defaultMMKV().encode(CACHE_CORE_DATA, shopCoreData.toJson())
    }

    fun getCoreData(): ShopCoreData? {
        val s = MMKV.defaultMMKV().decodeString(CACHE_CORE_DATA)
        if (s != null) {
            val adapter = JsonUtils.moshi.adapter<ShopCoreData>(ShopCoreDataType().type)
            return adapter.fromJson(s)
        }
        return null
    }

    fun saveUser(user: User): Boolean {
        return MMKV.defaultMMKV().encode(CACHE_USER, user.toJson())
    }

    fun getUser(): User? {
        val s = MMKV.defaultMMKV().decodeString(CACHE_USER)
        if (s != null) {
            val adapter = JsonUtils.moshi.adapter<User>(UserType().type)
            return adapter.fromJson(s)
        }
        return null
    }

    fun saveBaseFitUp(baseFitUp: BaseFitUp): Boolean {
        return MMKV.defaultMMKV().encode(CACHE_BASE_FIT_UP, baseFitUp.toJson())
    }

    fun getBaseFitUp(): BaseFitUp? {
        val s = MMKV.defaultMMKV().decodeString(CACHE_BASE_FIT_UP)
        if (s != null) {
            val adapter = JsonUtils.moshi.adapter<BaseFitUp>(BaseFitUpType().type)
            return adapter.fromJson(s)
        }
        return null
    }

    /**
     * Keyed by the integer id, so relations for different blog videos are cached independently.
     */
    fun saveBlogVideoRelations(blogVideoId: Int, blogVideoRelationList: List<BlogVideoRelation>): Boolean {
        return MMKV.defaultMMKV().encode(
            CACHE_BLOG_VIDEO_RELATION_LIST.appendAny(blogVideoId),
            blogVideoRelationList.toJson()
        )
    }

    fun getBlogVideoRelations(blogVideoId: Int): List<BlogVideoRelation>? {
        val s = MMKV.defaultMMKV().decodeString(CACHE_BLOG_VIDEO_RELATION_LIST.appendAny(blogVideoId))
        if (s != null) {
            val adapter =
                JsonUtils.moshi.adapter<List<BlogVideoRelation>>(BlogVideoRelationListType().type)
            return adapter.fromJson(s)
        }
        return null
    }

    /**
     * The count and the current epoch-millisecond time are written together, so
     * getUpgradeFrequency reads them as one pair; recordUpgradeCheck(3) later reads as Pair(3,
     * time of that call).
     */
    fun recordUpgradeCheck(i: Int) {
        MMKV.defaultMMKV().encode(CACHE_UPGRADE_FREQUENCY, i)
        MMKV.defaultMMKV().encode(CACHE_UPGRADE_FREQUENCY_DATE, System.currentTimeMillis())
    }

    /**
     * Before any record, or after clearUpgradeFrequency, both decodes fall back to zero, giving
     * Pair(0, 0L).
     */
    fun getUpgradeFrequency(): Pair<Int, Long> {
        val frequency = MMKV.defaultMMKV().decodeInt(CACHE_UPGRADE_FREQUENCY)
        val date = MMKV.defaultMMKV().decodeLong(CACHE_UPGRADE_FREQUENCY_DATE)
        return Pair(frequency, date)
    }

    /**
     * Read-modify-write: MutableList.remove drops the first matching entry, then the list is saved
     * again. With ["a","b"], removing "a" stores and returns ["b"]; with ["a"], the emptied list
     * deletes the key and an empty list is returned; with no history, null is saved (deleting the
     * key) and null is returned.
     */
    fun removeSearchHistory(keyWords: String): MutableList<String>? {
        val list = getSearchHistory()
        list?.remove(keyWords)
        saveSearchHistory(list)
        return list
    }

    fun clearUpgradeFrequency() {
        MMKV.defaultMMKV().removeValueForKey(CACHE_UPGRADE_FREQUENCY)
        MMKV.defaultMMKV().removeValueForKey(CACHE_UPGRADE_FREQUENCY_DATE)
    }

    fun clearSearchHistory() {
        MMKV.defaultMMKV().removeValueForKey(CACHE_SEARCH_HISTORY)
    }

    fun clearUser() {
        MMKV.defaultMMKV().removeValueForKey(CACHE_USER)
    }

    /**
     * Each call removes independent keys, so the order of these calls does not affect the result.
     */
    fun clearAll() {
        clearUser()
        clearWeChatCode()
        clearSearchHistory()
        clearUpgradeFrequency()
        clearPointsName()
        clearPointsIcon()
    }

    /**
     * Each subclass fixes GenericType's type argument; its type property is what the matching
     * getter hands to Moshi's adapter lookup, including the element type for the two list types.
     */
    class ProductDetailType : GenericType<ProductDetail>()
    class ProductDetailDiscountType : GenericType<ProductDetailDiscount>()
    class ShopCoreDataType : GenericType<ShopCoreData>()
    class UserType : GenericType<User>()
    class BaseFitUpType : GenericType<BaseFitUp>()
    class SearchHistoryType : GenericType<MutableList<String>>()
    class BlogVideoRelationListType : GenericType<List<BlogVideoRelation>>()
}
