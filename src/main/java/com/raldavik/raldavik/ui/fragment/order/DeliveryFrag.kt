/*
 * Shows the delivery part of an order screen. It asks DeliveryVM for express data using the amount
 * and weight stored in its arguments, draws the chosen delivery method, and reports the fee, the
 * COD flag and the address through callbacks that the host sets. Data goes from fetchExpress into
 * expressDataLive, and its observer runs onExpressUpdated, which updates the public fields and
 * redraws the method row. Tapping the address row opens AddressActivity, and a numeric ADDRESS_ID
 * that comes back starts a new fetch for that address. Tapping the method row opens
 * DeliveryMethodDialogFrag, and the method picked there replaces selectedMethod and deliveryPair
 * and fires the callbacks again.
 */
package com.raldavik.raldavik.ui.fragment.order

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.data.bean.request.DeliveryTimeRequest
import com.raldavik.raldavik.data.bean.response.Express
import com.raldavik.raldavik.data.bean.response.ExpressAddress
import com.raldavik.raldavik.data.bean.response.SelectedDeliveryMethod
import com.raldavik.raldavik.databinding.FragDeliveryBinding
import com.raldavik.raldavik.ext.BundleBooleanProperty
import com.raldavik.raldavik.ext.BundleStringDelegate
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.isNumeric
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.activity.profiles.AddressActivity
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.order.DeliveryVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.townew.R
import skin.support.content.res.SkinCompatResources

class DeliveryFrag : BaseFrag<FragDeliveryBinding>() {

    companion object {
        /**
         * These Bundle extension properties keep their values in the fragment's arguments, so only
         * this class can read or write them.
         */
        private var Bundle.showPickUp by BundleBooleanProperty()
        private var Bundle.amount by BundleStringDelegate()
        private var Bundle.weight by BundleStringDelegate()

        /**
         * @param showPickUp 是否显示自提单选框
         */
        fun newInstance(
            showPickUp: Boolean,
            amount: String,
            weight: String
        ): DeliveryFrag {
            // The values go into arguments so that initView, onActivityResult and the method
            // dialog can read amount and weight again later.
            val bundle = Bundle().apply {
                this.showPickUp = showPickUp
                this.amount = amount
                this.weight = weight
            }
            return DeliveryFrag().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Scoped to this fragment and built with the shared factory on first access.
     */
    val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactories.provideFactory())[DeliveryVM::class.java]
    }

    /**
     * 点击pickUp
     */
    var submitCallback: (() -> Unit)? = null

    /**
     * 选中配送方式时回调
     */
    var methodCallback: ((fee: String, zoneCod: Boolean) -> Unit)? = null

    /**
     * 选中地址
     */
    var addressCallback: ((address: ExpressAddress?) -> Unit)? = null

    /**
     * deliveryType, deliveryName
     */
    var deliveryPair: Pair<String?, String?>? = null

    /**
     * shopId
     */
    var shopId: String? = null
        /**
         * Written only by onExpressUpdated from the shipping's shop location id, so it is null
         * when there is no shipping or no location.
         */
        private set

    /**
     * Cleared on every refresh, then rebuilt from server shipping under "content" or replaced by a
     * pick in the dialog.
     */
    var selectedMethod: SelectedDeliveryMethod? = null

    var addressId: Int? = null
        /**
         * Set from express.address.id. While it is null, a tap on the method row does nothing.
         */
        private set

    /**
     * Also true before any data has loaded, because the LiveData value is still null.
     */
    val hasNoAddress get() = viewModel.expressDataLive.value?.address == null

    val hasNoShipping get() = viewModel.expressDataLive.value?.shipping == null

    override fun createBinding(): FragDeliveryBinding {
        return FragDeliveryBinding.inflate(layoutInflater).also {
            // Gives the fragment to the layout's binding variable so binding expressions can refer
            // to it.
            it.setDeliveryFrag(this@DeliveryFrag)
        }
    }

    override fun initView() {
        arguments?.also {
            // The first fetch sends no address id. If there are no arguments, nothing is fetched.
            viewModel.fetchExpress(it.amount, it.weight)
        }
    }

