/*
 * A compound view that inflates a fixed layout holding a title, six label/value row pairs, a copy
 * button and a time-offset line, then fills them from an OrderDetail in one of three modes chosen
 * by a string key. Both constructors call initViews, which binds the lateinit fields.
 * setInformationStyle relies on that binding and reuses the same rows with different labels in
 * each mode. Each mode sets visibility only for some rows, so restyling an instance keeps whatever
 * visibility an earlier call left on rows the new mode does not touch. Click handlers copy the
 * order number or the pickup address to the clipboard and show a toast.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.raldavik.raldavik.data.bean.response.OrderDetail
import com.raldavik.raldavik.ext.copyToClipboard
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.townew.R

class OrderInformationView : LinearLayout {

    /**
     * This constructor passes null attributes. Both constructors run initViews, so every lateinit
     * field is bound before any other member can use it.
     */
    constructor(mContext: Context) : super(mContext, null) {
        initViews()
    }

    constructor(mContext: Context, attrs: AttributeSet) : super(mContext, attrs, 0) {
        initViews()
    }

    /**
     * Reading any of these before initViews has run would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var title: TextView
    private lateinit var infoName1: TextView
    private lateinit var info1: TextView
    private lateinit var infoName2: TextView
    private lateinit var info2: TextView
    private lateinit var infoName3: TextView
    private lateinit var info3: TextView
    private lateinit var infoName4: TextView
    private lateinit var info4: TextView
    private lateinit var infoName5: TextView
    private lateinit var info5: TextView
    private lateinit var tvCopy: TextView
    private lateinit var timeOffset: TextView
    private lateinit var infoName6: TextView
    private lateinit var info6: TextView

    fun initViews() {
        // Because attachToRoot is true, the layout's children are added to this LinearLayout and
        // the returned root is this view, so the lookups below search its own children.
        val root =
            LayoutInflater.from(context).inflate(R.layout.view_order_information, this, true)
        title = root.findViewById(com.raldavik.townew.R.id.title)
        infoName1 = root.findViewById(R.id.info_name1)
        info1 = root.findViewById(R.id.info1)
        infoName2 = root.findViewById(R.id.info_name2)
        info2 = root.findViewById(R.id.info2)
        infoName3 = root.findViewById(R.id.info_name3)
        info3 = root.findViewById(R.id.info3)
        infoName4 = root.findViewById(R.id.info_name4)
        info4 = root.findViewById(R.id.info4)
        infoName5 = root.findViewById(R.id.info_name5)
        info5 = root.findViewById(R.id.info5)
        infoName6 = root.findViewById(R.id.info_name6)
        info6 = root.findViewById(R.id.info6)
        tvCopy = root.findViewById(R.id.tv_copy)
        timeOffset = root.findViewById(R.id.time_offset)
    }

    /**
     * The type must equal one of three literal keys exactly. Any other string matches no branch
     * and leaves every child unchanged.
     */
    fun setInformationStyle(type: String, orderDetail: OrderDetail) {
        when (type) {
            "INFORMATION_ORDER" -> {
                title.text = context.getString(R.string.order_order_information)
                // Order mode hides row 5 and shows the copy button. It does not change the
                // visibility of row 6 or the time-offset line.
                infoName5.gone()
                info5.gone()
                tvCopy.visible()
                infoName1.text = context.getString(R.string.order_order_no)
                info1.text = orderDetail.orderNumber
                infoName2.text = context.getString(R.string.order_order_time)
                info2.text = orderDetail.orderTime
                val paymentMethod = orderDetail.orderPaymentMethodText(context)
                // The payment row appears only when both checks pass. A blank method text hides
                // the row even when isShowTotalPaid returns true.
                if (orderDetail.isShowTotalPaid() && paymentMethod.isNotBlank()) {
                    infoName3.visible()
                    info3.visible()
                    infoName3.text = context.getString(R.string.order_payment_method)
                    info3.text = paymentMethod
                } else {
                    infoName3.gone()
                    info3.gone()
                }
                // A null, empty or whitespace-only note hides the note row.
                if (orderDetail.note.isNullOrBlank()) {
                    infoName4.gone()
                    info4.gone()
                } else {
                    infoName4.visible()
                    info4.visible()
                    info4.text = orderDetail.note
                    infoName4.text = context.getString(R.string.order_note)
                }
                // The listener captures this orderDetail. A later call registers a new listener
                // that copies that call's order number.
                tvCopy.setOnSingleClick {
                    orderDetail.orderNumber.copyToClipboard(context)
                    context.getString(R.string.share_copy_success).showToast(context)
                }
            }
            "INFORMATION_DELIVERY" -> {
                title.text = context.getString(R.string.order_delivery_information)
                infoName1.text = context.getString(R.string.order_delivery_type)
                info1.text = orderDetail.shippingType(context)
                // A null pickup or a blank pickup name hides row 2. The branch below reads
                // getShippingPickup again instead of reusing this value.
                val location = orderDetail.getShippingPickup()?.name
                if (location.isNullOrBlank()) {
                    infoName2.gone()
                    info2.gone()
                } else {
                    infoName2.visible()
                    info2.visible()
                    infoName2.text = context.getString(R.string.order_delivery_method)
                    info2.text = orderDetail.getShippingPickup()?.name
                }
                // Rows 3 and the time-offset line are shown or hidden separately, by two different
                // flags on the order.
                if (orderDetail.showDeliveryTimeText()) {
                    infoName3.text = context.getString(R.string.order_delivery_time)
                    info3.text = orderDetail.deliveryTime(context)
                    info3.visible()
                    infoName3.visible()
                } else {
                    info3.gone()
                    infoName3.gone()
                }
                if (orderDetail.showTimeOffset) {
                    timeOffset.visible()
                    timeOffset.text = orderDetail.offsetTips(context)
                } else {
                    timeOffset.gone()
                }
                // Rows 4 to 6 get text but no visibility change, so rows hidden by an earlier mode
                // stay hidden. When the address is null, each value is set to null and its
                // TextView shows no text.
                infoName4.text = context.getString(R.string.order_contact_name)
                info4.text = orderDetail.getShippingAddress()?.displayName
                infoName5.text = context.getString(R.string.order_contact_mobile)
                info5.text = orderDetail.getShippingAddress()?.getCallingCodePhone()
                infoName6.text = context.getString(R.string.order_delivery_address)
                info6.text = orderDetail.getShippingAddress()?.getDeliveryAddress()
            }
            "INFORMATION_PICK_UP" -> {
                title.text = context.getString(R.string.order_pick_up_information)
                // Pickup mode hides row 5 and leaves the visibility of rows 1 to 4, row 6 and the
                // copy button as they were.
                infoName5.gone()
                info5.gone()
                infoName1.text = context.getString(R.string.order_pick_up_name)
                infoName2.text = context.getString(R.string.order_pick_up_phone)
                infoName3.text = context.getString(R.string.order_pick_up_time)
                infoName4.text = context.getString(R.string.order_pick_up_address)
                if (orderDetail.showTimeOffset) {
                    timeOffset.visible()
                    timeOffset.text = orderDetail.offsetTips(context)
                } else {
                    timeOffset.gone()
                }
                info1.text = orderDetail.getShippingPickup()?.name
                info2.text = orderDetail.getShippingPickup()?.phone
                info3.text = orderDetail.pickupTimeText(context)
                info4.text = orderDetail.getShippingPickup()?.pickupAddress()
                // The address is read again from orderDetail when the click happens, not taken
                // from the text shown in info4.
                info4.setOnSingleClick {
                    orderDetail.getShippingPickup()?.pickupAddress().copyToClipboard(
                        context
                    )
                    context.getString(R.string.stores_address_copy_success).showToast(context)
                }
            }
        }
    }
}
