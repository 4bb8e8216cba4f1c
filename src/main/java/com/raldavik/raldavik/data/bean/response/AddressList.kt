/*
 * Holds the AddressResponse entries that arrive under the JSON key address.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressList(
        val address: List<AddressResponse>
)
