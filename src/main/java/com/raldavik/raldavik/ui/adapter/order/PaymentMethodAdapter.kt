/*
 * Renders payment methods as radio rows and keeps the selection in each Payment's isChecked.
 * Tapping a radio unchecks every item, checks the tapped one, reports it to paymentSelectListener
 * and redraws the whole list. The type string picks the icon, the label and which surcharge text
 * helper fills tvSurchargeCost. Tapping the details icon passes the type and paymentMethod to
 * paymentClickListener.
 */
package com.raldavik.raldavik.ui.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.Payment
import com.raldavik.raldavik.databinding.ItemPaymentMethodBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.townew.R

/**
 *  desc：支付方式列表
 */

class PaymentMethodAdapter : BaseQuickAdapter<Payment, BaseDataBindingHolder<ItemPaymentMethodBinding>>(R.layout.item_payment_method) {

    /**
     * Receives the chosen Payment after every item's isChecked has been updated, so the owner sees
     * the new selection in the data.
     */
    var paymentSelectListener: ((Payment) -> Unit)? = null
    /**
     * Receives the payment type and its paymentMethod, which may be null.
     */
    var paymentClickListener: ((String, String?) -> Unit)? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemPaymentMethodBinding>,
        item: Payment
    ) {

        holder.dataBinding?.apply {

            // isChecked is nullable, and null shows as unchecked.
            rdoPaymentMethod.isChecked = item.isChecked == true
            // The details icon shares visibility with the surcharge text, so it can be tapped only
            // while a surcharge is shown.
            if (item.isShowSurchargeText()) {
                tvSurchargeCost.visible()
                ivPaymentDetails.visible()
            } else {
                tvSurchargeCost.gone()
                ivPaymentDetails.gone()
            }

            when (item.type) {
                "alipay" -> {
                    ivPayIcon.setImageResource(R.drawable.common_ic_alipay)
                    tvPaymentType.text = context.getString(R.string.pay_alipay)
                    tvSurchargeCost.text = item.alipaySurchargeText(context)
                }

                "wxpay" -> {
                    ivPayIcon.setImageResource(R.drawable.common_ic_wechat)
                    tvPaymentType.text = context.getString(R.string.pay_wechat_pay)
                    tvSurchargeCost.text = item.alipaySurchargeText(context)
                }

                "credit_card" -> {
                    ivPayIcon.setImageResource(R.drawable.common_ic_card)
                    tvPaymentType.text = context.getString(R.string.pay_credit_card)
                    tvSurchargeCost.text = item.creditCardSurchargeText(context)
                }

                "bank_deposit" -> {
                    ivPayIcon.setImageResource(R.drawable.common_ic_bank)
                    tvPaymentType.text = context.getString(R.string.pay_manual_bank_transfer)
                }

                "stripe" -> {
                    ivPayIcon.setImageResource(R.drawable.common_ic_strpe)
                    // "automatic" picks the online label; any other value, including null, picks
                    // the card label.
                    if (item.paymentMethod == "automatic") {
                        tvPaymentType.text = context.getString(R.string.pay_stripe_online)
                    } else {
                        tvPaymentType.text = context.getString(R.string.pay_stripe_card)
                    }
                    tvSurchargeCost.text = item.creditCardSurchargeText(context)
                }

                "google_pay" -> {
                    groupGoogle.visible()
                    ivPayIcon.setImageResource(R.drawable.common_ic_google)
                    tvSurchargeCost.text = item.creditCardSurchargeText(context)
                    tvPaymentType.text = context.getString(R.string.pay_google_pay)
                }
            }

            ivPaymentDetails.setOnSingleClick {
                paymentClickListener?.invoke(item.type, item.paymentMethod)
            }

            rdoPaymentMethod.setOnSingleClick {

                // Clearing every item first keeps at most one checked. notifyDataSetChanged then
                // rebinds all rows so the old radio turns off.
                data.forEach {
                    it.isChecked = false
                }
                item.isChecked = true
                paymentSelectListener?.invoke(item)
                notifyDataSetChanged()
            }
        }
    }
}
