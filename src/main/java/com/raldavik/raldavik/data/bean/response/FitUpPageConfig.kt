/*
 * Wraps one page-layout record whose setting and block payloads arrive as untyped values and
 * exposes them as typed objects chosen by systemCode. Each computed property checks systemCode
 * against a single code and turns the raw payload back into JSON text with JSONObject.wrap. It
 * then parses that text through the shared JsonUtils.moshi adapter for the target type; any other
 * code gives null. The parse runs again on every property read, since nothing is stored.
 */
package com.raldavik.raldavik.data.bean.response

import com.raldavik.raldavik.util.GenericType
import com.raldavik.raldavik.util.JsonUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.json.JSONObject

@JsonClass(generateAdapter = true)
data class FitUpPageConfig(
    val id : Int,
    val setting:Any?,
    val block: Any?,
    @Json(name = "system_code")
    val systemCode: String
) {

    /**
     * 分类页的泛型
     */
    val categorySetting: CategorySetting? get() {
        // Only an exact, case-sensitive match selects the parse, so a record whose systemCode is
        // "index" returns null here even if its setting holds category data.
        return if (systemCode == "product_category") {
            JSONObject.wrap(setting).toString().run {
                JsonUtils.moshi.adapter<CategorySetting>(object : GenericType<CategorySetting>() {
                }.type).fromJson(this)
            }
        } else {
            null
        }
    }

    /**
     * 客服页的泛型
     */
    val customerService: CustomerService? get() {
        return if (systemCode == "customer_serve") {
            JSONObject.wrap(setting).toString().run {
                JsonUtils.moshi.adapter<CustomerService>(object : GenericType<CustomerService>() {
                }.type).fromJson(this)
            }
        } else {
            null
        }
    }

    val homeFitUpBlockList: List<HomeFitUpBlock>? get() {
        return if (systemCode == "index") {
            JSONObject.wrap(block).toString().run {
                JsonUtils.moshi.adapter<List<HomeFitUpBlock>>(object : GenericType<List<HomeFitUpBlock>>() {
                }.type).fromJson(this)
            }
        } else {
            null
        }
    }

    val searchFitUpBlock: SearchFitUpBlock? get() {
        return if (systemCode == "search") {
            JSONObject.wrap(block).toString().run {
                // The search block arrives as an array and only its first element is kept; an
                // empty array yields null.
                JsonUtils.moshi.adapter<List<SearchFitUpBlock>>(object : GenericType<List<SearchFitUpBlock>>() {
                }.type).fromJson(this)?.firstOrNull()
            }
        } else {
            null
        }
    }
}
