/*
 * Base class for Material bottom-sheet dialog fragments. The subclass binding root becomes the
 * view, the four init hooks run once the view exists, and the sheet uses the BaseBottomSheetMenu
 * theme.
 */
package com.raldavik.raldavik.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.raldavik.townew.R

abstract class BaseBottomSheetDialogFrag<V : ViewDataBinding> : BottomSheetDialogFragment() {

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

    /**
     * The theme is read when the dialog is built, so this styles the sheet without a setStyle
     * call.
     */
    override fun getTheme(): Int {
        return R.style.BaseBottomSheetMenu
    }
}
