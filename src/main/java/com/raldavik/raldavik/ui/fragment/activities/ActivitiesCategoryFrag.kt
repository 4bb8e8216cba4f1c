/*
 * Shows one category's activity list with a type filter and a date filter. newInstance stores the
 * category id and recommend flag in the arguments. The first time the page becomes visible, it
 * asks ActivitiesVM for type values, and the first type then triggers a refresh. Filter choices
 * are kept in fields that loadActivities reads, so each filter callback stores its value before
 * reloading. Observers replace the adapter list on a refresh and append to it for further pages.
 */
package com.raldavik.raldavik.ui.fragment.activities

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.data.bean.AttachViewOption
import com.raldavik.raldavik.data.bean.response.Activities
import com.raldavik.raldavik.data.bean.response.TypeValue
import com.raldavik.raldavik.databinding.FragActivitiesCategoryBinding
import com.raldavik.raldavik.ext.IntBundleProperty
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ui.activity.activities.ActivitiesDetailActivity
import com.raldavik.raldavik.ui.adapter.activities.ActivitiesAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.activities.ActivitiesVM
import com.raldavik.raldavik.widget.dialog.AttachViewOptionDialog
import com.raldavik.raldavik.widget.dialog.DatePickerDialog
import com.raldavik.townew.R
import skin.support.content.res.SkinCompatResources

class ActivitiesCategoryFrag : BaseFrag<FragActivitiesCategoryBinding>() {

    companion object {
        /**
         * Extension properties backed by IntBundleProperty keep id and isRecommend inside the
         * arguments Bundle, where loadActivities reads them back.
         */
        private var Bundle.id by IntBundleProperty()
        private var Bundle.isRecommend by IntBundleProperty()

        fun newInstance(id: Int, isRecommend: Int?): ActivitiesCategoryFrag {
            val bundle = Bundle().apply {
                this.id = id

                // A null recommend flag is stored as 0.
                this.isRecommend = isRecommend ?: 0
            }
            return ActivitiesCategoryFrag().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Built only when type values arrive, so a tap on the condition sort before then shows nothing
     * because of the safe call.
     */
    private var optionDialog: AttachViewOptionDialog? = null

    // A date range clears the single date and the other way round
    private val datePickerDialog by lazy { DatePickerDialog(requireContext(), binding.sortLayout).apply {
        onDateSelected = { startDate, endDate, displayText ->
            binding.timeText.text = displayText
            this@ActivitiesCategoryFrag.startDate = startDate
            this@ActivitiesCategoryFrag.endDate = endDate
            this@ActivitiesCategoryFrag.selectedDate = null
            loadActivities(this@ActivitiesCategoryFrag.selectedType)
        }
        onDisplayDateSelected = { apiDate, displayDate ->
            binding.timeText.text = displayDate
            this@ActivitiesCategoryFrag.startDate = null
            this@ActivitiesCategoryFrag.endDate = null
            this@ActivitiesCategoryFrag.selectedDate = apiDate
            loadActivities(this@ActivitiesCategoryFrag.selectedType)
        }
        // Restores the time label's colour and down arrow when the picker closes, undoing
        // setArrowExpanded from the time click.
        onDismiss = { setArrowCollapsed(binding.timeText, binding.timeArrow) }
    } }

    private var startDate: String? = null
    private var endDate: String? = null
    private var selectedDate: String? = null

    val activitiesVM by lazy { ViewModelProvider(this, ViewModelFactories.provideFactory()).get(ActivitiesVM::class.java) }
    val activitiesAdapter by lazy { ActivitiesAdapter().apply {
        // A like only asks the view model for the activity's detail by id; the adapter itself is
        // not changed here.
        likeListener = { id ->
            activitiesVM.fetchActivityDetail(id)
        }
        itemClickListener = { item ->
            if (!item.activityUrl.url.isNullOrEmpty()) {
                ActivitiesDetailActivity.start(context, item.activityUrl.url, item.activityUrl.name, item.activityUrl.type ?: "other")
            }
        }
    } }

    private var selectedType: String? = null
    /**
     * Keeps the type fetch to the first time the fragment becomes visible.
     */
    private var firstLoad = true

    override fun createBinding(): FragActivitiesCategoryBinding {
        return FragActivitiesCategoryBinding.inflate(layoutInflater).apply {
            setFrag(this@ActivitiesCategoryFrag)
        }
    }

    override fun initObserver() {
        activitiesVM.typeValues.observe(this) { onTypeListChanged(it) }
        activitiesVM.activities.observe(this) { onActivitiesLoaded(it) }
        activitiesVM.moreActivities.observe(this) { onMoreActivitiesLoaded(it) }
    }

    private fun onTypeListChanged(list: List<TypeValue>) {
        // An empty list selects nothing and loads nothing, but the dialog below is still built,
        // with no options.
        if (list.isNotEmpty()) {
            binding.conditionText.text = list[0].value
            selectedType = list[0].type
            loadActivities(list[0].type)
        }
        optionDialog = AttachViewOptionDialog(
            requireContext(),
            binding.sortLayout,
            list.mapIndexed { index, typeValue ->
                AttachViewOption(
                    name = typeValue.value,
                    type = typeValue.type,
                    isChecked = index == 0
                )
            }
        ).apply {
            // Picking an option stores it in selectedType first, so later refreshes and date
            // changes reuse it.
            onItemClickListener = { item ->
                binding.conditionText.text = item.name
                selectedType = item.type
                loadActivities(item.type)
            }
            onDismissListener = { setArrowCollapsed(binding.conditionText, binding.conditionArrow) }
        }
    }

    private fun onActivitiesLoaded(list: List<Activities>) {
        activitiesAdapter.setList(list.toMutableList())
    }

    private fun onMoreActivitiesLoaded(list: List<Activities>) {
        activitiesAdapter.addData(list)
    }

    override fun initListener() {
        binding.conditionSort.setOnSingleClick {
            setArrowExpanded(binding.conditionText, binding.conditionArrow)
            optionDialog?.show()
        }
        binding.timeSort.setOnSingleClick {
            setArrowExpanded(binding.timeText, binding.timeArrow)
            datePickerDialog.showPicker()
        }
        binding.refreshLayout.setOnRefreshListener {
            // Does nothing while no type has been selected.
            selectedType?.let { loadActivities(it) }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Later visibility changes do not reload; after the first fetch, only a filter change or a
        // pull-to-refresh loads data.
        if (isVisibleToUser && firstLoad) {
            activitiesVM.loadTypeValues()
            firstLoad = false
        }
    }

    private fun loadActivities(type: String?) {
        // Without arguments there is no id or recommend flag to send, so no request is made. A
        // null type also skips the request.
        val args = arguments ?: return
        // The range fields and selectedDate are passed together; the date callbacks set one kind
        // and clear the other.
        type?.let { activitiesVM.refreshActivities(it, args.isRecommend, args.id, startDate, endDate, selectedDate) }
    }

    private fun setArrowCollapsed(textView: TextView, arrowView: ImageView) {
        // The collapsed state uses a fixed colour resource.
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6222b45))
        arrowView.setImageResource(R.drawable.common_ic_arrow_drop_down)
    }

    private fun setArrowExpanded(textView: TextView, arrowView: ImageView) {
        // The expanded colour is read through SkinCompatResources, so it follows the active skin's
        // theme colour.
        textView.setTextColor(SkinCompatResources.getColor(requireContext(), R.color.global_themeColor))
        arrowView.setImageResource(R.drawable.common_ic_arrow_drop_up)
    }
}
