/*
 * Shows a bottom sheet where the shopper picks a product variant, option values and a quantity.
 * Depending on the entry-point string, the choice opens checkout, goes to the add-to-cart
 * callback, or goes to the confirm callback. The shown price is a base price (product or chosen
 * variant) plus an extra amount summed from the option adapter's add and remove callbacks. The
 * combination adapter, built last in onCreate, pushes variant price, stock, step, minimum and
 * cover into the dialog's mutable fields, which the quantity buttons then read. Every action
 * button first runs validateSelection, which can send the user to login.
 */
package com.raldavik.raldavik.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.widget.ImageView
import java.math.BigDecimal
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.raldavik.raldavik.data.bean.request.SpecificationProductOption
import com.raldavik.raldavik.data.bean.response.CartOption
import com.raldavik.raldavik.data.bean.response.ProductDetail
import com.raldavik.raldavik.data.bean.response.ProductOption
import com.raldavik.raldavik.data.bean.response.convertToProductOptionGroup
import com.raldavik.raldavik.databinding.DialogProductOptionBinding
import com.raldavik.raldavik.ext.extractNumber
import com.raldavik.raldavik.ext.formatTruncated
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.getTextOrEmpty
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.support.ScreenMetrics
import com.raldavik.raldavik.ui.activity.order.SettleActivity
import com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity
import com.raldavik.raldavik.ui.adapter.product.ProductCombinationAdapter
import com.raldavik.raldavik.ui.adapter.product.ProductOptionAdapter
import com.raldavik.raldavik.widget.WatcherCounterViewProvider
import com.raldavik.townew.R
import app.binding.ImageBindingAdapters
import app.binding.ImageWatcherLoader
import skin.support.content.res.SkinCompatResources

