/*
 * Drives the pick-up part of an order form. It fills the contact name and phone from the logged-in
 * user and asks PickUpVM for pick-up addresses. When there is at most one address, it loads the
 * pick-up info at once; otherwise it waits until the user picks one in PickupAddressDialog. That
 * info fills selectedMethod, shopLocationId, pickupTime and the address label, which the host
 * reads through the getters, while the showXError methods let it flag bad fields. Text watchers
 * keep pickUpName and pickUpPhone in step with the inputs, and readyCallback must be set before
 * initData runs to be called.
 */
package com.raldavik.raldavik.ui.fragment.order

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import skin.support.content.res.SkinCompatResources
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.data.bean.request.DeliveryTimeRequest
import com.raldavik.raldavik.data.bean.response.SelectedPickUpMethod
import com.raldavik.raldavik.databinding.FragPickUpBinding
import com.raldavik.raldavik.ext.BundleBooleanProperty
import com.raldavik.raldavik.ext.copyToClipboard
import com.raldavik.raldavik.ext.getTextOrEmpty
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.invisible
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showIconToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.order.PickUpVM
import com.raldavik.raldavik.widget.dialog.PickupAddressDialog
import com.raldavik.raldavik.widget.dialog.SelectionMapDialog
import com.raldavik.townew.R

class PickUpFrag : BaseFrag<FragPickUpBinding>() {
    companion object {
        /**
         * These Bundle extension properties keep the two flags in the arguments Bundle, so
         * initData reads them from arguments instead of from fields.
         */
        private var Bundle.showDeliveryTab by BundleBooleanProperty()
        private var Bundle.isOnlyPickUp by BundleBooleanProperty()
        fun newInstance(
            showDeliveryTab: Boolean,
            isOnlyPickUp: Boolean? = false
        ): PickUpFrag {
            return PickUpFrag().apply {
                arguments = Bundle().apply {
                    this.showDeliveryTab = showDeliveryTab
                    // A null isOnlyPickUp is stored as false.
                    this.isOnlyPickUp = isOnlyPickUp ?: false
                }
            }
        }
    }

    /**
     * Created on first access and scoped to this fragment through the shared factory.
     */
    val viewModel: PickUpVM by lazy {
        ViewModelProvider(
            this,
            ViewModelFactories.getFactory()
        )[PickUpVM::class.java]
    }

    /**
     * Called once at the end of initData; setting it later has no effect on the current view.
     */
    private var readyCallback: (() -> Unit)? = null
    private var addressDialog: PickupAddressDialog? = null
    private var selectedMethod: SelectedPickUpMethod? = null
    private var shopLocationId: String? = null
    private var pickUpName: String? = null
    private var pickUpPhone: String? = null
    /**
     * Null while the shop uses custom dates, until the time dialog is confirmed; after that it
     * holds the formatted display text.
     */
    private var pickupTime: String? = null

    private var clickCallback: (() -> Unit)? = null

    override fun initView() {
        binding.inputPickUpName.setText(LoginStatusManager.instance.currentUser?.customer?.nickname)
        binding.inputPickUpPhone.setText(LoginStatusManager.instance.currentUser?.customer?.phone)
        // The result arrives through pickUpAddressesLive, handled in initObserver.
        viewModel.fetchPickUpAddresses()
    }

    override fun initData() {
        binding.borderContainer.setNormalColor(SkinCompatResources.getColor(requireContext(), R.color.translucent)).applyBackground()
        arguments?.let {
            if (it.showDeliveryTab) {
                binding.borderContainer.visible()
            } else {
                binding.borderContainer.gone()
            }
            // Pick-up only shows thirdValue, hides seventhValue and rounds the top-right corner
            // instead of the top-left.
            if (it.isOnlyPickUp) {
                binding.thirdValue.visible()
                binding.seventhValue.invisible()
                binding.firstRow.setBackgroundResource(R.drawable.shape_white_top_right_r4)
            } else {
                binding.thirdValue.invisible()
                binding.seventhValue.visible()
                binding.firstRow.setBackgroundResource(R.drawable.shape_white_top_left_r4)
            }
        }
        // Runs last, so the host sees the visibility already set from the arguments.
        readyCallback?.let {
            it()
        }
    }

