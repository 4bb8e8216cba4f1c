/*
 * Serializes any receiver to a JSON string through the shared Moshi instance.
 */
package com.raldavik.raldavik.util

fun Any.toJson(): String {
    val typeToken = object : GenericType<Any?>() {}
    return JsonUtils.moshi.adapter<Any>(typeToken.type).toJson(this) ?: ""
}