// View: bottom sheet for selecting product options and quantity
@SuppressLint("ViewConstructor")
class BuildInProductOptionDialog(
    context: Context,
    val productDetail: ProductDetail,
    private val whereFrom: String,                      // Source click entry point
    private val selectedVariantId: String?,             // Default selected variant ID
    private val selectedOptionList: List<CartOption>?
) : BottomPopupView(context) {

    /**
     * Assigned in onCreate from popupImplView; setTotalPrice and the button helpers touch it, so
     * they must not run before onCreate.
     */
    private lateinit var binding: DialogProductOptionBinding

    /**
     * Replaced by the variant price while a complete variant is selected, and restored to the
     * product price when the adapter reports no variant.
     */
    private var basePrice = productDetail.price.toDouble()
    /**
     * Running sum of option surcharges, added and subtracted through BigDecimal so repeated
     * changes don't drift, e.g. 0.1 then 0.2 gives 0.3 rather than 0.30000000000000004.
     */
    private var extraPrice = 0.0
    /**
     * True only while the combination adapter reports a non-null variant price.
     */
    private var hasCombination = false
    private var hasOptionPrice = false                          // Whether attributes have price
    /**
     * Upper bound for the + button; a variant stock of 0 is later stored as Long.MAX_VALUE.
     */
    private var stock = productDetail.getStock()                    // Current stock count
    /**
     * Falls back to 1 when the product has no minimum, and the count starts at this value.
     */
    private var minNumUnit = productDetail.minNumUnit?.toLong() ?: 1L
    private var count = minNumUnit                              // Selected product quantity
    /**
     * Amount each + or - click moves the count by; a selected variant replaces it.
     */
    private var stepValue = productDetail.stepValue?.toLong() ?: 1L
    /**
     * Tracks the cover now on screen, used for the preview start index and for the scale type.
     */
    private var cover = productDetail.cover                     // Current product cover image

    /**
     * Filled in onCreate with one URI per variant cover, in variant order.
     */
    private val imageUris = mutableListOf<Uri>()                // Product image set
    /**
     * Built lazily on the first cover tap; the cast needs the dialog to be created with an
     * Activity context.
     */
    private val iwHelper: byc.imagewatcher.ImageWatcherHelper by lazy {        // Use ImageWatcher to browse images
        byc.imagewatcher.ImageWatcherHelper.with(context as Activity, ImageWatcherLoader())
            .setErrorImageRes(R.drawable.common_ic_default)
            .setIndexProvider(WatcherCounterViewProvider())
    }

    /**
     * Stays null until the end of onCreate, so a null value is treated as a product without
     * combinations.
     */
    private var combinationAdapter: ProductCombinationAdapter? = null                       // Combination/attribute list Adapter
    /**
     * Gets selectedOptionList so earlier cart choices show as selected; its callbacks keep
     * extraPrice and the price label current.
     */
    val productOptionAdapter by lazy {                                                      // Option value list Adapter
        ProductOptionAdapter(selectedOptionList).apply {
            // hasOptionPrice is recomputed from the sum, so surcharges that cancel out to 0.0
            // bring back the plain unit price when no variant is chosen.
            onAddPriceChanged = {
                extraPrice = BigDecimal.valueOf(extraPrice).add(BigDecimal.valueOf(it)).toDouble()
                hasOptionPrice = extraPrice != 0.0
                setTotalPrice(hasCombination || hasOptionPrice)
            }
            // Mirrors the add callback, e.g. picking a 1.5 surcharge and then dropping it returns
            // extraPrice to 0.0 and hasOptionPrice to false.
            onRemovePriceChanged = {
                extraPrice = BigDecimal.valueOf(extraPrice).subtract(BigDecimal.valueOf(it)).toDouble()
                hasOptionPrice = extraPrice != 0.0
                setTotalPrice(hasCombination || hasOptionPrice)
            }
        }
    }

    // Add to cart button click listener
    var onAddCartClickListener: ((count: String, variantId: String, specList: MutableList<SpecificationProductOption>) -> Unit)? = null

    // Bottom button click listener
    var onConfirmClickListener: ((variantId: String, specList: MutableList<SpecificationProductOption>) -> Unit)? = null

    // Validate user selection of combinations and options
    private fun validateSelection(): Boolean {
        // The login check comes first; a signed-out user gets the sheet closed and the login
        // screen, and nothing else is checked.
        if (LoginStatusManager.instance.currentUser == null) {
            dismiss()
            LoginActivity.start(context)
            return false
        }

        // Validate attribute combination selection
        val tempCombinationAdapter = combinationAdapter
        // A null or empty value list skips the combination check entirely.
        val availableValues = tempCombinationAdapter?.getAvailableValues()
        if (tempCombinationAdapter != null && availableValues != null && !availableValues.isEmpty()) {
            // A null goods id means the chosen tabs don't resolve to one variant yet; the message
            // lists the tab names missing from selectedTabs, e.g. tabs Color and Size with only
            // Color chosen gives "Size".
            if (tempCombinationAdapter.getSelectedGoodsId() == null) {
                val selectedProperties = tempCombinationAdapter.selectedTabs?.values?.map { it.first }
                // With nothing chosen yet, every tab name is listed.
                val unselectedProperties = if (selectedProperties.isNullOrEmpty()) {
                    tempCombinationAdapter.getTabNames()
                } else {
                    tempCombinationAdapter.getTabNames()?.minus(selectedProperties)
                }.orEmpty().joinToString(", ")
                val specificationError = context.getString(R.string.placeholder_product_select_combination_specification, unselectedProperties)
                specificationError.showToast(context)
                return false
            }
        }

        // Validate attribute option selection
        productOptionAdapter.groupQuantities.forEach { (optionId, requirement) ->
            val (optionSelectMax, _, optionSelectRequired) = requirement
            // May be null, and is passed to the message format as is.
            val optionName: String? = productOptionAdapter.groupNames[optionId]

            // For a required group, the quantities picked across its values must sum to at least
            // the first requirement value, e.g. a requirement of 2 with one value at quantity 1
            // fails; only the first failing group is reported.
            if (optionSelectRequired) {
                // Check if the option's current selection meets requirements
                val selectedCount = productOptionAdapter.selectedQuantities[optionId]?.values?.sum() ?: 0
                if (productOptionAdapter.selectedQuantities[optionId].isNullOrEmpty() || selectedCount < optionSelectMax) {
                    val optionError = context.getString(R.string.placeholder_product_require_select, optionSelectMax, optionName)
                    optionError.showToast(context)
                    return false // Return from validateSelection
                }
            }
        }
        // Also reached when there is no combination adapter and no required option group.
        return true
    }

    // Disable the increase quantity button
    private fun disableConfirmButton() {
        // Called when the next step would reach stock; enableConfirmButton undoes it from the -
        // handler and from variant changes.
        binding.addText.isEnabled = false
        binding.addText.setTextColor(ContextCompat.getColor(context, R.color.color_66ff9c29))
    }

    // Enable the increase quantity button
    private fun enableConfirmButton() {
        binding.addText.isEnabled = true
        // Resolved through the skin library, so the enabled color follows the active skin.
        binding.addText.setTextColor(SkinCompatResources.getColor(context, R.color.global_themeColor))
    }

    // Crop the cover when both the current and the product cover exist, otherwise fit it inside
    private fun updateCoverScaleType() {
        // Fits inside when either the current cover or the product cover is blank, and crops only
        // when both are set.
        if (cover.isNullOrBlank()  || productDetail.cover.isNullOrBlank()) {
            binding.cover.scaleType = ImageView.ScaleType.CENTER_INSIDE
        } else {
            binding.cover.scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    // Update total price (combinations and attributes) based on conditions
    private fun setTotalPrice(hasPrice: Boolean) {
        // Example: basePrice 10.0 and extraPrice 2.5 show 12.5 in the dollar placeholder; with no
        // variant and no surcharge the product's own unit price text is shown.
        if (hasPrice) {
            binding.price.text = context.getString(R.string.placeholder_common_dollar,(basePrice + extraPrice).formatTruncated())
        } else {
            binding.price.text = productDetail.unitPrice(context)
        }
        // Check price is 0 to determine if it's a free product
        if (whereFrom == "COME_FROM_PRODUCT") {
            // The displayed price text is parsed and compared to the string "0.00"; only the
            // product entry point relabels, so the add-to-cart label is kept.
            binding.buyButton.setText(
                if (binding.price.getTextOrEmpty().extractNumber() == "0.00") R.string.product_get_free
                else R.string.product_buy_now
            )
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Binds the view inflated from getImplLayoutId; everything below relies on binding being
        // set here.
        DataBindingUtil.bind<DialogProductOptionBinding>(popupImplView)?.let { binding = it }
        // Exposes the dialog and context to the layout's binding expressions.
        binding.dialog = this
        binding.context = context

        // Each group is converted with selectedOptionList so earlier choices start selected.
        productOptionAdapter.setList(
            productDetail.optionGroup.map { optionGroup -> optionGroup.convertToProductOptionGroup(selectedOptionList) }.toMutableList()
        )

        updateCoverScaleType()
        // Clearing before refilling keeps one entry per variant.
        imageUris.clear()
        productDetail.variant.forEach { imageUris.add(Uri.parse(it.cover)) }

        // Only these three strings change visibility; any other value leaves the layout defaults.
        when (whereFrom) {
            "COME_FROM_PRODUCT" -> {
                binding.confirmButton.gone()
                binding.buyButton.visible()
                binding.addText.visible()
                binding.totalCount.visible()
                binding.reduceButton.visible()
                // setTotalPrice may later replace this text with the free or buy-now label when
                // the price changes.
                binding.buyButton.text = productDetail.buyText(context)
            }

            "COME_FROM_ADD_CART" -> {
                binding.confirmButton.gone()
                binding.buyButton.visible()
                binding.addText.visible()
                binding.totalCount.visible()
                binding.reduceButton.visible()
                binding.buyButton.text = context.getString(R.string.product_add_to_cart)
            }

            "COME_FROM_CART" -> {
                // The cart edit flow only returns variant and options, so the quantity controls
                // are hidden.
                binding.confirmButton.visible()
                binding.buyButton.gone()
                binding.addText.gone()
                binding.totalCount.gone()
                binding.reduceButton.gone()
            }
        }

        // Out of stock
        if (productDetail.getCanNotSell()) {
            // Runs after the entry-point switch, so an unsellable product hides every action
            // control whatever the entry point.
            binding.outOfStockText.visible()
            binding.confirmButton.gone()
            binding.buyButton.gone()
            binding.addText.gone()
            binding.totalCount.gone()
            binding.reduceButton.gone()
        }

        // Close popup window
        binding.closeButton.setOnSingleClick {
            dismiss()
        }

        // Preview product image
        binding.cover.setOnSingleClick {
            // The viewer opens at the current cover's position, or at 0 when that cover isn't a
            // variant image, e.g. the product cover.
            dismiss()
            if (imageUris.isNotEmpty()) {
                val index = imageUris.indexOf(Uri.parse(cover))
                iwHelper.show(imageUris, if (index == -1) 0 else index)
            }
        }

        // Purchase quantity +
        binding.addText.setOnSingleClick {
            // The count moves only while count plus step stays below stock, e.g. stock 10, step 3:
            // 3 to 6 to 9, and at 9 the button is disabled.
            if (count + stepValue >= stock) {
                return@setOnSingleClick
            } else {
                count += stepValue
                binding.totalCount.text = count.toString()
                if (count + stepValue >= stock) {
                    disableConfirmButton()
                }
            }
        }

        // Purchase quantity -
        binding.reduceButton.setOnSingleClick {
            // Stops at or below the minimum; a decrease re-enables + once the count is under
            // stock.
            if (count <= minNumUnit) {
                return@setOnSingleClick
            } else {
                count -= stepValue
                binding.totalCount.text = count.toString()
                if (count < stock) {
                    enableConfirmButton()
                }
            }
        }

        // Buy now / Add to cart button
        binding.buyButton.setOnSingleClick {
            // Validation may close the sheet and open login instead.
            if (!validateSelection()) return@setOnSingleClick

            // The add-cart path sends quantities as strings through the callback; the product path
            // builds ProductOption values and opens checkout.
            if (whereFrom == "COME_FROM_ADD_CART") {
                // Package option parameters
                val specList = mutableListOf<SpecificationProductOption>()
                productOptionAdapter.selectedQuantities.forEach { (optionId, quantities) ->
                    quantities.forEach { (valueId, quantity) ->
                        specList.add(SpecificationProductOption(valueId, optionId, quantity.toString()))
                    }
                }
                // An empty variant id is sent when no variant is selected.
                if (combinationAdapter?.getSelectedGoodsId() != null) {
                    onAddCartClickListener?.invoke(binding.totalCount.getTextOrEmpty(), combinationAdapter?.getSelectedGoodsId().toString(), specList)
                } else {
                    onAddCartClickListener?.invoke(binding.totalCount.getTextOrEmpty(), "", specList)
                }
                // Only the cart path closes the sheet; the checkout path leaves it open.
                dismiss()
            } else {
                // Package option parameters
                val specList = mutableListOf<ProductOption>()
                productOptionAdapter.selectedQuantities.forEach { (optionId, quantities) ->
                    quantities.forEach { (valueId, quantity) ->
                        specList.add(ProductOption(valueId, optionId, quantity))
                    }
                }

                // Checkout starts only when a number can be read from the displayed price, and
                // that number is passed on as the price.
                binding.price.getTextOrEmpty().extractNumber()?.also {
                    SettleActivity.startWithProduct(
                        context, productDetail.id.toString(),
                        combinationAdapter?.getSelectedGoodsId().toString(), specList,
                        binding.totalCount.getTextOrEmpty(),
                        it, productDetail.isVoucherProduct(), "PRODUCT"
                    )
                }
            }
        }

        // Bottom button click
        binding.confirmButton.setOnSingleClick {
            if (validateSelection()) {
                // The preselected id is compared with the current selection before the options are
                // packaged.
                if (selectedVariantId != combinationAdapter?.getSelectedGoodsId().toString()) {
                    // The reset check runs only when both the preselected id and the current
                    // selection match a variant in productDetail.variant.
                    val selectedVariant = productDetail.variant.firstOrNull { it.id.toString() == selectedVariantId }
                    val currentVariant = productDetail.variant.firstOrNull { it.id.toString() == combinationAdapter?.getSelectedGoodsId() }

                    if (selectedVariant != null && currentVariant != null && (selectedVariant.minNumUnit != currentVariant.minNumUnit || selectedVariant.stepValue != currentVariant.stepValue)) {
                        // Only a toast; the count is not part of what onConfirmClickListener
                        // receives.
                        R.string.product_reset_count.showToast(context)
                    }
                }

                // Package option parameters
                val specList = mutableListOf<SpecificationProductOption>()
                productOptionAdapter.selectedQuantities.forEach { (optionId, quantities) ->
                    quantities.forEach { (valueId, quantity) ->
                        specList.add(SpecificationProductOption(valueId, optionId, quantity.toString()))
                    }
                }
                // Receives the variant id and options but no quantity.
                onConfirmClickListener?.invoke(combinationAdapter?.getSelectedGoodsId().toString(), specList)
                dismiss()
            }
        }

        // Product combination/attributes
        val combination = productDetail.generateProductCombination()
        // selectedVariantId is handed to the adapter, and every goods change updates price, count,
        // stock and cover below.
        combinationAdapter = ProductCombinationAdapter(context, combination.attributes, combination.stockGoods, selectedVariantId).apply {
            // A null price means no complete variant is selected, so product-level price, stock and
            // minimum unit are restored and the count restarts at that minimum.
            setOnGoodsChanged { price, stock, cover, stepValue, minNumUnit ->
                if (price == null) {
                    this@BuildInProductOptionDialog.basePrice = productDetail.price.toDouble()
                    this@BuildInProductOptionDialog.hasCombination = false
                    setTotalPrice(hasCombination || hasOptionPrice)
                    enableConfirmButton()

                    this@BuildInProductOptionDialog.stock = productDetail.getStock()
                    this@BuildInProductOptionDialog.minNumUnit = productDetail.minNumUnit?.toLong() ?: 1L
                    this@BuildInProductOptionDialog.count = this@BuildInProductOptionDialog.minNumUnit
                    binding.totalCount.text = this@BuildInProductOptionDialog.count.toString()
                } else {
                    this@BuildInProductOptionDialog.basePrice = price
                    this@BuildInProductOptionDialog.hasCombination = true
                    setTotalPrice(true)
                    enableConfirmButton()

                    // A selected variant brings its own minimum and step, and the count restarts
                    // at that minimum.
                    this@BuildInProductOptionDialog.minNumUnit = minNumUnit!!.toLong()
                    this@BuildInProductOptionDialog.count = this@BuildInProductOptionDialog.minNumUnit
                    this@BuildInProductOptionDialog.stepValue = stepValue!!.toLong()
                    binding.totalCount.text = this@BuildInProductOptionDialog.count.toString()

                    // A stock of 0 is treated as unlimited
                    if (stock == 0L) {
                        // Long.MAX_VALUE keeps the + guard from ever stopping on stock.
                        this@BuildInProductOptionDialog.stock = Long.MAX_VALUE
                    } else {
                        this@BuildInProductOptionDialog.stock = stock!!
                        // When the minimum already reaches stock, the count is clamped, e.g.
                        // minimum 5 with stock 3 shows 3 and disables +.
                        if (binding.totalCount.getTextOrEmpty().toInt() >= this@BuildInProductOptionDialog.stock) {
                            disableConfirmButton()
                            this@BuildInProductOptionDialog.count = this@BuildInProductOptionDialog.stock
                            binding.totalCount.text = this@BuildInProductOptionDialog.stock.toString()
                        }
                    }
                }

                // A blank variant cover falls back to the product cover for both the field and the
                // image.
                this@BuildInProductOptionDialog.cover = cover
                if (cover.isNullOrBlank()) {
                    this@BuildInProductOptionDialog.cover = productDetail.cover
                    ImageBindingAdapters.bindImageUrl(binding.cover, productDetail.cover)
                } else {
                    ImageBindingAdapters.bindImageUrl(binding.cover, cover)
                }
                // Runs after cover is set, so the scale type matches the image just bound.
                updateCoverScaleType()
            }
        }
        // Attached last, after all handlers and callbacks are in place.
        binding.combinationList.adapter = combinationAdapter
    }

    /**
     * This layout is what popupImplView holds when onCreate binds it.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_product_option

    /**
     * Caps the sheet at 85% of screen height, e.g. 2000 px gives 1700.
     */
    override fun getMaxHeight(): Int = (ScreenMetrics(context).heightPixels * 0.85f).toInt()
}
