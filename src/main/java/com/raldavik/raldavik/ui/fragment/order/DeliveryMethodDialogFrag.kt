/*
 * Presents the delivery-method choice for an order and returns the picked option to the caller.
 * The shared state is two fields. `deliveryTabMethod` is the tab being shown. `selectedMethod` is
 * the working result: it is seeded from the arguments, sent back to the view model as the prior
 * choice, and replaced whenever a child view reports a pick. The list observer and the adapter
 * callback both go through `updateDeliveryMethod`. The rules and date observers then reveal the
 * matching view and decide whether confirm is enabled. Confirm validates `selectedMethod` against
 * the active tab type before handing it on.
 */
package com.raldavik.raldavik.ui.fragment.order

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseFixedDialogFrag
import com.raldavik.raldavik.data.bean.request.DeliveryTimeRequest
import com.raldavik.raldavik.data.bean.response.Method
import com.raldavik.raldavik.data.bean.response.SelectedDeliveryMethod
import com.raldavik.raldavik.databinding.DialogFragDeliveryMethodBinding
import com.raldavik.raldavik.ext.BundleBooleanProperty
import com.raldavik.raldavik.ext.BundleStringDelegate
import com.raldavik.raldavik.ext.IntBundleProperty
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showIconToast
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.adapter.order.DeliveryMethodAdapter
import com.raldavik.raldavik.util.DeliveryTimeFormatter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.order.DeliveryVM
import com.raldavik.raldavik.widget.dialog.DeliveryNoticeDialog
import com.raldavik.townew.R

/**
 * 配送方式选择底部弹层，负责加载方案并把选中结果返回给调用方。
 * 
 * 核心流程：
 * 1. initData 读取上游传入的订单金额、重量、收货地址、历史选择，并拉取配送方式列表。
 * 2. 接口返回后把方案列表交给 DeliveryMethodAdapter 渲染，并记录当前选中的配送方式。
 * 3. shipping 加载运费规则，local_delivery 加载日期和时间。
 * 4. 规则或日期返回后更新确认按钮的可用状态。
 * 5. 点击确认时根据当前 shipping 或 local_delivery 的子组件生成 SelectedDeliveryMethod，再回调给调用方。
 */
