/*
 * Shows a dialog where the user picks a pick-up date and time slot, then passes the choice back
 * through onConfirmListener. newInstance stores the rule id and any earlier chosen date and time
 * range in the arguments. initData reads them back, turns the earlier range into display text and
 * asks PickUpVM to fetch date info. The observers swap the loading view for pickUpTimeView and
 * give it the fetched dates, and the view reports each pick into selectedPickUpMethod. On confirm,
 * the view's current selection is checked before the callback runs and the dialog closes.
 */
package com.raldavik.raldavik.ui.fragment.order

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseFixedDialogFrag
import com.raldavik.raldavik.data.bean.response.SelectedPickUpMethod
import com.raldavik.raldavik.databinding.DialogFragPickupSelectTimeBinding
import com.raldavik.raldavik.ext.BundleStringDelegate
import com.raldavik.raldavik.ext.IntBundleProperty
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showIconToast
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.util.DeliveryTimeFormatter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.order.PickUpVM
import com.raldavik.raldavik.widget.dialog.DeliveryNoticeDialog
import com.raldavik.townew.R

class PickUpSelectTimeDialogFrag : BaseFixedDialogFrag<DialogFragPickupSelectTimeBinding>() {

    /**
     * These Bundle extension properties are private to the companion, so the arguments are written
     * only in newInstance and read back with the same keys in initData.
     */
    companion object Args {
        private var Bundle.pickUpRuleId by IntBundleProperty()
        private var Bundle.selectedDate by BundleStringDelegate()
        private var Bundle.selectedStartAt by BundleStringDelegate()
        private var Bundle.selectedEndAt by BundleStringDelegate()
        private var Bundle.selectedAllDay by IntBundleProperty()

        fun newInstance(
            pickUpRuleId: Int,
            selectedPickUpMethod: SelectedPickUpMethod,
        ): PickUpSelectTimeDialogFrag {
            val bundle = Bundle()
            bundle.pickUpRuleId = pickUpRuleId
            // When deliveryTime is null, the date, start and end are stored as empty strings and
            // allDay as 0, so a fresh selection reaches the formatter as an empty range instead of
            // null.
            bundle.selectedDate = selectedPickUpMethod.deliveryTime?.date ?: ""
            bundle.selectedStartAt = selectedPickUpMethod.deliveryTime?.startAt ?: ""
            bundle.selectedEndAt = selectedPickUpMethod.deliveryTime?.endAt ?: ""
            bundle.selectedAllDay = selectedPickUpMethod.deliveryTime?.allDay ?: 0

            val frag = PickUpSelectTimeDialogFrag()
            frag.arguments = bundle
            return frag
        }
    }

    var onConfirmListener: ((SelectedPickUpMethod) -> Unit)? = null
    /**
     * Starts empty and is replaced either by the view's onSelectedPickUpListener or, at confirm
     * time, by the view's own selectedPickUpMethod.
     */
    private var selectedPickUpMethod = SelectedPickUpMethod()
    /**
     * Resolved lazily on first use and scoped to this fragment through the pickUpVM factory.
     */
    private val pickUpVM: PickUpVM by lazy {
        ViewModelProvider(this, ViewModelFactories.pickUpVMFactory())[PickUpVM::class.java]
    }

    override fun createBinding(): DialogFragPickupSelectTimeBinding {
        return DialogFragPickupSelectTimeBinding.inflate(layoutInflater).apply {
            setPickUpSelectTimeDialogFrag(this@PickUpSelectTimeDialogFrag)
        }
    }

    override fun initData() {
        // With no arguments, nothing is fetched and no date info reaches the time view.
        arguments?.apply {
            // The stored start, end and all-day values are formatted here, and the text is passed
            // to the fetch together with the stored date.
            val displayText = DeliveryTimeFormatter.formatTimeRange(
                selectedStartAt,
                selectedEndAt,
                selectedAllDay,
                requireContext()
            )

            pickUpVM.fetchPickUpDateInfo(
                pickUpRuleId,
                selectedDate,
                displayText,
                requireContext()
            )
        }
    }

    override fun initObserver() {
        // While loading, the spinner shows and the time view is hidden. When loading ends, only
        // the spinner is hidden, and the time view comes back when deliveryDateInfoLive emits.
        pickUpVM.loadingLive.observe(this) {
            if (it) {
                binding.apply {
                    loadingView.visible()
                    pickUpTimeView.gone()
                }
            } else {
                binding.apply {
                    loadingView.gone()
                }
            }
        }
        pickUpVM.message.observe(this) {
            it.showIconToast(
                requireContext(),
                R.drawable.common_ic_collect
            )
        }
        // Each emission makes the time view visible again and gives it the new dates.
        pickUpVM.deliveryDateInfoLive.observe(this) {
            binding.pickUpTimeView.apply {
                visible()
                setPickUpDate(it)
            }
        }
    }

    override fun initListener() {
        binding.closeButton.setOnSingleClick { dismiss() }
        binding.confirmButton.setOnSingleClick {
            // Confirm reads the view's selection directly, so the checks below see its current
            // state rather than only the last listener update.
            selectedPickUpMethod = binding.pickUpTimeView.selectedPickUpMethod

            // The time is only checked when the view offers a date as well
            if (binding.pickUpTimeView.hasDate) {
                // For example, a date of "" shows the no-date toast and leaves the dialog open.
                if (selectedPickUpMethod.deliveryTime?.date == "") {
                    getString(R.string.pick_up_no_date).showToast(requireContext())
                    return@setOnSingleClick
                }
                // This check applies only when the view offers time slots. It fails when either
                // startAt or endAt is "", so a set start with an empty end shows the no-time
                // toast.
                if (binding.pickUpTimeView.hasTime
                    && !(selectedPickUpMethod.deliveryTime?.startAt != "" && selectedPickUpMethod.deliveryTime?.endAt != "")
                ) {
                    getString(R.string.pick_up_no_time).showToast(requireContext())
                    return@setOnSingleClick
                }
            }

            // The callback receives the checked selection before dismiss, so the caller has it
            // when the dialog closes.
            onConfirmListener?.invoke(selectedPickUpMethod)
            dismiss()
        }

        binding.pickUpTimeView.apply {
            onSelectedPickUpListener = {
                this@PickUpSelectTimeDialogFrag.selectedPickUpMethod = it
            }
            // The notice is shown in childFragmentManager, which ties it to this dialog, and its
            // content comes from the view as it.
            onShowNoticeDialog = {
                DeliveryNoticeDialog.newInstance(
                    requireContext().getString(R.string.delivery_pick_up_notice),
                    it
                ).show(childFragmentManager, "")
            }
        }
    }
}
