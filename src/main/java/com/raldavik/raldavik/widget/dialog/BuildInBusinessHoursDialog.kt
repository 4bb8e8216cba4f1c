/*
 * Shows a bottom-sheet popup that lists a store's opening hours, one row per OpeningHours entry,
 * with a close button that dismisses it. In onCreate, the inflated popup layout is bound first.
 * The adapter is then attached to the list view and filled from the constructor's list, and the
 * close click is wired last. The sheet's height is capped at a share of the screen height.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.raldavik.raldavik.data.bean.response.OpeningHours
import com.raldavik.raldavik.databinding.DialogBusinessHoursBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.support.ScreenMetrics
import com.raldavik.raldavik.ui.adapter.stores.BusinessHoursAdapter
import com.raldavik.townew.R

class BuildInBusinessHoursDialog(
    context: Context,
    private val openingHoursList : List<OpeningHours>,
) : BottomPopupView(context) {
    private val businessHoursAdapter by lazy {
        BusinessHoursAdapter()
    }
    private lateinit var binding: DialogBusinessHoursBinding

    private companion object {}


    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<DialogBusinessHoursBinding>(popupImplView)?.let {
            binding = it
        }
        // Both steps read binding, so they must run after it is assigned above.
        bindAdapterData()
        setEvents()
    }
    private fun setEvents(){
        binding.closeButton.setOnSingleClick {
            dismiss()
        }
    }
    private fun bindAdapterData(){
        binding.businessHoursList.adapter = businessHoursAdapter
        businessHoursAdapter.setList(openingHoursList.toMutableList())
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_business_hours
    }

    /**
     * The cap is 85% of the screen height, truncated: a 2000 px tall screen gives 1700 px, and
     * 1999 px gives 1699 px.
     */
    override fun getMaxHeight(): Int {
        return (ScreenMetrics(context).heightPixels * 0.85f).toInt()
    }
}
