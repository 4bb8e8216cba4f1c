/*
 * Base class for full-screen dialog fragments with data binding. onCreate picks the
 * FullScreenDialog style, and the subclass binding root becomes the view. onStart, once the dialog
 * window exists, sets the bottom-sheet animation, sizes the window to match the parent in both
 * directions and stops outside touches from cancelling it.
 */
package com.raldavik.raldavik.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.raldavik.townew.R

abstract class BaseBottomFullScreenDialogFrag<V : ViewDataBinding> : DialogFragment() {

    protected lateinit var binding: V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    abstract fun createBinding(): V

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createBinding()
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val wlp = dialog?.window?.attributes
        wlp?.windowAnimations = R.style.bottomSheet_animation
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hooks run as view, data, listener, observer, unlike BaseActivity, which runs listeners
        // before data.
        initView()
        initData()
        initListener()
        initObserver()
    }

    protected open fun initView() {}
    protected open fun initData() {}
    protected open fun initListener() {}
    protected open fun initObserver() {}
}
