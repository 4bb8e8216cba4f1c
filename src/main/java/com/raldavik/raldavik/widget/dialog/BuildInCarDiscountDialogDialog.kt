/*
 * Shows a partial-shadow popup, as wide as the screen, that breaks down the cart's discounts. It
 * also shows a subtotal line built from the item count and the expected amount, which is displayed
 * as given. onCreate binds the inflated layout and hands this popup to the layout as its dialog
 * variable. It then fills the texts and finally gives the adapter its rows. The adapter is public
 * and lazily created, so it first exists when something reads it.
 */
package com.raldavik.raldavik.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lxj.xpopup.impl.PartShadowPopupView
import com.raldavik.raldavik.data.bean.response.CartDiscount
import com.raldavik.raldavik.databinding.DialogCartDiscountBinding
import com.raldavik.raldavik.support.ScreenMetrics
import com.raldavik.raldavik.ui.adapter.cart.CartDiscountAdapter
import com.raldavik.townew.R

@SuppressLint("ViewConstructor")
class BuildInCarDiscountDialogDialog(
    context: Context,
    private val cartDiscountList: List<CartDiscount>,
    private val count:Int,
    private val expectAmount:String,
) : PartShadowPopupView(context) {
    private lateinit var binding: DialogCartDiscountBinding

    val cartDiscountAdapter by lazy {
        CartDiscountAdapter()
    }

    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<DialogCartDiscountBinding>(popupImplView)?.let {
            binding = it
        }
        binding.apply {
            dialog = this@BuildInCarDiscountDialogDialog
            closeButton.setOnClickListener {
                this@BuildInCarDiscountDialogDialog.dismiss()
            }
            // Only a count of exactly 1 uses the single-item string. Any other value, including 0
            // or 3, uses the items string, with the count passed as text.
            subtotalText.text= if(count==1) context.getString(R.string.shopping_cart_subtotal,count.toString()) else context.getString(R.string.shopping_cart_subtotal_items,count.toString())
            priceValueText.text = expectAmount
            (discountList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        }
        // The adapter receives a mutable copy of the constructor's list, and only after the layout
        // has been bound.
        cartDiscountAdapter.setList(cartDiscountList.toMutableList())

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cart_discount
    }

    /**
     * The popup takes the full screen width in pixels.
     */
    override fun getPopupWidth(): Int {
        return ScreenMetrics(context).widthPixels
    }

}
