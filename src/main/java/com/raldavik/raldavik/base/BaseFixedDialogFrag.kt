/*
 * Base class for bottom-anchored dialog fragments that fill the screen width and take a fraction
 * of the screen height; they cannot be cancelled by an outside touch or the back key. Gravity,
 * animation and the cancel rules are set in onCreateView. The size is set again on every onResume,
 * using getWidthRatio, which subclasses can override.
 */
package com.raldavik.raldavik.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.raldavik.raldavik.support.ScreenMetrics
import com.raldavik.townew.R

abstract class BaseFixedDialogFrag<V : ViewDataBinding> : DialogFragment() {

    protected lateinit var binding: V

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val wlp = dialog?.window?.attributes
        wlp?.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        wlp?.windowAnimations = R.style.bottomSheet_animation //添加动画
        dialog?.window?.attributes = wlp
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        binding = createBinding()
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // getWidthRatio scales the height here, not the width: with a 2000 px screen height and
        // the default 0.8 the window is 1600 px tall, and toInt drops any fraction.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (ScreenMetrics(requireContext()).heightPixels * getWidthRatio()).toInt())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
        initObserver()
    }

    abstract fun createBinding(): V

    protected open fun initView() {}
    protected open fun initData() {}
    protected open fun initListener() {}
    protected open fun initObserver() {}

    override fun getTheme(): Int {
        return R.style.bottomSheet_animation
    }

    protected open fun getWidthRatio(): Double {
        return 0.8
    }

    private companion object
}
