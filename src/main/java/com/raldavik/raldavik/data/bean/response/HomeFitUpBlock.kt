package com.raldavik.raldavik.data.bean.response

import com.raldavik.raldavik.util.GenericType
import com.raldavik.raldavik.util.JsonUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Home模块通用类
 */
@com.squareup.moshi.JsonClass(generateAdapter = true)
data class HomeFitUpBlock(
  @com.squareup.moshi.Json(name = "block_data") val blockData: Any?,

  @com.squareup.moshi.Json(name = "block_list") val blockList: List<HomeFitUpBlockAttribute>?,

  val id: Int,

  val setting: HomeFitUpSetting?,

  /**
   * 标题
   */
  val title: String,

  /**
   * 模块类型，如 title、notice、text、carousel_image 等
   */
  val type: String,

  /**
   * 商品列表，不参与 JSON 解析
   */
  @com.squareup.moshi.Json(ignore = true)
  var products: List<Product>? = null,

  /**
   * 微视频标签
   */
  @com.squareup.moshi.Json(ignore = true)
  var blogVideoTopics: List<BlogVideoTopic>? = null,

  /**
   * 微视频列表
   */
  @com.squareup.moshi.Json(ignore = true)
  var blogVideoList: List<BlogVideo>? = null,
) : MultiItemEntity {
  /**
   * 微视频id列表
   */
  fun getBlogVideoIdList(): List<Int>? {
    // blockData arrives as a generic list or map, and wrap turns it into JSONArray or JSONObject.
    // Only the array form yields ids; anything else gives null.
    val json = when (val json = org.json.JSONObject.wrap(blockData)) {
      is org.json.JSONArray -> {
        val jsonString = json.toString()

        JsonUtils.getMoshi().adapter<List<Int>>(object : GenericType<List<Int>>() {}.type)
            .fromJson(jsonString)
      }
      else -> null
    }
    return json
  }

  /**
   * 商品id
   */
  fun getProductId(): ProductId? {
    val json = when (val json = org.json.JSONObject.wrap(blockData)) {
      is org.json.JSONObject -> {
        val jsonString = json.toString()

        JsonUtils.getMoshi().adapter<ProductId>(object : GenericType<ProductId>() {}.type)
            .fromJson(jsonString)
      }
      is org.json.JSONArray -> {
        val jsonString = json.toString()

        // The array form holds ids as strings, e.g. ["12","7"] becomes ProductId([12, 7]). A
        // non-numeric entry throws NumberFormatException.
        JsonUtils.getMoshi().adapter<List<String>>(object : GenericType<List<String>>() {}.type)
            .fromJson(jsonString)?.map { it.toInt() }?.let { ProductId(it) }
      }
      else -> null
    }
    return json
  }

  /**
   * 店铺信息
   */
  fun getShopInfoData(): ShopInfo? {
    val json = when (type) {
      "shop_info" -> {
        // blockData is parsed as ShopInfo only for the "shop_info" type. Every other type returns
        // null without touching blockData.
        val json = org.json.JSONObject.wrap(blockData).toString()

        JsonUtils.getMoshi().adapter<ShopInfo>(object : GenericType<ShopInfo>() {}.type)
            .fromJson(json)
      }
      else -> null
    }
    return json
  }

  /**
   * A whitespace-only title counts as no title.
   */
  val hasTitle: Boolean
    get() = title.isNotBlank()

  /**
   * These codes are distinct item types; "text" is 102 and "photo" 110, so they don't follow list
   * order. Any unrecognised type falls back to 999 instead of failing.
   */
  override val itemType: Int get() {
    return when (type) {
      "title" -> 101
      "notice" -> 103
      "text" -> 102
      "carousel_image" -> 104
      "navigation" -> 105
      "magic_square" -> 106
      "divider" -> 107
      "product_list" -> 108
      "video" -> 109
      "blog_video" -> 111
      "photo" -> 110
      "shop_info" -> 112
      else -> 999
    }
  }
}
