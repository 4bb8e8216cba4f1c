/*
 * Base class for dialog fragments pinned to the bottom centre whose height follows their content.
 * Neither an outside touch nor the back key can cancel them. Window settings are applied in
 * onCreateView, and then the binding root becomes the view and the init hooks run.
 */
package com.raldavik.raldavik.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.raldavik.townew.R

/**
 * Adjust dialog height to wrap dialog content
 */
abstract class BaseBottomWrapHeightDialogFrag<V : ViewDataBinding> : DialogFragment() {

    protected lateinit var binding: V

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The dialog and its window are already built by onCreateView, so the attributes can be
        // edited here; assigning them back applies gravity, animation and height together.
        val wlp = dialog?.window?.attributes
        wlp?.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        wlp?.windowAnimations = R.style.bottomSheet_animation //添加动画
        wlp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = wlp
        dialog?.setCanceledOnTouchOutside(false)
        // Neither outside touches nor the back key dismiss it, so subclasses must call dismiss
        // themselves.
        dialog?.setCancelable(false)

        binding = createBinding()
        binding.lifecycleOwner = this
        return binding.root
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
}
