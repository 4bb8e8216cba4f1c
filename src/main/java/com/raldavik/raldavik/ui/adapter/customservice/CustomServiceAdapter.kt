/*
 * Binds customer-service contact rows into item_customer_service. On every row, the copy button
 * copies the item's text and shows a toast. The item's type then sets the icon and the tap action:
 * dialling for "phone", an email through ShareUtils for "email", and nothing for any other type.
 */
package com.raldavik.raldavik.ui.adapter.customservice

import com.blankj.utilcode.util.PhoneUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.CustomerServiceItem
import com.raldavik.raldavik.databinding.ItemCustomerServiceBinding
import com.raldavik.raldavik.ext.copyToClipboard
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.invisible
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.util.ShareUtils
import com.raldavik.townew.R

class CustomServiceAdapter : BaseQuickAdapter<CustomerServiceItem, BaseDataBindingHolder<ItemCustomerServiceBinding>>(
    R.layout.item_customer_service) {
    override fun convert(holder: BaseDataBindingHolder<ItemCustomerServiceBinding>, item: CustomerServiceItem) {

        with(holder.dataBinding) {
            // The binding is nullable, so each access uses a safe call, and nothing is bound when
            // it is null.
            this?.item = item
            this?.context = context
            this?.copyButton?.setOnSingleClick {
                // Inside with(binding), a plain context could resolve to the binding's own context
                // property, so the adapter's context is named explicitly here and below.
                item.text.copyToClipboard(this@CustomServiceAdapter.context)
                R.string.share_copy_success.showToast(this@CustomServiceAdapter.context)
            }
            when (item.type) {
                "phone" -> {
                    //电话
                    this?.iconFont.visible()
                    // Both icons are set on every bind because a recycled row keeps the visibility
                    // left by its previous type.
                    this?.iconImage.gone()
                    this?.iconFont?.text = this@CustomServiceAdapter.context.getString(R.string.icon_font_contact_phone)
                    this?.rootLayout?.setOnSingleClick {
                        // Joins the code and the number, so code "+44" with text "2071234567"
                        // dials "+442071234567".
                        PhoneUtils.dial("${item.code}${item.text}")
                    }
                }
                "email" -> {
                    //邮箱
                    this?.iconFont.visible()
                    this?.iconImage.gone()
                    this?.iconFont?.text = this@CustomServiceAdapter.context.getString(R.string.icon_font_contact_email)
                    this?.rootLayout?.setOnSingleClick {
                        ShareUtils.sendEmail(this@CustomServiceAdapter.context, item.text ?: "")
                    }
                }
                else -> {
                    //其他
                    this?.iconFont.invisible()
                    this?.iconImage.visible()
                    // Clears any listener that a recycled phone or email row left on the root.
                    this?.rootLayout?.setOnClickListener(null)
                }
            }
        }
    }
}
