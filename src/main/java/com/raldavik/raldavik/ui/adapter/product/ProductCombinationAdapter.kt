/*
 * Shows a product's attributes as rows of chips and tracks the value picked in each row, so a user
 * can narrow down to one stock item. A chip tap runs selectTab, updateAvailableValues,
 * refreshViewStates and notifySelection in that order. The selection map changes first. Then each
 * row's list of values that still lead to a stocked combination is rebuilt, and every chip is
 * restyled as selected, normal or disabled. Last, the listener gets the matching goods' price,
 * stock, cover, step and minimum. Combinations are looked up by joining chosen values with
 * semicolons, in row order, against the map built from stockGoods.
 */
package com.raldavik.raldavik.ui.adapter.product

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.collection.SimpleArrayMap
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.raldavik.raldavik.data.bean.product.ProductCombination
import com.raldavik.raldavik.ext.dpToPx
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.util.SkuCombinationUtils
import com.raldavik.raldavik.widget.BorderFillTextView
import com.raldavik.townew.R
import skin.support.content.res.SkinCompatResources

class ProductCombinationAdapter(
    private val context: Context,
    private val attributes: List<ProductCombination.AttributesBean>,
    private val stockGoods: List<ProductCombination.StockGoodsBean>,
    private val lastSelectedId: String?
) : RecyclerView.Adapter<BaseViewHolder>() {

    private val tabNames = mutableListOf<String>()
    /**
     * Maps a row index to (row label, chosen value); a row with no entry has no selection.
     */
    val selectedTabs = LinkedHashMap<Int, Pair<String, String>>()
    /**
     * Maps a row index to the values that still lead to a stocked combination, given the other
     * rows' choices. updateAvailableValues refills it for every row.
     */
    private val availableValues = SimpleArrayMap<Int, List<String>>()
    /**
     * Holds the chip views for each row and stays empty until that row is bound; refreshViewStates
     * walks every row here.
     */
    private val tabViews = Array(attributes.size) { arrayOf<BorderFillTextView?>() }

    /**
     * Created in onBindViewHolder, so updateAvailableValues must not run before the first bind; it
     * is cleared after every candidate key.
     */
    private lateinit var stringBuilder: StringBuilder
    private var onGoodsChanged: ((Double?, Long?, String?, Int?, Int?) -> Unit)? = null

    private var stockGoodsByKey = SkuCombinationUtils.buildStockMap(stockGoods)

    init {
        // 初始化时预选上次选中的规格
        lastSelectedId?.let { id ->
            stockGoods.forEach { goods ->
                if (id == goods.goodsId) {
                    // Each entry's position in goodsInfoList is used as the row index, so that
                    // list is taken to be in the same order as attributes. availableValues is
                    // still empty here, so selectTab never clears, and the chips show this
                    // preselection only once a bind runs the refresh.
                    goods.goodsInfoList.forEachIndexed { index, info ->
                        selectTab(index, info.tabName, info.tabValue)
                    }
                }
            }
        }
    }

    /**
     * Styles each chip by priority: the row's chosen value is selected, otherwise a value listed
     * in availableValues for that row is normal, else it is disabled. A row without an
     * availableValues entry gets all its chips disabled.
     */
    private fun refreshViewStates() {
        tabViews.forEachIndexed { index, views ->
            val availableList = availableValues[index]
            val selected = selectedTabs[index]?.second

            views.forEach { view ->
                val tabValue = view?.text.toString()
                when {
                    !TextUtils.isEmpty(selected) && selected == tabValue -> styleSelected(view)
                    availableList?.contains(tabValue) == true -> styleNormal(view)
                    else -> styleDisabled(view)
                }
            }
        }
    }

    private fun updateAvailableValues() {
        attributes.forEachIndexed { index, attr ->
            val values = attr.attributesItemList
            val available = mutableListOf<String>().apply { addAll(attr.attributesItemList) }
            // Holds the chosen values from all rows; a candidate equal to any of them is skipped
            // below and stays available.
            val selectedValues = selectedTabs.values.map { it.second }

            values.forEach { value ->
                if (selectedValues?.contains(value) == true) return@forEach

                when {
                    // The row already has a selection. The key lists the selected rows in row
                    // order, with this row's slot replaced by the candidate.
                    selectedTabs[index]?.second?.trim()?.isNotEmpty() == true -> {
                        // Example: rows 0 and 2 are chosen as "red" and "L" and row 0 is checked.
                        // The candidate "blue" builds the key "blue;L".
                        selectedTabs.keys.sorted().forEach { i ->
                            if (stringBuilder.isNotEmpty()) stringBuilder.append(";")
                            if (index == i) {
                                stringBuilder.append(value)
                            } else {
                                stringBuilder.append(selectedTabs[i]?.second)
                            }
                        }
                        if (!stockGoodsByKey.keys.contains(stringBuilder.toString())) {
                            available.remove(value)
                        }
                    }

                    else -> {
                        // The row has no choice yet, so the key covers the chosen rows plus this
                        // row. Example: rows 0 and 2 are chosen as "red" and "L" and row 1 tries
                        // "M". The indices [0, 2, 1] sort to [0, 1, 2] and the key is "red;M;L".
                        val indexCount = selectedTabs.keys.size + 1
                        val sortedIndices = arrayOfNulls<Int>(indexCount)
                        selectedTabs.keys.toList().toTypedArray().copyInto(sortedIndices)
                        // Puts this row's slot last; every slot is filled, so the null checks in
                        // the sort never skip a pair.
                        sortedIndices[selectedTabs.size] = index

                        // bubble sort the indices into ascending order
                        for (pass in 0 until indexCount - 1) {
                            for (j in 0 until indexCount - pass - 1) {
                                val current = sortedIndices[j]
                                val next = sortedIndices[j + 1]
                                if (current != null && next != null && current > next) {
                                    sortedIndices[j] = next
                                    sortedIndices[j + 1] = current
                                }
                            }
                        }

                        sortedIndices.forEach { i ->
                            if (stringBuilder.isNotEmpty()) stringBuilder.append(";")
                            // This row is the only index here without a choice, so the candidate
                            // fills exactly its slot.
                            if (selectedTabs[i]?.second?.trim()?.isNotEmpty() == true) {
                                stringBuilder.append(selectedTabs[i]?.second)
                            } else {
                                stringBuilder.append(value)
                            }
                        }

                        if (!stockGoodsByKey.keys.contains(stringBuilder.toString())) {
                            available.remove(value)
                        }
                    }
                }

                // Resets the builder so the next candidate starts an empty key; the separator
                // check above relies on this.
                stringBuilder.setLength(0)
            }

            // Replaces the row's previous list.
            availableValues.put(index, available)
        }
    }

    private fun notifySelection() {
        val matchedGoods = findMatchingGoods()
        if (matchedGoods == null) {
            // 当没有找到匹配产品时，传递默认值
            onGoodsChanged?.invoke(
                null,  // price
                0L,  // stock
                null,  // cover
                1,  // stepValue
                1   //limit
            )
        } else {
            // Passes the goods' minNumUnit as the fifth value, the slot that the no-match branch
            // fills with a limit of 1.
            onGoodsChanged?.invoke(
                matchedGoods.price,
                matchedGoods.stock,
                matchedGoods.cover,
                matchedGoods.stepValue,
                matchedGoods.minNumUnit
            )
        }
    }

    /**
     * Margins and padding are in dp. The click handler reads holder.layoutPosition at tap time, so
     * it uses the row's position at that moment rather than the one at bind time.
     */
    private fun generateTextView(
        tabName: String,
        tabValue: String,
        holder: BaseViewHolder
    ): BorderFillTextView {
        // 调整布局参数
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        return BorderFillTextView(context).apply {
            // 调整间距
            params.setMargins(0, 0, 15.dpToPx(), 15.dpToPx())

            // 调整 padding
            setPadding(
                14.dpToPx(),  // 水平内边距
                3.dpToPx(),  // 垂直内边距
                14.dpToPx(),
                3.dpToPx()
            )

            // 调整最小宽度
            minWidth = 56.dpToPx()

            // 设置文字居中
            gravity = Gravity.CENTER

            layoutParams = params
            text = tabValue

            styleNormal(this)

            setOnSingleClick {
                selectTab(holder.layoutPosition, tabName, tabValue)
                updateAvailableValues()
                refreshViewStates()
                notifySelection()
            }
        }
    }

    /**
     * Returns the first goods whose every tab value is among the chosen values; only values are
     * compared, not row names.
     */
    private fun findMatchingGoods(): ProductCombination.StockGoodsBean? {
        val selectedValues = selectedTabs.values.map { it.second }
        return stockGoods.find { product ->
            val productValues = product.goodsInfoList.map { it.tabValue }
            selectedValues.containsAll(productValues)
        }
    }

    /**
     * Tapping the chosen value again clears that row, and a different value replaces it. For a row
     * with no choice, a value missing from that row's availableValues list first clears every
     * row's choice, so the new value starts a fresh combination.
     */
    private fun selectTab(position: Int, current: String, value: String) {
        when {
            !TextUtils.isEmpty(selectedTabs[position]?.second) -> {
                if (selectedTabs[position]?.second == value) {
                    selectedTabs.remove(position)
                } else {
                    selectedTabs[position] = Pair(current, value)
                }
            }

            else -> {
                // This is null before the first updateAvailableValues, so no clearing happens
                // then, as in init.
                availableValues[position]?.let {
                    if (!it.contains(value)) {
                        selectedTabs.clear()
                    }
                }
                selectedTabs[position] = Pair(current, value)
            }
        }
    }

    /**
     * Leaves isEnabled as it was; only colours, stroke and corners change.
     */
    private fun styleSelected(view: BorderFillTextView?) {
        view?.setNormalColor(SkinCompatResources.getColor(context, R.color.global_themeColor))
        view?.clearStroke()
        view?.setTextColor(ContextCompat.getColor(context, R.color.white))
        view?.setCornerRadius(R.dimen.px_15)
        view?.updateBackground()
    }

    /**
     * styleNormal is the only style that sets isEnabled back to true.
     */
    private fun styleDisabled(view: BorderFillTextView?) {
        view?.isEnabled = false
        view?.setTextColor(ContextCompat.getColor(context, R.color.color_c5cee0))
        view?.setDisabledColor(ContextCompat.getColor(context, R.color.color_edf1f7))
        view?.clearStroke()
        view?.setCornerRadius(R.dimen.px_15)
        view?.updateBackground()
    }

    private fun styleNormal(view: BorderFillTextView?) {
        view?.isEnabled = true
        view?.setNormalColor(ContextCompat.getColor(context, R.color.trans))
        view?.setStroke(R.dimen.px_1, ContextCompat.getColor(context, R.color.color_272833))
        view?.setTextColor(ContextCompat.getColor(context, R.color.color_272833))
        view?.setCornerRadius(R.dimen.px_15)
        view?.updateBackground()
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Creates a new builder on every bind; updateAvailableValues below is its first user.
        stringBuilder = StringBuilder()

        val (
            attributesLabel,
            attributesItemList
        ) =
            attributes[position]
        // Appends the label on each bind, in bind order.
        tabNames.add(attributesLabel)

        holder.setText(R.id.tab_name, attributesLabel)

        val root = holder.getView<LinearLayout>(R.id.root)
        // Only the first row gets top padding.
        if (position == 0) {
            root.setPadding(18.dpToPx(), 15.dpToPx(), 18.dpToPx(), 0)
        } else {
            root.setPadding(18.dpToPx(), 0, 18.dpToPx(), 0)
        }

        val flexboxLayout = holder.getView<FlexboxLayout>(R.id.flow_layout)
        // Removes the chips left in a recycled view before this row's chips are rebuilt.
        flexboxLayout.removeAllViews()
        // Replaces this row's chips in tabViews so the refresh below restyles them.
        tabViews[position] =
            Array<BorderFillTextView?>(attributesItemList.size) { i ->
                generateTextView(
                    attributesLabel,
                    attributesItemList[i],
                    holder
                ).also { view ->
                    flexboxLayout.addView(view)
                }
            }

        // Recomputes all rows so a freshly bound row shows the current selections, including the
        // one preset in init.
        updateAvailableValues()
        refreshViewStates()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_product_combination, parent, false)
        return BaseViewHolder(view)
    }

    override fun getItemCount(): Int {
        return attributes.size
    }

    /**
     * Returns the live map, which changes on each tap.
     */
    fun getAvailableValues(): SimpleArrayMap<Int, List<String>> {
        return availableValues
    }

    /**
     * Returns the live selectedTabs map.
     */
    fun getSelectedTabs(): Map<Int, Pair<String, String>> {
        return selectedTabs
    }

    /**
     * Falls back to the id passed in when the current choices match no goods.
     */
    fun getSelectedGoodsId(): String? {
        return findMatchingGoods()?.goodsId ?: lastSelectedId
    }

    fun getTabNames(): List<String> {
        return tabNames
    }

    /**
     * Replaces any earlier listener; null stops the notifications.
     */
    fun setOnGoodsChanged(listener: ((Double?, Long?, String?, Int?, Int?) -> Unit)?) {
        this.onGoodsChanged = listener
    }
}
