/*
 * Countdown view that inflates view_center_countdown as its own child and fills its firstText,
 * secondText and thirdText views with the slots the base class formats; the time type is not
 * shown. Registering in init lets the base class stop the countdown when the owning activity is
 * destroyed.
 */
package com.raldavik.raldavik.widget.countdown

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.raldavik.raldavik.databinding.ViewCenterCountdownBinding
import com.raldavik.townew.R

class CenterCountdownView @JvmOverloads @Throws(Exception::class) constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CountdownView<ViewCenterCountdownBinding>(context, attrs, defStyleAttr) {
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun createBinding(): ViewCenterCountdownBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_center_countdown,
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
