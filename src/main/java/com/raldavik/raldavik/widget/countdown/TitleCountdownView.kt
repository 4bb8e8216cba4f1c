/*
 * Renders a three-segment countdown with a caption above it, using view_title_countdown. The
 * constructor registers the view as a lifecycle observer and then stores the inflated binding.
 * That is why setTitle and the segment setters can use binding on an instance as soon as it is
 * constructed.
 */
package com.raldavik.raldavik.widget.countdown

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.raldavik.raldavik.databinding.ViewTitleCountdownBinding
import com.raldavik.townew.R

class TitleCountdownView : CountdownView<ViewTitleCountdownBinding> {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        lifecycleOwner.lifecycle.addObserver(this)
        // createBinding inflates with attachToParent set to true, so each call adds another copy
        // of the layout to this view. Calling it exactly once here keeps a single copy.
        binding = createBinding()
    }

    override fun createBinding(): ViewTitleCountdownBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_title_countdown, this, true)

    override fun setFirstText(first: String) {
        binding.firstView.text = first
    }

    override fun setSecondText(second: String) {
        binding.secondView.text = second
    }


    override fun setThirdText(third: String) {
        binding.thirdView.text = third
    }



    fun setTitle(title: String) {
        binding.titleView.text = title
    }


    override fun setTimeType(timeType: String) {
        // do nothing
    }
}