    override fun initObserver() {
        // With two or more addresses the user must choose one: the dialog is kept, thirdLabel acts
        // as the prompt and the details stay hidden. An empty or one-item list fetches info with
        // no location id and shows the details at once.
        viewModel.pickUpAddressesLive.observe(this) { addresses ->
            if (addresses.size > 1) {
                addressDialog = PickupAddressDialog(requireContext(), addresses).apply {
                    onAddressSelected = {
                        viewModel.fetchPickUpInfo(it.locationId)
                    }
                }
                binding.thirdLabel.visible()
                binding.rootLayout.gone()
                binding.sixthRow.gone()
            } else {
                viewModel.fetchPickUpInfo()
                binding.thirdLabel.gone()
                binding.rootLayout.visible()
                binding.sixthRow.visible()
            }
        }
        // Each emission reveals the detail rows, so choosing from the dialog swaps the prompt for
        // the details.
        viewModel.pickUpInfoLive.observe(this) {
            binding.thirdLabel.gone()
            binding.rootLayout.visible()
            binding.sixthRow.visible()

            // Each field is null when pickup or deliveryTime is missing; this becomes the starting
            // value for the time dialog.
            selectedMethod = SelectedPickUpMethod(
                notice = it.pickup?.deliveryInformation,
                hasCustomTime = it.pickup?.deliveryTime?.hasCustomTime,
                deliveryTime = DeliveryTimeRequest(
                    startAt = it.pickup?.deliveryTime?.formatStartAt(),
                    endAt = it.pickup?.deliveryTime?.formatEndAt(),
                    date = it.pickup?.deliveryTime?.date,
                    allDay = it.pickup?.deliveryTime?.allDay
                )
            )

            shopLocationId = it.shopLocation?.locationId

            // Resets the time label from the red set by showTimeError each time info loads.
            binding.eighthLabel.setTextColor(SkinCompatResources.getColor(requireContext(), R.color.global_themeColor))

            // With custom dates the time is cleared, so the host gets null until the user picks
            // one; otherwise the fixed pickupTime is used.
            pickupTime = if (it.hasPickUpCustomDate) null else it.pickup?.pickupTime
            // Takes the current input text now; the text watchers keep these values updated
            // afterwards.
            pickUpName = binding.inputPickUpName.getTextOrEmpty()
            pickUpPhone = binding.inputPickUpPhone.getTextOrEmpty()
            // Navigation is only offered when the shop has real coordinates and an address
            if (it.shopLocation?.lng != null && it.shopLocation?.lat != null
                && it.shopLocation?.address != null && it.shopLocation?.lng != "0.00000000"
                && it.shopLocation?.lat != "0.00000000"
            ) {
                binding.secondLabel.text =
                    requireContext().getString(R.string.order_copy_address_or_navigate)
            } else {
                binding.secondLabel.text = requireContext().getString(R.string.order_copy_address)
            }
        }

    }