    override fun initData() {
        binding.uncheckLayout.setNormalColor(SkinCompatResources.getColor(requireContext(), R.color.translucent)).applyBackground()
        arguments?.also {
            // showPickUp decides whether the pick-up row is shown at all.
            if (it.showPickUp) {
                binding.uncheckLayout.visible()
            } else {
                binding.uncheckLayout.gone()
            }
        }
    }

    override fun initObserver() {
        // 加载中
        viewModel.expressLoadingLive.observe(this@DeliveryFrag) {
            // Loading drives the single shared LoadingDialog instance.
            updateLoading(it)
        }
        // 接口数据
        viewModel.expressDataLive.observe(this@DeliveryFrag) {
            onExpressUpdated(it)
        }
    }

    override fun initListener() {
        binding.pickUpUncheck.setOnSingleClick {
            submitCallback?.invoke()
        }

        binding.addressNameLayout.setOnSingleClick {
            // 判断是否已有地址
            val hasAddress = viewModel.expressDataLive.value?.address != null
            // When there is no address, the id is null and is passed on as the text "null".
            val currentAddressId = viewModel.expressDataLive.value?.address?.id
            // 修改地址/添加地址
            AddressActivity.startDelivery(
                requireActivity(),
                hasAddress,
                currentAddressId.toString()
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result is read, whatever the request or result code. A missing extra turns into
        // "null", which is not numeric and so is ignored. An id of 42 becomes "42" and refetches
        // for that address.
        val addrId = data?.extras?.get("ADDRESS_ID").toString()
        if (addrId.isNumeric()) {
            arguments?.also {
                viewModel.fetchExpress(it.amount, it.weight, addrId)
            }
        }
    }

    private fun onExpressUpdated(express: Express) {
        // The callbacks run before the fields below are updated, so a host that reads deliveryPair
        // inside them sees the previous values. Without shipping, the fee falls back to "0.00".
        methodCallback?.invoke(express.shipping?.deliveryFee ?: "0.00", express.selectStatus == 0)
        addressCallback?.invoke(express.address)
        // 选择配送方式
        deliveryPair = Pair(express.shipping?.deliveryType, express.shipping?.deliveryName)
        shopId = express.shipping?.shopLocation?.locationId
        addressId = express.address?.id
        refreshDeliveryMethod(express)
    }

    private fun refreshDeliveryMethod(express: Express) {
        // Cleared first so that any status which builds no method leaves nothing selected.
        selectedMethod = null
        val shipping = express.shipping
        // selectStatus 1 is checked before deliveryStatus and overrides it.
        if (express.selectStatus != null && express.selectStatus == 1) {
            // 是否需要选择配送方式
            binding.deliveryMethod.text = getString(R.string.settle_please_select_method)
            binding.deliveryMethod.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_8f9bb3))
            binding.deliveryMethodTime.gone()
            binding.deliveryMethodArrow.visible()
        } else {
            // For an unknown status the row keeps whatever the previous render put there.
            when (express.deliveryStatus) {
                "no_address", "overstep" -> {
                    binding.deliveryMethod.text = getString(R.string.settle_no_delivery_method)
                    binding.deliveryMethod.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_8f9bb3))
                    binding.deliveryMethodTime.gone()
                    binding.deliveryMethodArrow.gone()
                }
                "discontent" -> {
                    binding.deliveryMethod.text = getString(R.string.settle_please_select_method)
                    binding.deliveryMethod.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_8f9bb3))
                    binding.deliveryMethodTime.gone()
                    binding.deliveryMethodArrow.visible()
                }
                "content" -> {
                    // This branch does not hide deliveryMethodTime, so a time shown earlier stays
                    // visible.
                    if (shipping == null) {
                        binding.deliveryMethod.setText(R.string.settle_please_select_method)
                        binding.deliveryMethod.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_8f9bb3))
                        binding.deliveryMethodArrow.visible()
                    } else {
                        binding.deliveryMethod.setTextColor(SkinCompatResources.getColor(requireContext(), R.color.global_themeColor))
                        val deliveryNote        = shipping.deliveryNote
                        val deliveryFee         = shipping.deliveryFee
                        val deliveryType        = shipping.deliveryType
                        val shippingRuleId      = shipping.shippingRuleId
                        val deliveryName        = shipping.deliveryName
                        val deliveryTime        = shipping.deliveryTime
                        val deliveryTimeDate    = deliveryTime?.date
                        val time                = deliveryTime?.formatTime(requireContext())
                        val cacheName           = shipping.deliveryName
                        val hasCustomTime       = deliveryTime?.hasCustomTime
                        // Holds the formatted start and end, the date and the all-day flag of the
                        // server's delivery time.
                        val request             = DeliveryTimeRequest(
                            deliveryTime?.formatStartAt(),
                            deliveryTime?.formatEndAt(),
                            deliveryTime?.date,
                            deliveryTime?.allDay
                        )
                        // Built from the server's choice so the row can show it and the dialog
                        // receives it as the current selection.
                        selectedMethod = SelectedDeliveryMethod(
                            deliveryNote,
                            deliveryFee,
                            shippingRuleId,
                            deliveryType,
                            deliveryName,
                            -1,
                            deliveryTimeDate,
                            time,
                            cacheName,
                            hasCustomTime,
                            request
                        )
                        showSelectedMethod()
                    }
                }
                else -> Unit
            }
        }
        // The listener is registered again on every refresh and captures this particular express,
        // so a tap checks the latest status.
        binding.deliveryMethodLayout.setOnSingleClick {
            if (express.deliveryStatus != "no_address" && express.deliveryStatus != "overstep") {
                arguments?.also { args ->
                    addressId?.also { id ->
                        val dialog = DeliveryMethodDialogFrag.newInstance(
                            args.amount,
                            args.weight,
                            id.toString(),
                            selectedMethod
                        )
                        // A pick repeats the work of onExpressUpdated, using the dialog's method
                        // in place of server data. The fee callback is skipped when fee is null.
                        dialog.onSelectedListener = { method ->
                            method.fee?.also { fee ->
                                methodCallback?.invoke(fee, true)
                            }
                            addressCallback?.invoke(viewModel.expressDataLive.value?.address)
                            deliveryPair = if (method.type == "shipping") {
                                Pair(method.type, method.cacheName)
                            } else {
                                Pair(method.type, method.cacheZoneName)
                            }
                            selectedMethod = method
                            showSelectedMethod()
                            if (!method.notice.isNullOrEmpty()) {
                                binding.deliveryNoteLayout.visible()
                                binding.deliveryNoteText.text = method.notice
                            } else {
                                binding.deliveryNoteLayout.gone()
                            }
                        }
                        dialog.show(childFragmentManager, "")
                    }
                }
            } else {
                // Shown for "no_address" and "overstep", the two statuses that offer no method.
                R.string.order_select_delivery_address_first.showToast(requireContext())
            }
        }
    }

    private fun updateLoading(loading: Boolean) {
        if (loading) {
            LoadingDialog.instance.show(requireContext())
        } else {
            LoadingDialog.instance.dismiss()
        }
    }

    /**
     * 展示选中的配送方式
     */
    private fun showSelectedMethod() {
        binding.deliveryMethod.setTextColor(SkinCompatResources.getColor(requireContext(), R.color.global_themeColor))
        // Both the name and the time text come from SelectedDeliveryMethod's own formatting.
        binding.deliveryMethod.text = selectedMethod?.formatDeliverMethodName()
        binding.deliveryMethodArrow.visible()
        val deliverTimeStringBuilder = selectedMethod?.formatDeliverMethodTime(requireContext())
        // The time line appears only for "local_delivery" with non-blank formatted text, and is
        // hidden in every other case.
        if (selectedMethod?.type ==  "local_delivery" &&
            deliverTimeStringBuilder != null &&
            deliverTimeStringBuilder.isNotBlank()) {
            binding.deliveryMethodTime.visible()
            binding.deliveryMethodTime.text = deliverTimeStringBuilder
        } else {
            binding.deliveryMethodTime.gone()
        }
    }

    /**
     * 将配送方式文字标红
     */
    fun showErrorState() {
        // The red colour stays until the next refresh or pick sets the colour again.
        binding.deliveryMethod.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_fc0000))
    }
}
