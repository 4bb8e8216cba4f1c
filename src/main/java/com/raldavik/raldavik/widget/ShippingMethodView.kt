/*
 * Lists shipping rules through ShippingAdapter and tracks the currently selected delivery method.
 * updateRules seeds the selection from the rule flagged as checked and hands the rules to the
 * adapter. When the user picks a rule in the adapter, the selection is replaced and
 * onSelectedShippingListener is notified.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.raldavik.raldavik.data.bean.response.Method
import com.raldavik.raldavik.data.bean.response.SelectedDeliveryMethod
import com.raldavik.raldavik.data.bean.response.ShippingRule
import com.raldavik.raldavik.databinding.ViewShippingMethodBinding
import com.raldavik.raldavik.ui.adapter.order.ShippingAdapter
import com.raldavik.townew.R

class ShippingMethodView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewShippingMethodBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_shipping_method, this, true)
    }

    init {
        // Change animations are turned off so that rebinding a row after a selection change does
        // not cross-fade it; the cast assumes the default animator, which is a SimpleItemAnimator.
        binding.setView(this)
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    var onSelectedShippingListener: ((SelectedDeliveryMethod) -> Unit)? = null
    var selectedDeliveryMethod = SelectedDeliveryMethod()

    val shippingAdapter: ShippingAdapter by lazy {
        ShippingAdapter().apply {
            // Each pick builds a fresh selection of type "shipping" from the chosen rule and
            // reports it to the listener, if one is set.
            onRuleSelected = {
                selectedDeliveryMethod = SelectedDeliveryMethod(
                    notice = it.deliveryInformation,
                    fee = it.fee,
                    type = "shipping",
                    cacheName = it.name,
                    shippingId = it.id
                )
                onSelectedShippingListener?.invoke(selectedDeliveryMethod)
            }
        }
    }

    fun updateRules(rules: List<ShippingRule>, deliveryTabMethod: Method) {
        selectedDeliveryMethod.shippingTabId = deliveryTabMethod.id
        selectedDeliveryMethod.hasCustomTime = false
        // A null isChecked counts as unchecked. If several rules are checked, the last one wins.
        // If none is checked, the current selection is kept with only its tab id and custom-time
        // flag updated. No listener is called here.
        rules.forEach { shippingRule ->
            if (shippingRule.isChecked == true) {
                selectedDeliveryMethod = SelectedDeliveryMethod(
                    notice = shippingRule.deliveryInformation,
                    fee = shippingRule.fee,
                    type = "shipping",
                    cacheName = shippingRule.name,
                    shippingId = shippingRule.id
                )
            }
        }
        shippingAdapter.setList(rules.toMutableList())
    }

}
