/*
 * Flattens a "shipping" value that may arrive as a JSON array or as an object of keyed entries
 * into one list of TrackShipping, and counts packages from it; shippingData rewraps the raw value
 * with org.json and decodes it again through JsonUtils.moshi.
 */
package com.raldavik.raldavik.data.bean.response

import com.raldavik.raldavik.util.GenericType
import com.raldavik.raldavik.util.JsonUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.json.JSONArray
import org.json.JSONObject

@JsonClass(generateAdapter = true)
data class TrackDetail(
    @Json(name = "no_shipping")
    val noShipping: MutableList<NoShippingProduct?>? = arrayListOf(),
    val shipping: Any? = null
) {
    /**
     * Rebuilt on every read, so packSize re-decodes shipping each time it is called.
     */
    val shippingData: MutableList<TrackShipping?>
        get() {
            val result: MutableList<TrackShipping?> = ArrayList()
            // Moshi decodes the untyped field into a List or Map, which wrap turns into JSONArray
            // or JSONObject; null, strings and numbers match neither branch, giving an empty list.
            val result1 = JSONObject.wrap(shipping)
            if (result1 is JSONArray) {
                val s = JSONObject.wrap(shipping).toString()
                result.addAll(JsonUtils.moshi.adapter<List<TrackShipping>>(object : GenericType<List<TrackShipping>>() {}.type)
                    .fromJson(s)
                    ?: mutableListOf())
            } else if (result1 is JSONObject) {
                val jsonObject = JSONObject(JSONObject.wrap(shipping).toString())
                val it = jsonObject.keys()
                while (it.hasNext()) {
                    val key = it.next()
                    // Each value is taken as its JSON text and decoded as one TrackShipping; the
                    // keys themselves are dropped.
                    val s = JSONObject.wrap(jsonObject.getString(key)).toString()
                    val trackShipping = JsonUtils.moshi.adapter<TrackShipping>(object : GenericType<TrackShipping>() {}.type)
                        .fromJson(s)
                    if (trackShipping != null) {
                        result.add(trackShipping)
                    }
                }
            }
            return result
        }

    fun packSize(): Int {
        if (noShipping == null || noShipping.isEmpty()) {
            return shippingData.size
        }
        // Two shipping entries plus a non-empty noShipping gives 3.
        return shippingData.size + 1
    }
}
