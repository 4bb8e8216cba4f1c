/*
 * Base class for data-binding fragments. The subclass binding root is returned as the view, and
 * onViewCreated runs the init hooks and then sends a heartbeat through a ConfigVM scoped to this
 * fragment. Both onAttach overloads apply the saved language: one wraps the context passed up, and
 * the other applies the language to the activity before calling super.
 */
package com.raldavik.raldavik.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.support.LanguageManager
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.config.ConfigVM

abstract class BaseFrag<V : ViewDataBinding> : Fragment() {
    protected lateinit var binding: V

    /**
     * Scoped to the fragment, so it is a separate instance from the host activity's ConfigVM.
     */
    private val configVM: ConfigVM by lazy {
        ViewModelProvider(this, ViewModelFactories.provideFactory())[ConfigVM::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(LanguageManager.wrapContext(context))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = createBinding()
        binding.lifecycleOwner = this
        return binding.root
    }

    abstract fun createBinding(): V

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
        initObserver()
        // Sent on every view creation, so a fragment coming back from the back stack sends it
        // again.
        configVM.sendHeartbeat()
    }

    protected open fun initView() {}
    protected open fun initData() {}
    protected open fun initListener() {}
    protected open fun initObserver() {}

    /**
     * Reached from super.onAttach(Context) above when the host has an activity, so both language
     * steps run on attach.
     */
    override fun onAttach(activity: Activity) {
        LanguageManager.applyToActivity(activity)
        super.onAttach(activity)
    }
}