class DeliveryMethodDialogFrag : BaseFixedDialogFrag<DialogFragDeliveryMethodBinding>() {
    /**
     * Each extension property reads or writes one value in the arguments Bundle. They are private,
     * so only this class packs or unpacks these values.
     */
    companion object {
        private var Bundle.orderAmount by BundleStringDelegate()
        private var Bundle.weight by BundleStringDelegate()
        private var Bundle.addressId by BundleStringDelegate()
        private var Bundle.selectedTabId by IntBundleProperty()
        private var Bundle.shippingId by IntBundleProperty()

        private var Bundle.localDate by BundleStringDelegate()
        private var Bundle.localStartAt by BundleStringDelegate()
        private var Bundle.localEndAt by BundleStringDelegate()
        private var Bundle.localAllDay by IntBundleProperty()
        private var Bundle.selectedType by BundleStringDelegate()
        private var Bundle.hasCustomTime by BundleBooleanProperty()
        private var Bundle.cacheZoneName by BundleStringDelegate()


        /**
         * With a null selection the defaults are: tab and shipping id -1, empty date and time
         * strings, allDay 1, type "shipping" and hasCustomTime true.
         */
        fun newInstance(
            orderAmount: String,
            weight: String,
            addressId: String,
            selectedDeliveryMethod: SelectedDeliveryMethod?,
        ): DeliveryMethodDialogFrag {
            val args = Bundle()
            args.orderAmount = orderAmount
            args.weight = weight
            args.addressId = addressId
            // The -1 default travels on as `selectedMethodId` in `initData` and as `deliveryId`
            // for date requests.
            args.selectedTabId = selectedDeliveryMethod?.shippingTabId ?: -1
            args.shippingId = selectedDeliveryMethod?.shippingId ?: -1
            args.localDate = selectedDeliveryMethod?.deliveryTime?.date ?: ""
            args.localStartAt = selectedDeliveryMethod?.deliveryTime?.startAt ?: ""
            args.localEndAt = selectedDeliveryMethod?.deliveryTime?.endAt ?: ""
            args.localAllDay = selectedDeliveryMethod?.deliveryTime?.allDay ?: 1
            args.selectedType = selectedDeliveryMethod?.type ?: "shipping"
            args.hasCustomTime = selectedDeliveryMethod?.hasCustomTime ?: true
            args.cacheZoneName = selectedDeliveryMethod?.cacheZoneName ?: ""
            val fragment = DeliveryMethodDialogFrag()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * The view model is created on first access and scoped to this fragment.
     */
    private val deliveryVM by lazy { ViewModelProvider(this, ViewModelFactories.factory())[DeliveryVM::class.java] }
    /**
     * Assigned by the adapter callback or by the list observer. The rules observer, the date
     * observer and confirm all read it, and reading it before any assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deliveryTabMethod: Method

    val deliveryMethodAdapter: DeliveryMethodAdapter by lazy {
        DeliveryMethodAdapter().apply {
            // A tab tap records the tab and requests its details. Confirm is enabled from
            // `isCanUseMethod` for now, but the rules or date observer sets it again when that
            // data arrives.
            onMethodSelected = { method ->
                deliveryTabMethod = method
                updateDeliveryMethod(method)
                binding.confirmButton.isEnabled = method.isCanUseMethod
            }
        }
    }
    /**
     * Set by the caller. If it is null, a valid confirm still dismisses without delivering
     * anything.
     */
    var onSelectedListener: ((SelectedDeliveryMethod) -> Unit)? = null
    /**
     * Starts empty and is filled in `initData`. Later, the shipping or local view callbacks and
     * the confirm handler replace it with their own objects.
     */
    private var selectedMethod = SelectedDeliveryMethod()
    /**
     * 根据配送方式类型请求对应数据：shipping 请求运费规则，local_delivery 请求可选日期。
     */
    private fun updateDeliveryMethod(method: Method) {
        // Types other than these two start no request, so no detail view is shown for them.
        when (method.type) {
            "shipping" -> {
                arguments?.let {
                    // Without arguments no rules request is made. The last two values are the
                    // earlier choice, falling back to -1 and "shipping".
                    deliveryVM.fetchShippingRules(
                        it.orderAmount,
                        it.weight,
                        it.addressId,
                        selectedMethod.shippingId ?: -1,
                        selectedMethod.type ?: "shipping"
                    )
                }
            }

            "local_delivery" -> {
                // Rebuilds the time text from the stored `deliveryTime` so the earlier slot is
                // passed along with the date.
                val startAt = selectedMethod.deliveryTime?.startAt
                val endAt = selectedMethod.deliveryTime?.endAt
                val allDay = selectedMethod.deliveryTime?.allDay
                val dateZoneName = requireContext()
                val desc = DeliveryTimeFormatter.formatDeliveryTime(startAt, endAt, allDay, dateZoneName)

                // Passes the earlier date (or "") and the formatted time text. `deliveryId` is the
                // stored tab id, or -1 when it is missing.
                deliveryVM.fetchDeliveryDateInfo(
                    method.id.toString(),
                    method.fee,
                    localSelectedDate = selectedMethod.deliveryTime?.date ?: "",
                    localSelectedTime = desc,
                    deliveryId = selectedMethod.shippingTabId ?: -1,
                    requireContext()
                )
            }
        }
    }

    override fun createBinding(): DialogFragDeliveryMethodBinding {
        return DialogFragDeliveryMethodBinding.inflate(layoutInflater).apply {
            // Hands this fragment to the binding object.
            setFragment(this@DeliveryMethodDialogFrag)
        }
    }

    override fun initData() {
        arguments?.let {
            // Copies every argument into `selectedMethod` before fetching. This way the
            // `updateDeliveryMethod` calls triggered by the response already see the prior choice.
            selectedMethod.shippingId = it.shippingId
            selectedMethod.shippingTabId = it.selectedTabId
            selectedMethod.type = it.selectedType
            // `cacheDate` is seeded from the same stored date used in `deliveryTime`.
            selectedMethod.cacheDate = it.localDate
            selectedMethod.hasCustomTime = it.hasCustomTime
            selectedMethod.deliveryTime = DeliveryTimeRequest(
                startAt = it.localStartAt,
                endAt = it.localEndAt,
                date = it.localDate,
                allDay = it.localAllDay
            )
            selectedMethod.cacheZoneName = it.cacheZoneName
            deliveryVM.fetchDeliveryMethods(
                it.orderAmount,
                it.weight,
                it.addressId,
                selectedMethodId = it.selectedTabId
            )
        }
    }

    override fun initObserver() {
        // While loading, both detail views are hidden so stale content is not shown. When loading
        // ends, only the spinner is hidden; a detail view reappears when its own observer runs.
        deliveryVM.loadingLive.observe(this) {
            if (it) {
                binding.loadingView.visible()
                binding.localDeliveryView.gone()
                binding.shippingMethodView.gone()
            } else {
                binding.loadingView.gone()
            }
        }

        // Server messages are shown as icon toasts.
        deliveryVM.message.observe(this) {
            it.showIconToast(requireContext(), R.drawable.common_ic_collect)
        }

        deliveryVM.deliveryMethodsLive.observe(this) {
            deliveryMethodAdapter.setList(it.method.toMutableList())
            if (it.method.isNotEmpty()) {
                // Every method with `isChecked == true` triggers a request. If several are
                // checked, `deliveryTabMethod` ends as the last one. If none are checked, no
                // detail loads and confirm keeps its current state.
                it.method.forEachIndexed { index, method ->
                    if (method.isChecked == true) {
                        deliveryTabMethod = method
                        updateDeliveryMethod(it.method[index])
                    }
                }
            }
        }

        deliveryVM.shippingRulesLive.observe(this) {
            binding.shippingMethodView.visible()
            // Confirm is enabled when at least one rule is enabled. For example, rules [false,
            // true] enable it, while an empty list disables it.
            binding.confirmButton.isEnabled = it.rules.any { rule ->
                rule.isEnable
            }
            binding.shippingMethodView.updateRules(it.rules, deliveryTabMethod)
        }

        deliveryVM.deliveryDateInfoLive.observe(this) {
            binding.localDeliveryView.visible()
            // For local delivery, the enabled state follows the tab alone, not the date data. A
            // null response still shows the view but leaves its contents unchanged.
            binding.confirmButton.isEnabled = deliveryTabMethod.isCanUseMethod
            it?.let { dateDeliveryResp ->
                binding.localDeliveryView.setDeliveryDate(dateDeliveryResp, deliveryTabMethod)
            }

        }
    }

    override fun initListener() {
        binding.closeButton.setOnSingleClick {
            dismiss()
        }

        binding.confirmButton.setOnSingleClick {
            // Other tab types skip both branches and go straight to dismiss.
            when (deliveryTabMethod.type) {
                "shipping" -> {
                    // Takes the shipping view's current selection and stamps the tab id on it. A
                    // `shippingId` of -1 means no option was picked, so a toast appears and the
                    // dialog stays open.
                    selectedMethod = binding.shippingMethodView.selectedDeliveryMethod
                    selectedMethod.shippingTabId = deliveryTabMethod.id
                    if (selectedMethod.shippingId == -1) {
                        getString(R.string.delivery_no_shipping_option).showToast(requireContext())
                        return@setOnSingleClick
                    }
                    onSelectedListener?.invoke(selectedMethod)
                }

                "local_delivery" -> {
                    selectedMethod = binding.localDeliveryView.selectedDeliveryMethod
                    selectedMethod.shippingTabId = deliveryTabMethod.id
                    // When the view offers dates, a date is required. If it also offers times, a
                    // time is required too. Either missing value ("") shows a toast and keeps the
                    // dialog open.
                    if (binding.localDeliveryView.hasDate) {
                        if (selectedMethod.cacheDate == "") {
                            getString(R.string.delivery_no_date).showToast(requireContext())
                            return@setOnSingleClick
                        }

                        if (binding.localDeliveryView.hasTime) {
                            if (selectedMethod.cacheTime == "") {
                                getString(R.string.delivery_no_time).showToast(requireContext())
                                return@setOnSingleClick
                            }
                        }
                    } else {
                        selectedMethod = binding.localDeliveryView.selectedDeliveryMethod
                        selectedMethod.shippingTabId = deliveryTabMethod.id
                        // With no dates on offer, the id, time and cached labels are cleared, so
                        // the caller gets only the tab.
                        selectedMethod.shippingId = -1
                        selectedMethod.deliveryTime = null
                        selectedMethod.cacheName = ""
                        selectedMethod.cacheDate = ""
                        selectedMethod.cacheTime = ""
                    }
                    onSelectedListener?.invoke(selectedMethod)
                }
            }
            // Reached only after a passing check; each early return above skips it.
            dismiss()
        }

        // Keeps `selectedMethod` in step with time picks and stamps the current tab id on each
        // one.
        binding.localDeliveryView.onSelectedTimeListener = {
            selectedMethod = it
            selectedMethod.shippingTabId = deliveryTabMethod.id
        }

        // Opens the notice dialog with the text supplied by the local view, using the child
        // fragment manager and an empty tag.
        binding.localDeliveryView.onShowNoticeDialog = {
            DeliveryNoticeDialog.newInstance(requireContext().getString(R.string.delivery_notice_title), it)
                .show(childFragmentManager, "")
        }

        // Keeps `selectedMethod` in step with shipping picks and stamps the current tab id on each
        // one.
        binding.shippingMethodView.onSelectedShippingListener = {
            selectedMethod = it
            selectedMethod.shippingTabId = deliveryTabMethod.id
        }
    }
}
