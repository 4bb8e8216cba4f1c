/*
 * Renders a three-segment countdown by inflating view_pay_countdown into itself and writing each
 * segment's text into its bound view. The constructor registers the view as an observer of the
 * lifecycle of lifecycleOwner. This class does not assign the binding itself.
 */
package com.raldavik.raldavik.widget.countdown

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.raldavik.raldavik.databinding.ViewPayCountdownBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.townew.R

class PayCountdownView : CountdownView<ViewPayCountdownBinding> {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Registration happens once per constructed view, because the shorter constructors
        // delegate here.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun createBinding(): ViewPayCountdownBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_pay_countdown, this, true)

    /**
     * Once the first segment receives "00", firstLayout is hidden and nothing in this class shows
     * it again. For example, the values "01", then "00", then "01" leave it hidden. Each call
     * still writes the text.
     */
    override fun setFirstText(first: String) {
        // Hide the first segment once it has run down to zero
        if (first == "00") {
            binding.firstLayout.gone()
        }
        binding.firstView.text = first
    }

    override fun setSecondText(second: String) {
        binding.secondView.text = second
    }

    override fun setThirdText(third: String) {
        binding.thirdView.text = third
    }

    override fun setTimeType(timeType: String) {

    }

    companion object
}
