/*
 * Shows a bottom-sheet popup where the user picks another way to sign in, split into a list of
 * regular methods and a list of third-party ones. onCreate binds the layout and exposes this popup
 * as the layout's dialog variable. It then splits the constructor's relations between the two
 * adapters and wires the close button. A tap in either list dismisses the popup first and then
 * forwards the tapped relation to onLoginMethodChose.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.raldavik.raldavik.data.bean.response.LoginRelation
import com.raldavik.raldavik.databinding.DialogChangeLoginMethodBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ui.adapter.profiles.LoginMethodAdapter
import com.raldavik.raldavik.ui.adapter.profiles.LoginThirdMethodAdapter
import com.raldavik.townew.R

class BuildInChangeLoginMethodDialog(
    context: Context,
    private val loginRelation: List<LoginRelation>,
) : BottomPopupView(context) {
    private lateinit var binding: DialogChangeLoginMethodBinding
    /**
     * Lazily created, so the click handler is set once, on first access, which happens in
     * bindLoginMethods at the latest.
     */
    val loginMethodAdapter by lazy {
        LoginMethodAdapter().apply {
            itemClickListener = {
                this@BuildInChangeLoginMethodDialog.dismiss()
                // dismiss() runs first, then the chosen relation is handed on. The callback is skipped
                // when null.
                this@BuildInChangeLoginMethodDialog.onLoginMethodChose?.invoke(it)
            }
        }
    }
    val thirdMethodAdapter by lazy {
        LoginThirdMethodAdapter().apply {
            onLoginRelationClick = {
                this@BuildInChangeLoginMethodDialog.dismiss()
                this@BuildInChangeLoginMethodDialog.onLoginMethodChose?.invoke(it)
            }
        }
    }
    /**
     * Receives the relation picked from either list. When null, a pick only runs dismiss().
     */
    var onLoginMethodChose: ((LoginRelation) -> Unit)? = null
    private fun bindLoginMethods() {
        // Regular methods are the non-third-party relations whose isDefault is anything but 1. A
        // relation with isDefault 1 is dropped from this list, but the filter is not applied to
        // third-party relations, so they stay listed whatever their isDefault.
        val commonMethods = loginRelation.filter { !it.isThirdMethod() }.filter { it.isDefault != 1 }
        val thirdMethods = loginRelation.filter { it.isThirdMethod() }
        loginMethodAdapter.setList(commonMethods.toMutableList())
        thirdMethodAdapter.setList(thirdMethods.toMutableList())
        // The divider only makes sense when both kinds of login methods are listed
        if (loginRelation.isEmpty() || thirdMethods.isEmpty() || commonMethods.isEmpty()) {
            binding.divider.gone()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // binding has to be assigned before the lines below, all of which read it.
        DataBindingUtil.bind<DialogChangeLoginMethodBinding>(popupImplView)?.let {
            binding = it
        }
        // The popup is set as the layout's dialog variable before the adapters are filled.
        binding.dialog = this
        bindLoginMethods()
        setEvents()

    }
    private fun setEvents(){
        binding.closeButton.setOnSingleClick {
            dismiss()
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_change_login_method
    }
}
