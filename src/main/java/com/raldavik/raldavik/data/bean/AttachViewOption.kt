/*
 * Holds one selectable option with a type, editable name and check state.
 */
package com.raldavik.raldavik.data.bean

data class AttachViewOption(
    val id: Int? = null,
    val type: String,
    var name: String,
    var isChecked: Boolean = false
)
