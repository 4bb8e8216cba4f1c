/*
 * On click, the handler checks the settle form and then collects the order details. Checks run in
 * a fixed order, and the first one that fails shows a toast. Most of them also mark the faulty
 * field and scroll to the top, and nothing is submitted. If every check passes, values from the
 * visible delivery or pickup fragment are written into shared Ref holders. Both submit callbacks
 * receive those holders, and routeBySettleType gets both callbacks.
 */
package com.raldavik.raldavik.ui.activity.order

import android.view.View

import com.raldavik.raldavik.data.bean.request.AddOrderPickup
import com.raldavik.raldavik.data.bean.request.AddProductOrderRequest
import com.raldavik.raldavik.data.bean.request.DeliveryTimeRequest
import com.raldavik.raldavik.ext.showToast

import com.raldavik.townew.R

import kotlin.jvm.internal.Ref

class SettleSetEventHandler(private val activity: SettleActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Holders shared with the submit callbacks
        var deliveryType: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
        var deliverySubType: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
        var deliveryTime: Ref.ObjectRef<DeliveryTimeRequest?> = Ref.ObjectRef<DeliveryTimeRequest?>()
        var note: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
        var shopLocationId: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
        var addressId: Ref.ObjectRef<Int?> = Ref.ObjectRef<Int?>()
        // Holders that no branch below assigns stay null. For example, pickup is null for a
        // delivery order, and addressId is null for a pickup order.
        var pickup: Ref.ObjectRef<AddOrderPickup?> = Ref.ObjectRef<AddOrderPickup?>()
        // This is the first check. It only shows a toast, with no field marking or scrolling.
        if (activity.binding.productSettleView.hasNoDeliveryNotice()) {
            activity.getString(R.string.order_No_delivery_option).showToast(activity)
        } else if (
            activity.deliveryFrag?.isHidden == false
            && activity.deliveryFrag?.hasNoAddress == true
        ) {
            activity.getString(R.string.check_out_select_address).showToast(activity)
            // The scroll brings the view back to its top so the flagged section is on screen.
            activity.binding.scrollView.smoothScrollTo(0, 0)
        } else if (
            activity.deliveryFrag?.isHidden == false
            && (activity.deliveryFrag?.hasNoShipping == true || (activity.deliveryFrag?.selectedMethod == null))
        ) {
            activity.getString(R.string.check_out_select_method).showToast(activity)
            activity.deliveryFrag?.showErrorState()
            activity.binding.scrollView.smoothScrollTo(0, 0)
        } else if (
            activity.pickUpFrag?.isHidden == false
            && (activity.pickUpFrag?.getSelectedMethod() == null)
        ) {
            // This branch passes the resource id to showToast directly, while the others resolve
            // the string with getString first.
            R.string.check_out_select_pickup_address.showToast(activity)
            activity.pickUpFrag?.showDateError()
            activity.binding.scrollView.smoothScrollTo(0, 0)
        } else if (
            activity.pickUpFrag?.isHidden == false
            && activity.pickUpFrag?.getPickupTime().isNullOrBlank()
        ) {
            R.string.pick_up_no_time.showToast(activity)
            activity.pickUpFrag?.showTimeError()
            activity.binding.scrollView.smoothScrollTo(0, 0)
        } else if (
            activity.pickUpFrag?.isHidden == false
            && activity.pickUpFrag?.getPickUpName().isNullOrBlank()
        ) {
            activity.getString(R.string.check_out_enter_name).showToast(activity)
            activity.pickUpFrag?.showPickUpNameError()
            activity.binding.scrollView.smoothScrollTo(0, 0)
        } else if (
            activity.pickUpFrag?.isHidden == false
            && activity.pickUpFrag?.getPickUpPhone().isNullOrBlank()
        ) {
            activity.getString(R.string.check_out_enter_phone).showToast(activity)
            activity.pickUpFrag?.showPickUpPhoneError()
            activity.binding.scrollView.smoothScrollTo(0, 0)
        } else {
            if (activity.deliveryFrag?.isHidden == false) {
                deliveryType.element = activity.deliveryFrag?.deliveryPair?.first
                deliverySubType.element = activity.deliveryFrag?.deliveryPair?.second
                // Only "local_delivery" gets a time window. Every other delivery type leaves
                // deliveryTime null.
                if (deliveryType.element == "local_delivery") {
                    // If the selected method has no custom time, the window is sent as null, not
                    // left unset.
                    deliveryTime.element = if (activity.deliveryFrag?.selectedMethod?.hasCustomTime == true) {
                        DeliveryTimeRequest(
                            activity.deliveryFrag?.selectedMethod?.deliveryTime?.requestStartAt(),
                            activity.deliveryFrag?.selectedMethod?.deliveryTime?.requestEndAt(),
                            activity.deliveryFrag?.selectedMethod?.deliveryTime?.date,
                            activity.deliveryFrag?.selectedMethod?.deliveryTime?.allDay
                        )
                    } else {
                        null
                    }
                }

                // The note is read only in this branch, so a pickup-only order submits a null
                // note.
                note.element = activity.note
                // The payment type comes from the delivery type, while a pickup order below fixes
                // it to "pickup".
                activity.paymentType = AddProductOrderRequest.typeDeliveryVariant(deliveryType.element)
                shopLocationId.element = activity.deliveryFrag?.shopId
                addressId.element = activity.deliveryFrag?.addressId
            }

            // This block runs after the delivery block. If both fragments are visible, the pickup
            // values replace deliveryType, paymentType, shopLocationId and deliveryTime, while
            // addressId, deliverySubType and note keep their delivery values.
            if (activity.pickUpFrag?.isHidden == false) {
                deliveryType.element = "pickup"
                activity.paymentType = "pickup"
                shopLocationId.element = activity.pickUpFrag?.getShopLocationId()
                // Time, name and phone were all checked as non-blank above before they are bundled
                // here.
                pickup.element = AddOrderPickup(
                    activity.pickUpFrag?.getPickupTime(),
                    activity.pickUpFrag?.getPickUpName(),
                    activity.pickUpFrag?.getPickUpPhone()
                )
                if (activity.pickUpFrag?.getSelectedMethod()?.hasCustomTime == true) {
                    deliveryTime.element = DeliveryTimeRequest(
                        activity.pickUpFrag?.getSelectedMethod()?.deliveryTime?.requestStartAt(),
                        activity.pickUpFrag?.getSelectedMethod()?.deliveryTime?.requestEndAt(),
                        activity.pickUpFrag?.getSelectedMethod()?.deliveryTime?.date,
                        activity.pickUpFrag?.getSelectedMethod()?.deliveryTime?.allDay
                    )
                } else {
                    deliveryTime.element = null
                }
            }

            // The same holder objects go to both submitters. Whichever one routeBySettleType runs
            // therefore reads the values assigned above, not copies taken at construction.
            activity.routeBySettleType(
                SubmitProductOrder(activity, note, shopLocationId, pickup, deliveryType, addressId, deliverySubType, deliveryTime),
                SubmitCartOrder(activity, deliveryType, shopLocationId, pickup, note, addressId, deliverySubType, deliveryTime)
            )
        }
    }
}
