/*
 * Holds one Moshi-mapped home fit-up block item and reports, through itemType, which of two list
 * layouts a multi-type adapter should use for it.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass
import com.chad.library.adapter.base.entity.MultiItemEntity

@JsonClass(generateAdapter = true)
data class HomeFitUpBlockAttribute(
    val block_id: Int? = null,
    val id: Int? = null,
    val image: String? = null,
    val link: Link? = null,
    val more: String? = null,
    val title: String? = null,
): MultiItemEntity {
    companion object {
        const val ITEM_PHOTO = 123
        const val ITEM_VIEW_ALL = 321
    }

    // Entries without an id are the trailing "view all" item
    override val itemType: Int get() {
        // Only id is checked, so an item with an image but a null id still gets ITEM_VIEW_ALL.
        if(id == null){
            return ITEM_VIEW_ALL
        }
        return ITEM_PHOTO
    }
}
