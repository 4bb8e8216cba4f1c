/*
 * Holds an option group as parsed from the product JSON and converts it to the product-option
 * model. The conversion copies the group fields across and builds one ProductOptionItem for each
 * OptionGroupItem. It derives each item's layout, preset quantity and added price from the group's
 * mode and the caller's selection.
 */
package com.raldavik.raldavik.data.bean.response

import com.raldavik.raldavik.data.bean.product.ProductOptionGroup
import com.raldavik.raldavik.data.bean.product.ProductOptionItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An option group of ProductDetail (option_group), in the shape of ProductOptionGroup.
 */
@JsonClass(generateAdapter = true)
data class OptionGroup(
    val id: String,
    @Json(name = "is_multiple") val isMultiple: Int,
    @Json(name = "max_quantity") val maxQuantity: Int,
    @Json(name = "min_quantity") val minQuantity: Int,
    val name: String,
    @Json(name = "option_item") val optionItem: List<OptionGroupItem>,
    val required: Int,
    val sort: Int
)

/**
 * Builds the dialog's group node. Each item takes the quantity already chosen for it in selected
 * (matched by group and item id), and its layout: a radio button in a single-choice group, a
 * quantity stepper when the item may be taken more than once, otherwise a checkbox.
 */
fun OptionGroup.convertToProductOptionGroup(selected: List<CartOption>?): ProductOptionGroup {
    /**
     * Only isMultiple 0 means single choice; any other value, 2 included, counts as multiple.
     */
    val singleChoice = isMultiple == 0
    return ProductOptionGroup(
        id = id,
        isMultiple = isMultiple,
        maxQuantity = maxQuantity,
        minQuantity = minQuantity,
        name = name,
        optionItem = optionItem.map { item ->
            val quantity = selected?.firstOrNull {
                // Only the first matching entry counts. With a null or empty selected list, or no
                // match, the quantity is 0.
                it.optionGroupId == id && it.optionGroupItemId == item.id
            }?.quantity ?: 0
            // addedPrice is quantity times addPrice: a quantity of 2 at "1.50" gives 3.0, and an
            // addPrice that is not a number counts as 0.0.
            ProductOptionItem(
                addPrice = item.addPrice,
                id = item.id,
                maxQuantity = item.maxQuantity,
                name = item.name,
                originalPrice = item.originalPrice,
                sort = item.sort,
                isEnabled = item.isEnabled,
                productOption = when {
                    // Single choice wins over maxQuantity, so an item with maxQuantity 3 in a
                    // group with isMultiple 0 still gets RADIO_BUTTON.
                    singleChoice -> "RADIO_BUTTON"
                    item.maxQuantity > 1 -> "QUANTITY"
                    else -> "CHECKBOX"
                },
                groupId = id,
                groupName = name,
                isGroupSingleChoice = singleChoice,
                selectedQuantity = quantity,
                addedPrice = quantity * (item.addPrice.toDoubleOrNull() ?: 0.0),
            )
        },
        required = required,
        sort = sort
    )
}
