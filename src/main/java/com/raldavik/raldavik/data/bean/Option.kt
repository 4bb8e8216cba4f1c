package com.raldavik.raldavik.data.bean

/**
 * A row of a plain option list (item_option).
 */
data class Option(
    val text: String
)
