/*
 * Renders a two-level list of product option groups and their options, where the user picks
 * quantities, radio choices or checkboxes, and reports each price step through callbacks. While
 * computing view types, the adapter records each group's min, max and required flag in
 * groupQuantities. The option provider reads that same map by reference to enforce group limits.
 * GroupTitleProvider draws the group headers and toggles expansion. ProductOptionProvider binds
 * the options, seeds its selection maps and group totals from the cart options passed in, and
 * keeps them in step with every add, reduce, radio click and checkbox change. Callers read the
 * selections through selectedQuantities and groupNames, and sum prices from the add and remove
 * callbacks, which carry one unit price per step.
 */
package com.raldavik.raldavik.ui.adapter.product

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldavik.raldavik.data.bean.product.ProductOptionGroup
import com.raldavik.raldavik.data.bean.product.ProductOptionItem
import com.raldavik.raldavik.data.bean.response.CartOption
import com.raldavik.raldavik.ext.getTextOrEmpty
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.support.LinkTextBuilder
import com.raldavik.townew.R
import skin.support.content.res.SkinCompatResources

/**
 * The optional cart selections go only to the option provider, which seeds its selection maps and
 * group totals from them.
 */
class ProductOptionAdapter(
    selectedOption: List<CartOption>? = null
) : BaseNodeAdapter() {
    /**
     * Receives an option's unit price each time one unit is added or a radio button or checkbox
     * becomes checked; the listener keeps the running sum.
     */
    var onAddPriceChanged: ((Double) -> Unit)? = null
    /**
     * Receives an option's unit price each time one unit is removed or a radio button or checkbox
     * becomes unchecked.
     */
    var onRemovePriceChanged: ((Double) -> Unit)? = null
    /** {groupId: (minQuantity, maxQuantity, required)}*/
    val groupQuantities = mutableMapOf<String, Triple<Int, Int, Boolean>>()
    /**
     * The provider gets this same map instance, so entries written later by getItemType are
     * visible to it. Until a group's header has been typed, its lookup falls back to 0, which the
     * provider treats as no group maximum.
     */
    private val optionProvider = ProductOptionProvider(
        groupIdQuantityMap = groupQuantities,
        selectedOption = selectedOption
    )

    init {
        addNodeProvider(GroupTitleProvider())
        // The forwarding lambdas read the adapter's callback when they run, so callbacks assigned
        // after construction still receive the provider's events.
        optionProvider.onAddPriceChanged = {
            onAddPriceChanged?.invoke(it)
        }
        optionProvider.onRemovePriceChanged = {
            onRemovePriceChanged?.invoke(it)
        }
        addNodeProvider(optionProvider)
    }

    /**
     * Besides returning view types, this fills groupQuantities as a side effect each time a group
     * position is typed.
     */
    override fun getItemType(
        data: List<BaseNode>,
        position: Int
    ): Int {
        return when (val item = data[position]) {
            is ProductOptionGroup -> {
                if (item.isSingleChoice()) {
                    // Single-choice groups are stored as min 1 and max 1, whatever quantities the
                    // group itself carries.
                    groupQuantities[item.id] = Triple(1, 1, item.isRequired())
                } else {
                    groupQuantities[item.id] =
                        Triple(item.minQuantity, item.maxQuantity, item.isRequired())
                }

                // The values 1 and 2 must match the itemViewType defaults of the two providers; -1
                // has no provider.
                1
            }

            is ProductOptionItem -> {
                2
            }

            else -> -1
        }
    }

    /**
     * Group title provider
     * PS:<br>
     * 1.Single-choice groups display the single-choice label;<br>
     * 2.Greater than 0 means the maximum or minimum quantity has been set. Display <br>
     *  Maximum 25 Minimum 10 or Maximum 25 or Minimum 10;<br>
     * 3.Equal to 0 means no maximum or minimum quantity has been set, and hide the display;
     */
    private class GroupTitleProvider(
        override val itemViewType: Int = 1,
        override val layoutId: Int = R.layout.item_product_option_title
    ) : BaseNodeProvider() {
        /**
         * Highlights the quantities within the formatted text
         */
        private fun setQuantityText(
            view: TextView,
            @StringRes stringRes: Int,
            quantity1: Int,
            quantity2: Int? = null
        ) {
            // A null quantity2 passes one format argument, which the max-only and min-only labels
            // use.
            val string = if (quantity2 == null) {
                view.context.getString(stringRes, quantity1)
            } else {
                view.context.getString(stringRes, quantity1, quantity2)
            }
            LinkTextBuilder(view.context, string).apply {
                // The first occurrence of quantity1 is tinted. If the formatted text were "Maximum
                // 25 Minimum 10", "25" starts at index 8 and the span covers 8 to 10.
                string.indexOf(quantity1.toString()).let {
                    addSpan(
                        start = it,
                        end = it + quantity1.toString().length,
                        textColorId = R.color.global_themeColor,
                        isUnderLineText = false
                    )
                }
                // lastIndexOf makes the second span land on the later occurrence when both numbers
                // have the same digits, for example 5 and 5; this relies on quantity2 appearing
                // after quantity1 in the text.
                quantity2?.let {
                    string.lastIndexOf(it.toString()).let {
                        addSpan(
                            start = it,
                            end = it + quantity2.toString().length,
                            textColorId = R.color.global_themeColor,
                            isUnderLineText = false
                        )
                    }
                }
            }.applyTo(view)
        }

        override fun convert(
            helper: BaseViewHolder,
            item: BaseNode
        ) {
            val group = item as ProductOptionGroup

            // Each branch sets the quantity view's visibility explicitly, because a recycled
            // holder keeps the state of the item bound to it before.
            if (group.isSingleChoice()) {
                helper.setText(R.id.name, group.name)
                helper.setVisible(R.id.quantity, true)
                helper.getView<TextView>(R.id.quantity).setText(R.string.product_single_choice)
            } else {
                helper.setText(R.id.name, group.name)
                // Max is quantity1 and min is quantity2, so max gets the first-occurrence span and
                // min the last-occurrence span.
                if (group.maxQuantity > 0 && group.minQuantity > 0) {
                    helper.setVisible(R.id.quantity, true)
                    setQuantityText(
                        helper.getView(R.id.quantity),
                        R.string.placeholder_product_max_min_quantity,
                        group.maxQuantity,
                        group.minQuantity
                    )
                }

                if (group.maxQuantity > 0 && group.minQuantity == 0) {
                    helper.setVisible(R.id.quantity, true)
                    setQuantityText(
                        helper.getView(R.id.quantity),
                        R.string.placeholder_product_max_quantity,
                        group.maxQuantity
                    )
                }

                if (group.maxQuantity == 0 && group.minQuantity > 0) {
                    helper.setVisible(R.id.quantity, true)
                    setQuantityText(
                        helper.getView(R.id.quantity),
                        R.string.placeholder_product_min_quantity,
                        group.minQuantity
                    )
                }

                // Zero for both means no limit was set, so the label is removed from the layout
                // entirely.
                if (group.maxQuantity == 0 && group.minQuantity == 0) {
                    helper.setGone(R.id.quantity, true)
                }
            }

            // The required badge is also set both ways, for the same recycling reason.
            if (group.isRequired()) {
                helper.setVisible(R.id.required, true)
            } else {
                helper.setGone(R.id.required, true)
            }

            updateExpandArrow(helper, group)
        }

        private fun updateExpandArrow(
            holder: BaseViewHolder,
            group: ProductOptionGroup
        ) {
            val ivArrow = holder.getView<ImageView>(R.id.arrow)
            // The arrow is at 0 degrees when the group is expanded and at 180 when it is
            // collapsed.
            if (group.isExpanded) {
                ivArrow.rotation = 0f
            } else {
                ivArrow.rotation = 180f
            }
        }

        override fun onClick(
            helper: BaseViewHolder,
            view: View,
            data: BaseNode,
            position: Int
        ) {
            // BaseNodeAdapter shows or hides the group's child options; the position is the
            // header's adapter position at click time.
            getAdapter()?.expandOrCollapse(position)
        }
    }

    /**
     * Holds all option selection state for the list. The view maps are keyed by holder layout
     * position, so each entry points to the view last bound at that position.
     */
    internal class ProductOptionProvider(
        override val itemViewType: Int = 2,
        override val layoutId: Int = R.layout.item_product_option,
        private val groupIdQuantityMap: Map<String, Triple<Int, Int, Boolean>>,
        selectedOption: List<CartOption>? = null
    ) : BaseNodeProvider() {
        /** The selected quantity, key is the optionGroupId, the value is a map, key is the option item id, and the value is the option quantity.*/
        val selectedQuantities = mutableMapOf<String, MutableMap<String, Int>>()
        /**
         * Filled from each bound option, so only groups with at least one bound option appear
         * here.
         */
        val groupNames = mutableMapOf<String, String>()

        /** Total selected options for each group */
        private val groupTotals = mutableMapOf<String, Int>()

        /**
         * For single-choice groups that use quantity steppers, this holds the id of the one item
         * allowed to take quantity; the entry is cleared when that item returns to 0.
         */
        private val selectedItemIds = mutableMapOf<String, String>()

        /** Cart-seeded (group, item) pairs whose price is reported once, on their first bind. */
        private val unreportedSeeds =
            selectedOption.orEmpty().mapTo(mutableSetOf()) { it.optionGroupId to it.optionGroupItemId }
        var onAddPriceChanged: ((Double) -> Unit)? = null
        var onRemovePriceChanged: ((Double) -> Unit)? = null

        /** key是holder.layoutPosition */
        private val enabledMap = mutableMapOf<Int, Boolean>()

        /**
         * Views are recorded per position so that a click can reach the sibling rows of the same
         * group that are currently bound.
         */
        private val radioButtons = mutableMapOf<Int, Pair<String, RadioButton>>()
        private val checkboxLayouts = mutableMapOf<Int, Pair<String, ConstraintLayout>>()
        private val quantityLayouts = mutableMapOf<Int, Pair<String, ConstraintLayout>>()

        /**
         * This runs after the property initialisers above, which it relies on. A (group, item)
         * pair listed twice keeps only its last quantity in selectedQuantities but adds both
         * quantities to the group total. For example, group g with items of quantity 2 and 1
         * starts with a total of 3.
         */
        init {
            selectedOption?.forEach {
                putSelection(it.optionGroupId, it.optionGroupItemId, it.quantity)

                val total = groupTotals[it.optionGroupId]
                if (total == null) {
                    groupTotals[it.optionGroupId] = it.quantity
                } else {
                    groupTotals[it.optionGroupId] = total + it.quantity
                }
            }
        }

        override fun convert(
            helper: BaseViewHolder,
            item: BaseNode
        ) {
            val optionItem = item as ProductOptionItem

            // Setting maxQuantity to 0 makes every later add check (selectedQuantity >=
            // maxQuantity) stop at once for a disabled option.
            if (!optionItem.isEnabled) {
                optionItem.maxQuantity = 0
            }

            groupNames[optionItem.groupId] = optionItem.groupName
            // Recording under layoutPosition replaces whatever was stored for the item previously
            // bound at this position.
            enabledMap[helper.layoutPosition] = optionItem.isEnabled
            radioButtons[helper.layoutPosition] =
                optionItem.groupId to helper.getView(R.id.radio_button)
            checkboxLayouts[helper.layoutPosition] =
                optionItem.groupId to helper.getView(R.id.checkbox_layout)
            quantityLayouts[helper.layoutPosition] =
                optionItem.groupId to helper.getView(R.id.quantity_layout)

            // All three name and price views are filled because only one of the three layouts is
            // shown, chosen below by productOption.
            helper.setText(R.id.quantity_name, optionItem.name)
            helper.setText(R.id.radio_button_name, optionItem.name)
            helper.setText(R.id.checkbox_name, optionItem.name)

            helper.setText(R.id.quantity, optionItem.selectedQuantity.toString())// Restore the selected quantity

            // With hasAddPrice, the whole addPrice is formatted as a positive amount in every
            // layout.
            if (optionItem.hasAddPrice) {
                helper.setText(
                    R.id.quantity_price,
                    context.getString(
                        R.string.placeholder_common_positive_dollar,
                        optionItem.addPrice
                    )
                )
                helper.setText(
                    R.id.radio_button_price,
                    context.getString(
                        R.string.placeholder_common_positive_dollar,
                        optionItem.addPrice
                    )
                )
                helper.setText(
                    R.id.checkbox_price,
                    context.getString(
                        R.string.placeholder_common_positive_dollar,
                        optionItem.addPrice
                    )
                )
            } else {
                helper.setText(
                    R.id.quantity_price,
                    context.getString(R.string.placeholder_common_dollar, optionItem.addPrice.first())
                )
                helper.setText(
                    R.id.radio_button_price, context.getString(
                        R.string.placeholder_common_dollar,
                        optionItem.addPrice.first()
                    )
                )
                helper.setText(
                    R.id.checkbox_price,
                    context.getString(R.string.placeholder_common_dollar, optionItem.addPrice.first())
                )
            }

            // Sets the group total to the snapshot passed in plus one and recomputes addedPrice as
            // quantity times unit price. For example, a unit price of 1.5 going from 1 to 2 gives
            // an addedPrice of 3.0, while the callback reports 1.5. Returns the new group total.
            fun incrementQuantity(optionItem: ProductOptionItem, selectedQuantity: Int, helper: BaseViewHolder): Int {
                optionItem.selectedQuantity += 1
                groupTotals[optionItem.groupId] = selectedQuantity + 1
                optionItem.addedPrice = optionItem.selectedQuantity * optionItem.addPrice.toDouble()
                helper.setText(R.id.quantity, optionItem.selectedQuantity.toString())
                onAddPriceChanged?.invoke(optionItem.addPrice.toDouble())
                return selectedQuantity + 1
            }

            // Touches only the entry recorded at this holder's position in the same group. Its
            // fifth child, which applyLayoutState tints with the accent colour, is set to the
            // disabled colour.
            fun highlightDisabledText(optionItem: ProductOptionItem, holder: BaseViewHolder) {
                quantityLayouts.forEach { (key, value) ->
                    if (optionItem.groupId == value.first && holder.layoutPosition == key) {
                        (value.second.getChildAt(4) as TextView).setTextColor(
                            ContextCompat.getColor(context, R.color.color_efeff2)
                        )
                    }
                }
            }

            // Re-enables only this holder's stepper.
            fun enableMatchingLayout(optionItem: ProductOptionItem, holder: BaseViewHolder) {
                quantityLayouts.forEach { (key, value) ->
                    if (optionItem.groupId == value.first && holder.layoutPosition == key) {
                        applyLayoutState(value.second, true)
                    }
                }
            }

            // Re-enables every recorded stepper of the group whose bound option is enabled and
            // skips disabled ones.
            fun activateGroupLayouts(optionItem: ProductOptionItem) {
                quantityLayouts.forEach { (key, value) ->
                    if (optionItem.groupId == value.first && enabledMap[key] == true) {
                        applyLayoutState(value.second, true)
                    }
                }
            }

            // The handlers are reattached on every bind, so they capture the item and holder
            // currently bound here.
            helper.getView<View>(com.raldavik.townew.R.id.add).setOnSingleClick {
                // A missing group total counts as 0. A missing group limit also counts as 0, which
                // means there is no group limit.
                val selectedQuantity = groupTotals[optionItem.groupId] ?: 0
                val maxGroupQuantity = groupIdQuantityMap[optionItem.groupId]?.second ?: 0

                if (optionItem.isGroupSingleChoice) {
                    // An item at its own maximum cannot grow, and while another item of the group
                    // holds the selection this one is ignored.
                    if (optionItem.selectedQuantity >= optionItem.maxQuantity) return@setOnSingleClick
                    if (selectedItemIds[optionItem.groupId]?.let { it != optionItem.id } == true) return@setOnSingleClick
                    selectedItemIds[optionItem.groupId] = optionItem.id
                    incrementQuantity(optionItem, selectedQuantity, helper)
                    if (optionItem.selectedQuantity >= optionItem.maxQuantity) {
                        highlightDisabledText(optionItem, helper)
                    }
                    // After the add, every other stepper of the group is disabled;
                    // applyLayoutState greys only those still showing 0.
                    quantityLayouts.forEach { (key, value) ->
                        if (optionItem.groupId == value.first && helper.layoutPosition != key) {
                            applyLayoutState(value.second, false)
                        }
                    }
                } else {
                    // Stops when the item is at its own maximum, or when a group limit exists and
                    // the group total has reached it. Early returns skip putSelection.
                    if (optionItem.selectedQuantity >= optionItem.maxQuantity || maxGroupQuantity != 0 && selectedQuantity >= maxGroupQuantity) return@setOnSingleClick
                    if (maxGroupQuantity == 0) {
                        incrementQuantity(optionItem, selectedQuantity, helper)
                        if (optionItem.selectedQuantity >= optionItem.maxQuantity) {
                            highlightDisabledText(optionItem, helper)
                        }
                    } else {
                        val updatedSelectedQuantity = incrementQuantity(optionItem, selectedQuantity, helper)
                        if (optionItem.selectedQuantity >= optionItem.maxQuantity) {
                            highlightDisabledText(optionItem, helper)
                        }
                        // Reaching the group limit disables the whole group, for example limit 3
                        // with the total going from 2 to 3. The fifth child is greyed on every
                        // layout, including those with a nonzero quantity that applyLayoutState
                        // leaves alone.
                        if (updatedSelectedQuantity >= maxGroupQuantity) {
                            quantityLayouts.forEach { (key, value) ->
                                if (optionItem.groupId == value.first) {
                                    applyLayoutState(value.second, false)
                                }
                                if (optionItem.groupId == value.first) {
                                    (value.second.getChildAt(4) as TextView).setTextColor(
                                        ContextCompat.getColor(context, R.color.color_efeff2)
                                    )
                                }
                            }
                        }
                    }
                }

                // Runs for every add that was not stopped above.
                putSelection(optionItem.groupId, optionItem.id, optionItem.selectedQuantity)
            }

            helper.getView<View>(R.id.reduce).setOnSingleClick {
                // At 0 nothing is reported; the item is only removed from the selection maps and
                // released as the single-choice holder.
                if (optionItem.selectedQuantity == 0) {
                    optionItem.addedPrice = 0.0
                    selectedQuantities[optionItem.groupId]?.remove(optionItem.id)
                    selectedItemIds.remove(optionItem.groupId)
                } else {
                    var selectedQuantity = groupTotals[optionItem.groupId] ?: 0
                    // The group total is floored at 0 before the item is decremented.
                    if (selectedQuantity > 0) {
                        groupTotals[optionItem.groupId] = selectedQuantity - 1
                        selectedQuantity -= 1
                    }
                    val currentSelectedQuantity = selectedQuantity

                    optionItem.selectedQuantity -= 1
                    optionItem.addedPrice = optionItem.selectedQuantity * optionItem.addPrice.toDouble()
                    helper.setText(R.id.quantity, optionItem.selectedQuantity.toString())
                    // One unit price is reported per step, mirroring the add handler.
                    onRemovePriceChanged?.invoke(optionItem.addPrice.toDouble())

                    // Dropping the item at 0 lets another item of a single-choice group take the
                    // selection.
                    if (optionItem.selectedQuantity == 0) {
                        selectedQuantities[optionItem.groupId]?.remove(optionItem.id)
                        selectedItemIds.remove(optionItem.groupId)
                    } else {
                        putSelection(optionItem.groupId, optionItem.id, optionItem.selectedQuantity)
                    }

                    val maxGroupQuantity = groupIdQuantityMap[optionItem.groupId]?.second ?: 0

                    if (optionItem.isGroupSingleChoice) {
                        // For single-choice groups, once the total is back to 0 all enabled
                        // steppers of the group reopen; otherwise only this one reopens.
                        if (currentSelectedQuantity == 0) {
                            activateGroupLayouts(optionItem)
                        } else {
                            enableMatchingLayout(optionItem, helper)
                        }
                    } else {
                        // The < maxQuantity checks keep disabled options closed, since their
                        // maxQuantity was set to 0 on bind.
                        if (maxGroupQuantity == 0) {
                            if (optionItem.selectedQuantity < optionItem.maxQuantity) {
                                enableMatchingLayout(optionItem, helper)
                            }
                        } else {
                            if (optionItem.selectedQuantity < optionItem.maxQuantity) {
                                enableMatchingLayout(optionItem, helper)
                            }
                            // Falling below the group limit reopens every enabled stepper of the
                            // group, for example limit 3 with the total going from 3 to 2.
                            if (currentSelectedQuantity < maxGroupQuantity) {
                                quantityLayouts.forEach { (key, value) ->
                                    if (optionItem.groupId == value.first && enabledMap[key] == true) {
                                        applyLayoutState(value.second, true)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Only the layout for this productOption value is shown; any other value leaves the
            // visibility from the previous bind.
            when (optionItem.productOption) {
                "QUANTITY" -> {
                    helper.setVisible(R.id.quantity_layout, true)
                    helper.setGone(R.id.checkbox_layout, true)
                    helper.setGone(R.id.radio_button_layout, true)

                    // A disabled option is greyed only if its stepper shows 0, because
                    // applyLayoutState skips nonzero layouts when disabling.
                    if (optionItem.isEnabled) {
                        applyLayoutState(helper.getView(R.id.quantity_layout), true)
                    } else {
                        applyLayoutState(helper.getView(R.id.quantity_layout), false)
                    }
                }

                "RADIO_BUTTON" -> {
                    helper.setVisible(R.id.radio_button_layout, true)
                    helper.setGone(R.id.quantity_layout, true)
                    helper.setGone(R.id.checkbox_layout, true)

                    val radioButton = helper.getView<RadioButton>(R.id.radio_button)
                    val name = helper.getView<TextView>(R.id.radio_button_name)
                    val price = helper.getView<TextView>(R.id.radio_button_price)

                    if (optionItem.isEnabled) {
                        applyRadioState(radioButton, name, price, true)
                    } else {
                        applyRadioState(radioButton, name, price, false)
                    }

                    // The restored state is set before the listener is attached, so restoring a
                    // checked button reports no price; a cart-seeded choice reports its price
                    // once, on its first bind.
                    radioButton.setOnCheckedChangeListener(null)
                    // Restore the checked state from the selected quantity
                    radioButton.isChecked = optionItem.selectedQuantity != 0
                    // remove runs before the isChecked test, so a seed is consumed on the first
                    // bind even when the button is unchecked.
                    if (unreportedSeeds.remove(optionItem.groupId to optionItem.id) && radioButton.isChecked)
                        notifyPriceChange(true, optionItem.addPrice.toDouble())
                    // Every checked change reports the unit price as added or removed, including
                    // changes caused by unchecking siblings in the click handler below.
                    radioButton.setOnCheckedChangeListener { compoundButton, checked ->
                        notifyPriceChange(checked, optionItem.addPrice.toDouble())
                    }

                    // The handler reads the button's current isChecked. Unchecking the siblings
                    // fires their listeners, which report their prices as removed.
                    radioButton.setOnSingleClick {
                        radioButtons.forEach {
                            if (optionItem.groupId == it.value.first &&
                                it.value.second != radioButton
                            ) {
                                it.value.second.isChecked = false
                            }
                        } // When you click, cancel the selection of the others
                        // When you click, save the selected option, and cancel the selection of the others
                        selectedQuantities[optionItem.groupId]?.clear()
                        // Walking the adapter data rather than the bound views also resets options
                        // that are off screen, so they restore as unchecked when bound later.
                        getAdapter()?.data?.forEach {
                            if (it is ProductOptionItem && it.groupId == optionItem.groupId) {
                                it.selectedQuantity = if (it === optionItem && radioButton.isChecked) 1 else 0
                            }
                        }
                        if (radioButton.isChecked) putSelection(
                            optionItem.groupId,
                            optionItem.id,
                            1
                        )
                    }
                }

                "CHECKBOX" -> {
                    helper.setVisible(R.id.checkbox_layout, true)
                    helper.setGone(R.id.quantity_layout, true)
                    helper.setGone(R.id.radio_button_layout, true)

                    val checkBox = helper.getView<CheckBox>(com.raldavik.townew.R.id.checkbox)
                    val name = helper.getView<TextView>(R.id.checkbox_name)
                    val price = helper.getView<TextView>(R.id.checkbox_price)

                    if (optionItem.isEnabled) {
                        applyCheckState(checkBox, name, price, true)
                    } else {
                        applyCheckState(checkBox, name, price, false)
                    }

                    // Clearing the listener first keeps the restore below from firing a listener
                    // captured for an item bound here earlier, and from changing groupTotals.
                    checkBox.setOnCheckedChangeListener(null)
                    checkBox.isChecked = optionItem.selectedQuantity != 0
                    if (unreportedSeeds.remove(optionItem.groupId to optionItem.id) && checkBox.isChecked)
                        notifyPriceChange(true, optionItem.addPrice.toDouble())
                    checkBox.setOnCheckedChangeListener { compoundButton, checked ->
                        optionItem.selectedQuantity = if (checked) 1 else 0
                        val selectedQuantity = groupTotals[optionItem.groupId] ?: 0
                        val maxGroupQuantity = groupIdQuantityMap[optionItem.groupId]?.second ?: 0
                        // A group limit of 0 means no limit; it is mapped to Int.MAX_VALUE so the
                        // comparison below is never met.
                        val supplementMaxGroupQuantity = maxGroupQuantity.takeIf { it != 0 } ?: Int.MAX_VALUE
                        notifyPriceChange(checked, optionItem.addPrice.toDouble())
                        if (checked) {
                            putSelection(optionItem.groupId, optionItem.id, 1)

                            groupTotals[optionItem.groupId] = selectedQuantity + 1
                            // At the limit, every unchecked checkbox of the group is disabled, for
                            // example limit 2 with the total going from 1 to 2; checked ones stay
                            // enabled. Children 0 to 2 of each checkbox layout must be the
                            // checkbox, the name and the price.
                            if (selectedQuantity + 1 >= supplementMaxGroupQuantity) {
                                checkboxLayouts.forEach {
                                    if (optionItem.groupId == it.value.first) {
                                        val itemCheckBox = it.value.second.getChildAt(0) as CheckBox
                                        val itemName = it.value.second.getChildAt(1) as TextView
                                        val itemPrice = it.value.second.getChildAt(2) as TextView
                                        if (!itemCheckBox.isChecked) {
                                            applyCheckState(itemCheckBox, itemName, itemPrice, false)
                                        }
                                    }
                                }
                            }
                        } else {
                            selectedQuantities[optionItem.groupId]?.remove(optionItem.id)

                            groupTotals[optionItem.groupId] = selectedQuantity - 1
                            // Any uncheck re-enables every checkbox of the group whose bound
                            // option is enabled, whether or not a limit had been reached.
                            checkboxLayouts.forEach {
                                if (optionItem.groupId == it.value.first) {
                                    val childCheck = it.value.second.getChildAt(0) as CheckBox
                                    val childName = it.value.second.getChildAt(1) as TextView
                                    val childPrice = it.value.second.getChildAt(2) as TextView
                                    if (enabledMap[it.key] == true) {
                                        applyCheckState(childCheck, childName, childPrice, true)
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }

        /**
         * also returns the existing inner map, so the elvis branch runs only when the group has no
         * map yet, and then it creates one holding this item.
         */
        private fun putSelection(groupId: String, itemId: String, quantity: Int) {
            selectedQuantities[groupId]?.also {
                it[itemId] = quantity
            } ?: apply {
                selectedQuantities[groupId] = mutableMapOf(itemId to quantity)
            }
        }

        /**
         * Routes one price to the add or the remove callback according to the new checked state.
         */
        private fun notifyPriceChange(checked: Boolean, price: Double) {
            if (checked) {
                onAddPriceChanged?.invoke(price)
            } else {
                onRemovePriceChanged?.invoke(price)
            }
        }

        /**
         * Enabled rows get the dark text colour and disabled rows the light grey.
         */
        private fun applyRadioState(
            radioButton: RadioButton,
            name: TextView,
            price: TextView,
            canCheck: Boolean
        ) {
            radioButton.isEnabled = canCheck
            if (canCheck) {
                val textColor = context.getColor(R.color.color_222b45)
                name.setTextColor(textColor)
                price.setTextColor(textColor)
            } else {
                val textColor = context.getColor(R.color.color_c5cee0)
                name.setTextColor(textColor)
                price.setTextColor(textColor)
            }
        }

        /**
         * Uses the same colouring rule as applyRadioState, applied to a checkbox row.
         */
        private fun applyCheckState(
            checkBox: CheckBox,
            name: TextView,
            price: TextView,
            canCheck: Boolean
        ) {
            checkBox.isEnabled = canCheck
            if (canCheck) {
                val textColor = context.getColor(R.color.color_222b45)
                name.setTextColor(textColor)
                price.setTextColor(textColor)
            } else {
                val textColor = context.getColor(R.color.color_c5cee0)
                name.setTextColor(textColor)
                price.setTextColor(textColor)
            }
        }

        /**
         * Expects the stepper layout's children in a fixed order: text views at 0, 1 and 3 (3
         * holds the quantity), an image at 2 and the accent text at 4.
         */
        private fun applyLayoutState(
            layout: ConstraintLayout,
            canModify: Boolean
        ) {
            val textColor: Int
            val accentColor: Int
            val backgroundResId: Int
            if (canModify) {
                textColor = context.getColor(R.color.color_222b45)
                // The enabled accent colour is read through the skin library, so it follows the
                // active skin.
                accentColor = SkinCompatResources.getColor(context, R.color.global_themeColor)
                backgroundResId = R.drawable.shape_f4f4f4_circle
            } else {
                textColor = context.getColor(R.color.color_c5cee0)
                accentColor = context.getColor(R.color.color_efeff2)
                backgroundResId = R.drawable.shape_fbfbfb_circle
            }
            val quantityText = layout
                .getChildAt(3)
                .let { it as TextView }
            // Enabling always applies the colours. Disabling applies them only when the quantity
            // reads "0", so a layout holding a selection keeps its colours.
            if (quantityText.getTextOrEmpty() == "0" || canModify) {
                quantityText.setTextColor(textColor)
                layout.getChildAt(0)
                    .let { it as TextView }
                    .setTextColor(textColor)
                layout.getChildAt(1)
                    .let { it as TextView }
                    .setTextColor(textColor)
                layout.getChildAt(2)
                    .let { it as ImageView }
                    .background =
                    AppCompatResources.getDrawable(context, backgroundResId)
                layout.getChildAt(4)
                    .let { it as TextView }
                    .setTextColor(accentColor)
            }
        }
    }

    /**
     * These getters return the provider's own mutable maps, so callers see the live selection
     * state.
     */
    val selectedQuantities get() = optionProvider.selectedQuantities
    val groupNames get() = optionProvider.groupNames

    private companion object
}
