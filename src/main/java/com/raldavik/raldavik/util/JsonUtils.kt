/*
 * Keeps one shared Moshi instance and parses JSON into any reflective Type through an adapter
 * looked up on each call.
 */
package com.raldavik.raldavik.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

object JsonUtils {
    val moshi: Moshi = Moshi.Builder().build()

    fun <T> fromJson(json: String, type: Type): T? {
        return adapter<T>(type).fromJson(json)
    }

    fun <T> adapter(type: Type): JsonAdapter<T> {
        return moshi.adapter(type)
    }
}