    override fun initListener() {
        // Forwards the tap to the host; nothing happens while clickCallback is null.
        binding.seventhLabel.setOnSingleClick {
            clickCallback?.invoke()
        }
        // addressDialog is only created when there are two or more addresses, so with fewer these
        // taps do nothing.
        binding.secondRow.setOnSingleClick {
            addressDialog?.show()
        }
        binding.thirdLabel.setOnSingleClick {
            addressDialog?.show()
        }
        // Checks the location again against the live value at tap time. A usable location opens
        // the map picker; otherwise the address is copied and a toast confirms it.
        binding.secondLabel.setOnSingleClick {
            val address = viewModel.pickUpInfoLive.value?.shopLocation
            if (address?.lng != null && address?.lat != null
                && address?.lng != "0.00000000" && address?.lat != "0.00000000"
                && address?.address != null
            ) {
                SelectionMapDialog(
                    requireContext(),
                    address.address,
                    address.lng,
                    address.lat
                ).show()
            } else {
                address?.address.copyToClipboard(requireContext())
                requireContext().getString(R.string.stores_address_copy_success).showIconToast(
                    requireContext()
                )
            }
        }
        // Only opens when the shop has custom dates and selectedMethod is loaded; otherwise the
        // tap is ignored. A missing pickup id is sent as -1.
        binding.eighthLabel.setOnSingleClick {
            viewModel.pickUpInfoLive.value?.let { info ->
                if (info.hasPickUpCustomDate && selectedMethod != null) {
                    PickUpSelectTimeDialogFrag.Args.newInstance(
                        info.pickup?.id ?: -1,
                        selectedMethod!!
                    ).apply {
                        // On confirm the label shows the formatted time, the returned method
                        // replaces selectedMethod and the same text becomes pickupTime, so
                        // getPickupTime returns display text, not a raw time.
                        onConfirmListener = {
                            val formatTime = it.formatPickUpTime(requireContext())
                            this@PickUpFrag.binding.eighthLabel.text = formatTime
                            this@PickUpFrag.setSelectedMethod(it)
                            this@PickUpFrag.setPickupTime(formatTime)
                            this@PickUpFrag.binding.eighthLabel.setTextColor(
                                SkinCompatResources.getColor(requireContext(), R.color.global_themeColor)
                            )
                        }
                    }.show(childFragmentManager, "")
                }
            }
        }
        // Typing restores the grey hint colour after showPickUpNameError turned it red, and copies
        // the text into pickUpName on every edit.
        binding.inputPickUpName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.isNotEmpty()) {
                        binding.inputPickUpName.setHintTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_c5cee0
                            )
                        )
                    }
                }
                setPickUpName(s.toString())
            }
        })
        // Same pattern as the name field: the hint is reset to grey and pickUpPhone is kept in
        // step.
        binding.inputPickUpPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.isNotEmpty()) {
                        binding.inputPickUpPhone.setHintTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_c5cee0
                            )
                        )
                    }
                }
                setPickUpPhone(s.toString())
            }
        })
    }

    /**
     * The host sets the action for taps on seventhLabel.
     */
    fun setClickCallback(clickCallback: (() -> Unit)?) {
        this.clickCallback = clickCallback
    }

    /**
     * Must be called before initData to take effect.
     */
    fun setReadyCallback(readyCallback: (() -> Unit)?) {
        this.readyCallback = readyCallback
    }

    override fun createBinding(): FragPickUpBinding {
        return FragPickUpBinding.inflate(layoutInflater).apply {
            // Gives the binding a reference to this fragment.
            this.setFragment(this@PickUpFrag)
        }
    }

    fun showDateError() {
        // Colours thirdLabel, the address prompt, red; nothing in this class resets it afterwards.
        binding.thirdLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_fc0000))
    }

    fun showTimeError() {
        // Stays red until pick-up info reloads or a time is confirmed, as both set the theme
        // colour again.
        binding.eighthLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_fc0000))
    }

    fun showPickUpNameError() {
        // The red hint only shows while the field is empty; the next non-empty edit turns it grey
        // again.
        binding.inputPickUpName.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.color_fc0000))
        binding.inputPickUpName.requestFocus()
    }

    fun showPickUpPhoneError() {
        binding.inputPickUpPhone.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.color_fc0000))
        binding.inputPickUpPhone.requestFocus()
    }

    /**
     * Null until pick-up info has loaded or a time has been confirmed.
     */
    fun getSelectedMethod(): SelectedPickUpMethod? {
        return selectedMethod
    }

    fun setSelectedMethod(selectedMethod: SelectedPickUpMethod?) {
        this.selectedMethod = selectedMethod
    }

    /**
     * Null until pick-up info loads, or when that info has no shop location.
     */
    fun getShopLocationId(): String? {
        return shopLocationId
    }

    fun setPickUpName(pickUpName: String?) {
        this.pickUpName = pickUpName
    }

    fun getPickUpName(): String? {
        return pickUpName
    }

    fun setPickUpPhone(pickUpPhone: String?) {
        this.pickUpPhone = pickUpPhone
    }

    fun getPickUpPhone(): String? {
        return pickUpPhone
    }

    fun getPickupTime(): String? {
        return pickupTime
    }

    fun setPickupTime(pickupTime: String?) {
        this.pickupTime = pickupTime
    }

    fun getClickCallback(): (() -> Unit)? {
        return clickCallback
    }
}
