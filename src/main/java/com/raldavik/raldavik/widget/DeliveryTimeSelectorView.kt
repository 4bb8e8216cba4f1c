/*
 * Renders the delivery or pickup schedule for an order: a notice box, a fee line, a day list and
 * an optional time-interval list, all driven by a DeliveryDateInfo. A caller chooses the mode by
 * calling setDeliveryDate or setPickUpDate. Each one first copies the server's pre-checked day and
 * interval into a selection object, then decides which lists to show and builds their adapters. A
 * day tap either rebuilds the interval list for that day or completes the selection at once, and
 * an interval tap completes it. Completed selections reach the caller through
 * onSelectedTimeListener or onSelectedPickUpListener, carrying the selection objects this view
 * keeps between calls.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.raldavik.raldavik.data.bean.request.DeliveryTimeRequest
import com.raldavik.raldavik.data.bean.response.DeliveryDate
import com.raldavik.raldavik.data.bean.response.DeliveryDateInfo
import com.raldavik.raldavik.data.bean.response.Method
import com.raldavik.raldavik.data.bean.response.SelectedDeliveryMethod
import com.raldavik.raldavik.data.bean.response.SelectedPickUpMethod
import com.raldavik.raldavik.databinding.ViewDeliveryTimeSelectorBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.adapter.order.DeliveryDayAdapter
import com.raldavik.raldavik.ui.adapter.order.DeliveryTimeIntervalAdapter
import com.raldavik.raldavik.util.DeliveryTimeFormatter
import com.raldavik.townew.R
import skin.support.content.res.SkinCompatResources

class DeliveryTimeSelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the selectedDeliveryMethod object itself, not a copy, so a receiver that holds on
     * to it sees later changes.
     */
    var onSelectedTimeListener: ((SelectedDeliveryMethod) -> Unit)? = null
    var onSelectedPickUpListener: ((SelectedPickUpMethod) -> Unit)? = null
    /**
     * Receives the raw notice text when the notice box is tapped, so the host can show it in full.
     */
    var onShowNoticeDialog: ((String) -> Unit)? = null

    /**
     * Inflated and attached to this layout on first access, which happens in init.
     */
    private val binding: ViewDeliveryTimeSelectorBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_delivery_time_selector,
            this,
            true
        )
    }

    /**
     * Set by setDeliveryDate and setPickUpDate: hasDate is true when the day list is shown, and
     * hasTime is true when the interval list is shown as well.
     */
    var hasDate = false
    var hasTime = false

    /**
     * Kept across calls and changed in place by the setup methods and the adapter callbacks.
     */
    var selectedDeliveryMethod = SelectedDeliveryMethod()
    var selectedPickUpMethod = SelectedPickUpMethod()

    init {

        // The border takes the skin library's theme color once, at construction. Turning off
        // change animations stops rows from cross-fading when a selection rebinds them; the casts
        // assume each list still uses a SimpleItemAnimator, as the default animator is.
        binding.deliveryNoticeLayout.setStroke(R.dimen.px_1, SkinCompatResources.getColor(context, R.color.global_themeColor))
        (binding.dateList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        (binding.timeList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Seeds the delivery selection before any tap: cacheDate takes the checked day's display text,
     * and deliveryTime gets that day's date with either checked interval bounds or blank bounds.
     */
    private fun setBasicDeliveryInfo(info: DeliveryDateInfo) {
        info.deliveryTimes?.forEach {
            if (it.isChecked) {
                selectedDeliveryMethod.cacheDate = it.displayDate
                it.times?.forEach { time ->
                    selectedDeliveryMethod.deliveryTime = if (time.isChecked) {
                        DeliveryTimeRequest(
                            time.startTime, time.endTime,
                            it.date, it.allDay
                        )
                    } else {
                        DeliveryTimeRequest(
                            "", "",
                            it.date, it.allDay
                        )
                    }
                }
            }
        }
        selectedDeliveryMethod.fee = info.fee
        selectedDeliveryMethod.notice = info.delivery?.deliveryInformation ?: ""
        selectedDeliveryMethod.cacheZoneName = info.delivery?.zoneName ?: ""
        selectedDeliveryMethod.type = "local_delivery"
        // Null when deliveryTimes is null, false when it is empty.
        selectedDeliveryMethod.hasCustomTime = info.deliveryTimes?.isNotEmpty()
    }
    /**
     * Pickup counterpart of setBasicDeliveryInfo; it fills neither cacheDate nor cacheTime.
     */
    private fun setBasicPickUpInfo(info: DeliveryDateInfo) {
        info.pickUpTimes?.forEach {
            if (it.isChecked) {
                it.times?.forEach { time ->
                    selectedPickUpMethod.deliveryTime = if (time.isChecked) {
                        DeliveryTimeRequest(
                            time.startTime, time.endTime,
                            it.date, it.allDay
                        )
                    } else {
                        DeliveryTimeRequest(
                            "", "",
                            it.date, it.allDay
                        )
                    }
                }
            }
        }
        selectedPickUpMethod.notice = info.delivery?.deliveryInformation ?:""
        selectedDeliveryMethod.hasCustomTime = info.pickUpTimes?.isNotEmpty()
    }
    /**
     * Pickup version of setBasicUI: the fee row is hidden, and the notice box uses
     * pickUpDeliveryInformation under the pickup heading.
     */
    private fun setBasicPickUpUI(info: DeliveryDateInfo) {
        binding.errorTips.gone()
        binding.methodDetail.visible()
        binding.deliveryFeeLayout.gone()
        if (info.showTimeOffset) {
            binding.timeOffset.visible()
            binding.timeOffset.text = info.offsetTips(context)
        } else binding.timeOffset.gone()
        if (info.showPickUpDeliveryNotice == true) {
            binding.deliveryNoticeLayout.visible()
            binding.tvNotice.text = context.getString(R.string.delivery_pickup_notice)
            binding.deliveryInstructions.text = info.pickUpDeliveryInformation?.getFormatDeliveryInformation()
            // The click handler is replaced on every call, so it opens the notice of the latest
            // info; a tap does nothing when that text is null.
            binding.deliveryNoticeLayout.setOnSingleClick {
                info.pickUpDeliveryInformation?.deliveryInformation?.let {display ->
                    onShowNoticeDialog?.invoke(display)
                }
            }
        } else
            binding.deliveryNoticeLayout.gone()
    }
    /**
     * Shows the detail block and hides the error text that setDeliveryDate shows for an unusable
     * method.
     */
    private fun setBasicUI(info: DeliveryDateInfo) {
        binding.errorTips.gone()
        binding.methodDetail.visible()
        if (info.showTimeOffset) {
            binding.timeOffset.visible()
            binding.timeOffset.text = info.offsetTips(context)
        } else binding.timeOffset.gone()
        if (info.showLocalDeliveryNotice == true) {
            binding.deliveryNoticeLayout.visible()
            binding.tvNotice.text = context.getString(R.string.delivery_notice)
            binding.deliveryInstructions.text = info.delivery?.getFormatDeliveryInformation()
            binding.deliveryNoticeLayout.setOnSingleClick {
                info.delivery?.deliveryInformation?.let {display ->
                    onShowNoticeDialog?.invoke(display)
                }
            }
        } else
            binding.deliveryNoticeLayout.gone()
        binding.fee.text = context.getString(R.string.delivery_holder_money, info.fee)
    }
    /**
     * The adapter is created fresh on each call, so its callback closes over this info and not an
     * earlier one.
     */
    private fun setDayIntervalAdapter(info: DeliveryDateInfo) {
        val adapter by lazy {
            DeliveryDayAdapter(!info.showTimeList).apply {
                this.onDaySelected = {
                    // Another day drops the time chosen for the old one; the checked day keeps it.
                    if (!it.isChecked) {
                        selectedDeliveryMethod.deliveryTime = DeliveryTimeRequest("", "", "", it.allDay)
                        selectedDeliveryMethod.cacheTime = ""
                    }
                    if (info.showTimeList) {
                        setTimeIntervalAdapter(it)
                    } else {
                        // Without intervals, the day alone completes the choice, so it is stored
                        // with blank bounds and reported at once.
                        selectedDeliveryMethod.cacheDate = it.displayDate
                        selectedDeliveryMethod.deliveryTime = DeliveryTimeRequest("", "", it.date, it.allDay)
                        onSelectedTimeListener?.invoke(selectedDeliveryMethod)
                    }
                }
            }
        }

        adapter.setList(info.deliveryTimes)
        binding.dateList.setAdapter(adapter)
    }
    /**
     * Unlike the delivery path, every pickup day tap clears the stored time, including a tap on
     * the day that is already checked.
     */
    private fun setPickUpDayIntervalAdapter(info: DeliveryDateInfo) {
        val adapter by lazy {
            DeliveryDayAdapter(!info.showTimeList).apply {
                this.onDaySelected = {
                    selectedPickUpMethod.deliveryTime = DeliveryTimeRequest("", "", "", it.allDay)
                    if (info.showTimeList) {
                        setPickUpTimeIntervalAdapter(it)
                    } else {
                        selectedPickUpMethod.deliveryTime = DeliveryTimeRequest("", "", it.date, it.allDay)
                        onSelectedPickUpListener?.invoke(selectedPickUpMethod)
                    }
                }
            }
        }
        adapter.setList(info.pickUpTimes?.toList())
        binding.dateList.setAdapter(adapter)
    }
    /**
     * Picking an interval stores its bounds with this day's date and reports the pickup selection.
     */
    private fun setPickUpTimeIntervalAdapter(
        date: DeliveryDate
    ) {
        val adapter by lazy {
            DeliveryTimeIntervalAdapter(date.allDay).apply {
                this.onIntervalSelected = {
                    selectedPickUpMethod.deliveryTime = DeliveryTimeRequest(
                        it.startTime, it.endTime,
                        date.date, date.allDay
                    )
                    onSelectedPickUpListener?.invoke(selectedPickUpMethod)
                }
            }
        }

        adapter.setList(date.times?.toList())
        binding.timeList.setAdapter(adapter)
    }

    /**
     * Picking an interval also fills cacheTime, formatted by DeliveryTimeFormatter from the bounds
     * and the day's allDay flag, and cacheDate, so the caller gets display text along with the
     * request.
     */
    private fun setTimeIntervalAdapter(
        date: DeliveryDate,
    ) {
        val adapter by lazy {
            DeliveryTimeIntervalAdapter(date.allDay).apply {
                this.onIntervalSelected = {
                    selectedDeliveryMethod.cacheTime = DeliveryTimeFormatter.formatTimeRange(it.startTime, it.endTime, date.allDay, this.context)
                    selectedDeliveryMethod.cacheDate = date.displayDate
                    selectedDeliveryMethod.deliveryTime = DeliveryTimeRequest(it.startTime, it.endTime, date.date, date.allDay)
                    onSelectedTimeListener?.invoke(selectedDeliveryMethod)
                }
            }
        }

        adapter.setList(date.times?.toList())
        binding.timeList.setAdapter(adapter)
    }

    /**
     * Entry point for the delivery tab: deliveryTabMethod decides whether any schedule is shown,
     * and deliveryDateInfo supplies the days and notices.
     */
    fun setDeliveryDate(
        deliveryDateInfo: DeliveryDateInfo,
        deliveryTabMethod: Method,
    ) {
        // Runs before the availability check, so the selection is seeded even when the method
        // cannot be used.
        setBasicDeliveryInfo(deliveryDateInfo)
        // For example, with a minLimit of 20 the error text is formatted with 20, the detail block
        // is hidden, and both flags turn false.
        if (!deliveryTabMethod.isCanUseMethod) {
            binding.errorTips.visible()
            binding.errorTips.text = context.getString(R.string.delivery_price_min_tips, deliveryTabMethod.minLimit)
            binding.methodDetail.gone()
            hasDate = false
            hasTime = false
        } else {
            setBasicUI(deliveryDateInfo)
            val deliveryTimes = deliveryDateInfo.deliveryTimes
            if (deliveryTimes.isNullOrEmpty()) {
                binding.dateList.gone()
                binding.timeList.gone()
                hasDate = false
                hasTime = false
            } else if (!deliveryTimes.isNullOrEmpty() && !deliveryDateInfo.showTimeList) {
                binding.dateList.visible()
                binding.dateList.setBackgroundColor(context.getColor(R.color.white))
                binding.timeList.gone()
                hasDate = true
                hasTime = false
                setDayIntervalAdapter(deliveryDateInfo)
            } else if (!deliveryTimes.isNullOrEmpty() && deliveryDateInfo.showTimeList) {
                binding.dateList.visible()
                binding.dateList.setBackgroundColor(context.getColor(R.color.color_f7f9fc))
                binding.timeList.visible()
                hasDate = true
                hasTime = true
                setDayIntervalAdapter(deliveryDateInfo)
                // Builds the interval list for the checked day. With several checked days, the
                // last one's adapter stays on timeList; with none, timeList keeps whatever adapter
                // it already had.
                deliveryTimes.forEach {
                    if (it.isChecked) {
                        setTimeIntervalAdapter(it)
                    }
                }
            }
        }
    }

    /**
     * Entry point for the pickup tab; it has no availability check, so the detail block is always
     * shown.
     */
    fun setPickUpDate(
        deliveryDateInfo: DeliveryDateInfo
    ) {
        setBasicPickUpInfo(deliveryDateInfo)
        setBasicPickUpUI(deliveryDateInfo)
        val pickUpTimes = deliveryDateInfo.pickUpTimes
        if (pickUpTimes.isNullOrEmpty()) {
            binding.dateList.gone()
            binding.timeList.gone()
            hasDate = false
            hasTime = false
            // Clearing to null leaves no pickup time from an earlier call in selectedPickUpMethod.
            selectedPickUpMethod.deliveryTime = null
        } else if (!pickUpTimes.isNullOrEmpty() && !deliveryDateInfo.showTimeList) {
            binding.dateList.visible()
            binding.dateList.setBackgroundColor(context.getColor(R.color.white))
            binding.timeList.gone()
            hasDate = true
            hasTime = false
            setPickUpDayIntervalAdapter(deliveryDateInfo)
        } else if (!pickUpTimes.isNullOrEmpty() && deliveryDateInfo.showTimeList) {
            binding.dateList.visible()
            binding.dateList.setBackgroundColor(context.getColor(R.color.color_f7f9fc))
            binding.timeList.visible()
            hasDate = true
            hasTime = true
            setPickUpDayIntervalAdapter(deliveryDateInfo)
            pickUpTimes.forEach {
                if (it.isChecked) {
                    setPickUpTimeIntervalAdapter(it)
                }
            }
        }
    }
}
