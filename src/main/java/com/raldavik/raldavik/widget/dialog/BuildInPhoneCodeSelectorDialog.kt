/*
 * A bottom sheet that lists dialing codes from a string-array resource under a title supplied by
 * the caller. A tap on a code passes that string to the constructor's listener and dismisses the
 * sheet. The cancel button only dismisses. onCreate fills the list, attaches the adapter and sets
 * the title.
 */
package com.raldavik.raldavik.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.raldavik.raldavik.databinding.DialogPhoneCodeSelectorBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ui.adapter.profiles.PhoneCodeAdapter
import com.raldavik.townew.R

/**
 * The class lacks the standard View constructors, so it can be created only in code, never
 * inflated from XML.
 */
@SuppressLint("ViewConstructor")
class BuildInPhoneCodeSelectorDialog(
    context: Context,
    private val title: String,
    onItemClickListener: ((String) -> Unit)?
) : BottomPopupView(context) {

    private lateinit var binding: DialogPhoneCodeSelectorBinding

    /**
     * The lazy block captures the constructor's listener. If that listener is null, a tap only
     * dismisses.
     */
    val phoneCodeAdapter: PhoneCodeAdapter by lazy {
        PhoneCodeAdapter().apply {
            // this.onItemClickListener is the adapter's property, while the bare name inside is
            // the constructor parameter.
            this.onItemClickListener = {
                onItemClickListener?.invoke(it)
                dismiss()
            }
        }
    }

    private val phoneCodes: MutableList<String> = mutableListOf()

    override fun onCreate() {
        super.onCreate()

        DataBindingUtil.bind<DialogPhoneCodeSelectorBinding>(popupImplView)?.run {
            binding = this
        }

        // Each array entry becomes one row, kept in resource order.
        val phoneCodeArray = resources.getStringArray(R.array.login_country_code)
        for (code in phoneCodeArray) {
            phoneCodes.add(code)
        }
        phoneCodeAdapter.setList(phoneCodes)
        binding.codeList.adapter = phoneCodeAdapter
        binding.titleView.text = title

        binding.cancelButton.setOnSingleClick {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_phone_code_selector
}
