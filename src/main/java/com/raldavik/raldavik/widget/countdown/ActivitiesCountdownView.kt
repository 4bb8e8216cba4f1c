/*
 * Countdown view that inflates view_activities_countdown into itself and writes the three
 * formatted time slots into its firstText, secondText and thirdText views, ignoring the time type.
 * The init block registers the view with the activity lifecycle so the base class can dispose the
 * countdown on destroy; start builds the binding when first needed.
 */
package com.raldavik.raldavik.widget.countdown

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.raldavik.raldavik.databinding.ViewActivitiesCountdownBinding
import com.raldavik.townew.R

class ActivitiesCountdownView @JvmOverloads @Throws(Exception::class) constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CountdownView<ViewActivitiesCountdownBinding>(context, attrs, defStyleAttr) {
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun createBinding(): ViewActivitiesCountdownBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_activities_countdown,
            this, true
        )
    }

    override fun setFirstText(first: String) {
        binding.firstText.text = first
    }

    override fun setSecondText(second: String) {
        binding.secondText.text = second
    }

    override fun setThirdText(third: String) {
        binding.thirdText.text = third
    }

    override fun setTimeType(timeType: String) {
    }
}
