/*
 * Pairs a shipment's tracking data with its products; details may hold null entries.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackShipping(
    val details: MutableList<TrackProduct?>,
    val shipping: ProductTrackShipping
)
