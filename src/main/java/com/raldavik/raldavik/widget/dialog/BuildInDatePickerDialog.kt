/*
 * A popup attached to a view offers a calendar limited to today onward, plus three preset ranges:
 * all time, this week and this month. Picking a calendar day sends the date in two formats through
 * onDateChose. Picking a preset sends start, end and label through onRangeChose and highlights
 * that preset. Either choice dismisses the popup. The highlight lives on the preset views and is
 * not reset in onCreate.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import android.widget.CalendarView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.AttachPopupView
import com.raldavik.raldavik.databinding.DialogDatePickerBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.support.ScreenMetrics
import com.raldavik.raldavik.util.DeliveryTimeFormatter
import com.raldavik.raldavik.widget.BorderFillTextView
import com.raldavik.townew.R
import skin.support.content.res.SkinCompatResources

class BuildInDatePickerDialog @JvmOverloads constructor(context: Context) : AttachPopupView(context) {
    private lateinit var binding: DialogDatePickerBinding
    var onDateChose: ((dateToApi:String, dateToDisplay:String) -> Unit)? = null
    // 添加时间范围选择回调
    var onRangeChose: ((startDate: String?, endDate: String?, rangeName: String) -> Unit)? = null

    /**
     * CalendarView months are zero-based, hence month + 1; month 0, day 5 of year Y gives the API
     * string "Y-01-05" and the display string "05/01/Y".
     */
    private fun onDateChanged(view: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
        onDateChose?.let {
            // 这个方法是日期变更回调，monnth和dayOfMonth一律添加0即可，不管他是什么实都可以
            it(
                "$year-${String.format("%02d", month + 1)}-${String.format("%02d", dayOfMonth)}",
                "${String.format("%02d", dayOfMonth)}/${String.format("%02d", month + 1)}/$year",
            )
        }
        // A calendar day replaces any preset, so all three presets lose their highlight.
        unhighlight(binding.tvAllTime)
        unhighlight(binding.tvThisWeek)
        unhighlight(binding.tvThisMonth)
        dismiss()
    }
    /**
     * The highlight colour comes from the skin resources so it follows the active theme, while the
     * unhighlighted grey is a fixed colour.
     */
    private fun highlight(view: BorderFillTextView){
        view.setNormalColor(SkinCompatResources.getColor(context, R.color.global_themeColor))
        view.updateBackground()
    }
    private fun unhighlight(view: BorderFillTextView){
        view.setNormalColor(ContextCompat.getColor(context, R.color.color_8f9bb3))
        view.updateBackground()
    }
    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<DialogDatePickerBinding>(popupImplView)?.run { binding = this }
        // Days before the current moment cannot be selected.
        binding.calendarView.minDate = System.currentTimeMillis()
        binding.calendarView.setOnDateChangeListener { calendarView, i, i2, i3 -> onDateChanged(calendarView, i, i2, i3) }
        binding.tvAllTime.setOnSingleClick {
            // All time has no bounds, so both start and end are sent as null.
            onRangeChose?.invoke(
                null, null, context.getString(R.string.activities_all_time)
            )
            highlight(binding.tvAllTime)
            unhighlight(binding.tvThisWeek)
            unhighlight(binding.tvThisMonth)
            dismiss()
        }
        binding.tvThisWeek.setOnSingleClick {
            // Both ranges start from the same rangeStart value and differ only in the end, all in
            // the yyyy-MM-dd pattern.
            onRangeChose?.invoke(
                DeliveryTimeFormatter.rangeStart("yyyy-MM-dd"),
                DeliveryTimeFormatter.weekRangeEnd("yyyy-MM-dd"),
                context.getString(R.string.activities_this_week)
            )
            highlight(binding.tvThisWeek)
            unhighlight(binding.tvAllTime)
            unhighlight(binding.tvThisMonth)
            dismiss()
        }
        binding.tvThisMonth.setOnSingleClick {
            onRangeChose?.invoke(
                DeliveryTimeFormatter.rangeStart("yyyy-MM-dd"),
                DeliveryTimeFormatter.monthRangeEnd("yyyy-MM-dd"),
                context.getString(R.string.activities_this_month)
            )
            highlight(binding.tvThisMonth)
            unhighlight(binding.tvAllTime)
            unhighlight(binding.tvThisWeek)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_date_picker
    }

    /**
     * The popup spans the full screen width.
     */
    override fun getPopupWidth(): Int =ScreenMetrics(context).widthPixels


}
