/*
 * Base class for data-binding dialog fragments whose window wraps its content in both directions.
 * The subclass binding root becomes the view, and the init hooks run after it is created. The size
 * is set in onStart, before the dialog is shown.
 */
package com.raldavik.raldavik.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.raldavik.townew.R

abstract class BaseCenterDialogFrag<V : ViewDataBinding> : DialogFragment() {

    protected lateinit var binding: V

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createBinding()
        binding.lifecycleOwner = this
        return binding.root
    }

    abstract fun createBinding(): V

    override fun onStart() {
        // Set before super.onStart, which shows the dialog, so it first appears at the wrapped
        // size; no gravity is set, so the window keeps its default placement.
        val wlp = dialog?.window?.attributes
        wlp?.width = WindowManager.LayoutParams.WRAP_CONTENT
        wlp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = wlp
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
        initObserver()
    }

    protected open fun initView() {}
    protected open fun initData() {}
    protected open fun initListener() {}
    protected open fun initObserver() {}

    override fun getTheme(): Int {
        return R.style.bottomSheet_animation
    }
}
