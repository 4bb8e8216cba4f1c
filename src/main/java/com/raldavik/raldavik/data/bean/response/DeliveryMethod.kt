/*
 * Holds the list of delivery methods read from JSON and calls one caller-supplied callback. The
 * callback is chosen by how many methods the list has and, when there is exactly one, by its
 * value.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryMethod(
    @Json(name = "delivery_method")
    val deliveryMethod: List<String>
) {
    fun applyMethod(
        noMethod: (() -> Unit)?,
        express: (() -> Unit)?,
        pickUp: (() -> Unit)?,
        both: (() -> Unit)?,
    ) {
        // Two entries call both without checking their values. Three or more entries, or a single
        // unrecognised method string, call nothing, and any null callback is skipped.
        when(deliveryMethod.size) {
            NO_METHOD -> {
                noMethod?.invoke()
            }

            ONLY_ONE -> {
                val method = deliveryMethod.first()
                when(method) {
                    EXPRESS -> express?.invoke()
                    PICK_UP -> pickUp?.invoke()
                }
            }

            HAS_TWO -> {
                both?.invoke()
            }
        }
    }

    companion object {
        const val PICK_UP = "pick_up"
        const val EXPRESS = "express"

        private const val NO_METHOD = 0
        private const val ONLY_ONE = 1
        private const val HAS_TWO = 2
    }
}
