/*
 * Holds one selectable product option: its prices as text, its group and whether that group is
 * single-choice, and the user's current selection in selectedQuantity and addedPrice. It extends
 * BaseNode so it can sit in the adapter library's node-based lists, with optional children in
 * childNode. The hand-written equals and hashCode cover every constructor field, including the
 * mutable selection fields, so changing a selection changes the item's equality and hash.
 */
package com.raldavik.raldavik.data.bean.product

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 商品选项价格信息
 */
data class ProductOptionItem(
    val addPrice: String,  // 新增价格
    val id: String,          // id
    var maxQuantity: Int,    // 最大数量
    val name: String,
    val originalPrice: String,
    val sort: Int,
    val isEnabled: Boolean,
    val productOption: String,  // 所属 ID
    val groupId: String, // 所属组 ID
    val groupName: String, // 所属组名称
    val isGroupSingleChoice: Boolean,  // 是否单选
    var selectedQuantity: Int = 0, //选中数量
    var addedPrice: Double = 0.0,
    override val childNode: MutableList<BaseNode>? = null,
) : BaseNode() {
    /**
     * Compares the text exactly, so "0", "0.0" or "" all count as having an added price; only the
     * literal "0.00" means none.
     */
    val hasAddPrice: Boolean
        get() = (addPrice != "0.00")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductOptionItem) return false

        if (addPrice != other.addPrice) return false
        if (id != other.id) return false
        if (maxQuantity != other.maxQuantity) return false
        if (name != other.name) return false
        if (originalPrice != other.originalPrice) return false
        if (sort != other.sort) return false
        if (isEnabled != other.isEnabled) return false
        if (productOption != other.productOption) return false
        if (groupId != other.groupId) return false
        if (groupName != other.groupName) return false
        if (isGroupSingleChoice != other.isGroupSingleChoice) return false
        if (selectedQuantity != other.selectedQuantity) return false
        // compareTo gives Double a total order, so NaN equals NaN and 0.0 differs from -0.0, which
        // matches Double.hashCode used below.
        if (addedPrice.compareTo(other.addedPrice) != 0) return false
        // List equality compares children element by element; a null childNode equals only another
        // null.
        return childNode == other.childNode
    }

    /**
     * Uses the same fields as equals, combined with the usual multiply-by-31 step, so equal items
     * hash equally; because maxQuantity, selectedQuantity and addedPrice are var, changing them on
     * an item held in a HashSet or used as a HashMap key leaves it filed under its old hash.
     */
    override fun hashCode(): Int {
        var result = addPrice.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + maxQuantity
        result = 31 * result + name.hashCode()
        result = 31 * result + originalPrice.hashCode()
        result = 31 * result + sort
        result = 31 * result + (if (isEnabled) 1 else 0)
        result = 31 * result + productOption.hashCode()
        result = 31 * result + groupId.hashCode()
        result = 31 * result + groupName.hashCode()
        result = 31 * result + (if (isGroupSingleChoice) 1 else 0)
        result = 31 * result + selectedQuantity
        result = 31 * result + addedPrice.hashCode()
        result = 31 * result + (childNode?.hashCode() ?: 0)
        return result
    }
}
