/*
 * Shows a cart item's quantity with minus and plus controls, either as read-only text or, when the
 * first styled attribute is true, as an editable field whose debounced input is validated.
 * bindProduct loads the minimum, step and stock from a CartProduct and installs the click
 * handlers. Every change, typed or clicked, goes through applyQuantity, which clamps the value to
 * the minimum, the stock and a fixed ceiling of 200, then rounds it onto the step grid. It then
 * updates the display and button colors and reports the result through onQuantityChangeListener.
 * lastText holds the last applied value, so text the view writes back is not handled twice.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.raldavik.townew.R
import com.raldavik.raldavik.data.bean.response.CartProduct
import com.raldavik.raldavik.databinding.ViewAddSubBinding
import com.raldavik.raldavik.ext.getTextOrEmpty
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.hideKeyboard
import com.raldavik.raldavik.ext.isNumeric
import com.raldavik.raldavik.ext.setHeight
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.setWidth
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.subscribeOnObservable
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.TextBinding
import skin.support.content.res.SkinCompatResources
import java.util.concurrent.TimeUnit

class AddSubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflated on first access and attached to this view; init touches it first, so the layout
     * exists before any attribute is applied.
     */
    private val binding: ViewAddSubBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_add_sub, this, true)
    }

    private var editMode = false

    private var maxQuantity = 0L

    private var quantity = 0L

    /**
     * A quantity is on the grid when it equals minQuantity plus a whole number of stepValue, for
     * example 2, 5, 8 with minimum 2 and step 3.
     */
    private var stepValue = 1L

    private var minQuantity = 1L

    private var cartProduct: CartProduct? = null

    var onQuantityChangeListener: ((CartProduct, Long) -> Unit)? = null

    var onNumberClickListener: (() -> Unit)? = null

    /**
     * Last value applyQuantity accepted, as text; bindProduct resets it to null so the same number
     * can be applied again after a rebind.
     */
    private var lastText: String? = null

    private var compareProduct: CartProduct? = null

    init {
        // Styled attributes are read by index: index 0 chooses edit mode, index 2 the width and
        // index 1 the height, falling back to 85dp by 25dp converted to pixels.
        context.obtainStyledAttributes(attrs, R.styleable.AddSubView).run {
            editMode = getBoolean(0, false)
            if (editMode) {
                binding.editNumber.visible()
                binding.textNumber.gone()
                // Only edit mode listens to typed text, and the debounced subscription is created
                // once, here at construction.
                bindTextChanges()
            } else {
                binding.editNumber.gone()
                binding.textNumber.visible()
            }
            (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 85f, context.resources.displayMetrics)).toInt()
                .let {
                    binding.root.setWidth(getDimensionPixelSize(2, it))
                }

            (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25f, context.resources.displayMetrics)).toInt()
                .let {
                    binding.root.setHeight(getDimensionPixelSize(1, it))
                }

            recycle()
        }
    }

    /**
     * True when number sits on the grid above minQuantity; with minimum 2 and step 3, 8 gives 6 %
     * 3 = 0 and is aligned while 9 is not.
     */
    private fun isStepAligned(number: Long): Boolean {
        return (number - minQuantity) % stepValue == 0L
    }

    /**
     * Steps back by a single step only, which is enough for the values alignUp produces, since
     * they are at most one step over.
     */
    private fun clampToMax(number: Long, max: Long): Long {
        if (number > max) {
            return number - stepValue
        }
        return number
    }

    /**
     * Gives the next grid value strictly above number, using truncating division: minimum 2, step
     * 3 and number 9 give (7 / 3 + 1) * 3 + 2 = 11; an already aligned number moves up a full
     * step.
     */
    private fun alignUp(number: Long): Long {
        val min = minQuantity
        val step = stepValue
        return ((number - min) / step + 1) * step + min
    }

    private fun applyQuantity(s: String) {
        // Skips text already applied, including the text setNumber writes back into the edit
        // field, which the debounced watcher delivers again.
        if (s == lastText) return
        if (!s.isNumeric() && editMode) {
            binding.editNumber.text = null
            return
        }
        var finalNumber: Long = s.toLong()
        val min = minQuantity
        if (finalNumber < min) {
            context.getString(
                R.string.placeholder_shopping_cart_less_min,
                min.toString()
            ).showToast(context)
            finalNumber = min
        }
        // Over stock, the value becomes the largest grid value not above maxQuantity: minimum 2,
        // step 3 and stock 10 give alignUp(10) = 11, which clampToMax lowers to 8.
        if (finalNumber > maxQuantity) {
            if (!isStepAligned(maxQuantity)) {
                finalNumber = alignUp(maxQuantity)
                finalNumber = clampToMax(finalNumber, maxQuantity)
            } else {
                finalNumber = maxQuantity
            }
            context.getString(
                R.string.shopping_cart_over,
                finalNumber.toString()
            ).showToast(context)
        }
        // The same rounding enforces a fixed ceiling of 200, whatever the stock.
        if (finalNumber > 200L) {
            if (!isStepAligned(200L)) {
                finalNumber = alignUp(200L)
                finalNumber = clampToMax(finalNumber, 200L)
            } else {
                finalNumber = 200L
            }
            context.getString(R.string.shopping_cart_over, finalNumber.toString()).showToast(context)
        }
        // A value within limits but off the grid is rounded up, e.g. 6 becomes 8 with minimum 2
        // and step 3; if that passes the stock it drops back one step and the stock message
        // replaces the auto-change message.
        if (finalNumber in min..200L && finalNumber < maxQuantity && !isStepAligned(finalNumber)) {
            finalNumber = alignUp(finalNumber)
            finalNumber = clampToMax(finalNumber, 200L)
            if (finalNumber > maxQuantity) {
                finalNumber -= stepValue
                context.getString(R.string.shopping_cart_over, maxQuantity.toString()).showToast(context)
            } else {
                context.getString(R.string.placeholder_shopping_auto_change, finalNumber.toString()).showToast(context)
            }
        }
        // Recorded before setNumber so the resulting text change is recognised as already handled.
        lastText = finalNumber.toString()

        setNumber(finalNumber)
        if (editMode) {
            // Keeps the cursor at the end after the field text is replaced.
            binding.editNumber.setSelection(binding.editNumber.getTextOrEmpty().length)
        }

        quantity = finalNumber
        setMinusStatus(quantity)
        setPlusStatus(quantity)

        // Fires only once a product is bound, and also when the number itself did not change.
        cartProduct?.let {
            onQuantityChangeListener?.invoke(it, quantity)
        }
    }

    /**
     * New handlers are installed on each bind, so the closures see the current product's stock.
     */
    private fun setEvent(product: CartProduct) {
        binding.textMinus.setOnSingleClick {
            if (quantity <= minQuantity) {
                context.getString(
                    R.string.placeholder_shopping_cart_min_,
                    minQuantity.toString()
                )
                return@setOnSingleClick
            }
            if (quantity > minQuantity) {
                // quantity is changed before applyQuantity validates it, and the product is marked
                // selected whenever a step is taken.
                quantity -= stepValue
                setMinusStatus(quantity)
                setPlusStatus(quantity)
                product.isSelect = 1
                applyQuantity(quantity.toString())
            }
        }

        binding.textPlus.setOnSingleClick {
            // Compares against product.stockQuantity and resets the display to that stock.
            if (quantity >= product.stockQuantity) {
                context.getString(R.string.shopping_cart_over, maxQuantity.toString()).showToast(context)
                setNumber(product.stockQuantity)
                return@setOnSingleClick
            }
            if (quantity == 200L) {
                R.string.shopping_cart_max_toast.showToast(context)
                return@setOnSingleClick
            }
            if (quantity < 200L) {
                quantity += stepValue
                setPlusStatus(quantity)
                setMinusStatus(quantity)
                product.isSelect = 1
                applyQuantity(quantity.toString())
            }
        }

        binding.layoutNumber.setOnSingleClick {
            onNumberClickListener?.invoke()
        }
    }

    /**
     * Grey at or below the minimum and theme-colored above it; the button stays enabled at exactly
     * the minimum, where the click handler itself returns early.
     */
    private fun setMinusStatus(num: Long) {
        if (num <= minQuantity) {
            binding.textMinus.setTextColor(SkinCompatResources.getColor(context, R.color.color_e0e0e0))
        } else {
            binding.textMinus.setTextColor(SkinCompatResources.getColor(context, R.color.global_themeColor))
        }
        binding.textMinus.isEnabled = num >= minQuantity
    }

    /**
     * In edit mode both fields get the value, so either one shows the current quantity.
     */
    private fun setNumber(num: Long) {
        if (editMode) {
            binding.editNumber.setText(num.toString())
            binding.textNumber.setText(num.toString())
        } else {
            binding.textNumber.setText(num.toString())
        }
    }

    /**
     * Enabled and theme-colored only while num is below both 200 and the stock.
     */
    private fun setPlusStatus(num: Long) {
        if (num < 200L && num < maxQuantity) {
            binding.textPlus.setTextColor(SkinCompatResources.getColor(context, R.color.global_themeColor))
        } else {
            binding.textPlus.setTextColor(SkinCompatResources.getColor(context, R.color.color_e0e0e0))
        }
        binding.textPlus.isEnabled = num < 200L && num < maxQuantity
    }

    /**
     * Returns the visible field's text, which in edit mode may be typed input not yet validated.
     */
    fun getQuantity(): String = if (editMode) {
        binding.editNumber.getTextOrEmpty()
    } else {
        binding.textNumber.getTextOrEmpty()
    }

    fun bindTextChanges() {
        // 输入防抖 0.5s 后校验并应用数量
        TextBinding.bind(binding.editNumber)
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeOnObservable()
            .doOnNext { text ->
                applyQuantity(text)
            }
            .doOnError {
            }
            .subscribe()

    }

    /**
     * Step and minimum default to 1 when the product leaves them null.
     */
    fun bindProduct(cartProduct: CartProduct, compareProduct: CartProduct? = null) {
        this.cartProduct = cartProduct
        this.compareProduct = compareProduct
        lastText = null
        this.stepValue = cartProduct.stepValue ?: 1L
        this.minQuantity = cartProduct.minNumUnit ?: 1L
        quantity = cartProduct.quantity
        maxQuantity = cartProduct.stockQuantity
        if (cartProduct.disableQuantity) {
            binding.textMinus.isEnabled = false
            binding.textPlus.isEnabled = false
            binding.editNumber.gone()
        } else {
            binding.textMinus.isEnabled = true
            binding.textPlus.isEnabled = true
            if (editMode) {
                binding.editNumber.visible()
            }
        }
        // In display mode, switching to a different variant whose minimum and step both differ
        // from the comparison product's resets the quantity to the new minimum and applies it,
        // which also notifies the listener.
        if (!editMode && compareProduct != null && (compareProduct.productVariantId != cartProduct.productVariantId) && cartProduct.quantity <= maxQuantity) {
            if (compareProduct.minNumUnit != minQuantity && compareProduct.stepValue != stepValue) {
                quantity = minQuantity
                applyQuantity(quantity.toString())
            }
        }
        // Handlers, display and button states are refreshed last so they reflect the final
        // quantity.
        setEvent(cartProduct)
        setNumber(quantity)
        setPlusStatus(quantity)
        setMinusStatus(quantity)
    }

    /**
     * Returns the accepted quantity; text equal to the last applied value leaves it unchanged.
     */
    fun updateQuantity(quantity: String): Long {
        applyQuantity(quantity)
        return this.quantity
    }

    fun clearInput() {
        binding.editNumber.hideKeyboard()
    }
}
