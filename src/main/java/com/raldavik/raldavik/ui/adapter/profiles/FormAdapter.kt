/*
 * Renders one form row per Field and collects the user's input in formDataMap, keyed by Field,
 * which callers read through getFormDataMap. Each bind resets its field's entry to an empty
 * FormData and applies an optional length limit. It then attaches text watchers that overwrite the
 * entry on every edit. The plain input stores its text; the phone input stores PhoneData built
 * from the number and the calling code picked in PhoneCodeSelectorDialog. Since views are
 * recycled, replaceWatcher keeps one watcher per TextView, so an old row's watcher does not keep
 * writing into another field's entry.
 */
package com.raldavik.raldavik.ui.adapter.profiles

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.request.FormData
import com.raldavik.raldavik.data.bean.request.PhoneData
import com.raldavik.raldavik.data.bean.response.Field
import com.raldavik.raldavik.databinding.ItemFormBinding
import com.raldavik.raldavik.ext.extractNumber
import com.raldavik.raldavik.ext.getTextOrEmpty
import com.raldavik.raldavik.ext.hideKeyboard
import com.raldavik.raldavik.ext.setMaxLength
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.util.PhoneRegionUtils
import com.raldavik.raldavik.widget.dialog.PhoneCodeSelectorDialog
import com.raldavik.townew.R

class FormAdapter : BaseQuickAdapter<Field, BaseDataBindingHolder<ItemFormBinding>>(R.layout.item_form) {

    /**
     * Holds one entry for every field bound at least once. Lookups rely on Field's equality.
     */
    private val formDataMap = mutableMapOf<Field, FormData>() //保存所有输入的数据
    /**
     * Returns the same map, typed read-only, so later edits show through to the caller.
     */
    fun getFormDataMap(): Map<Field, FormData> {
        return formDataMap
    }

    private val textWatchers = mutableMapOf<TextView, TextWatcher>()

    private fun replaceWatcher(view: TextView, watcher: TextWatcher): TextWatcher {
        // put returns the watcher previously stored for this view, if any, and that one is
        // detached first. Returning the new watcher lets the caller pass it straight to
        // addTextChangedListener.
        textWatchers.put(view, watcher)?.let { view.removeTextChangedListener(it) }
        return watcher
    }

    override fun convert(holder: BaseDataBindingHolder<ItemFormBinding>, item: Field) {
        val binding: ItemFormBinding? = holder.dataBinding
        binding?.let {
            it.field = item
            // Every bind, including the rebind of a recycled row, starts the entry empty. The
            // entry gets the key and value only once a watcher fires.
            formDataMap[item] = FormData("", "")
            //设置字符限制
            item.setting.maxLength?.takeIf { it.isNotBlank() }?.let { maxLength ->
                try {
                    // maxLength arrives as a string. A non-numeric value such as "abc" makes toInt
                    // throw, and the catch leaves the current limit unchanged.
                    it.input.setMaxLength(maxLength.toInt())
                } catch (e: Exception) {
                }
            }
            //根据区号限制手机号输入长度
            it.callingCode.setOnSingleClick { _ ->
                it.inputPhone.hideKeyboard()
                // The chosen code is written into callingCode. That text is read again only at the
                // next phone edit.
                PhoneCodeSelectorDialog(context, "") { code ->
                    it.callingCode.text = code
                    // Any code whose text contains "61" limits the phone input to 10 characters;
                    // any other code limits it to 11. For example, "+61" gives 10 and "+86" gives
                    // 11.
                    if (code.contains("61")) {
                        it.inputPhone.setMaxLength(10)
                    } else {
                        it.inputPhone.setMaxLength(11)
                    }
                }.show()
            }

            it.input.addTextChangedListener(replaceWatcher(it.input, object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Stores the key, the full current text and the required flag, replacing the
                    // empty entry set at bind time.
                    formDataMap[item] = FormData(item.key, editable.toString(), item.setting.isRequired)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
            }))


            it.inputPhone.addTextChangedListener(replaceWatcher(it.inputPhone, object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // The calling code is taken from the label at the moment of the edit, so
                    // changing the code alone does not update the entry. The region is "CN" when
                    // isChineseMobileNumber accepts the number and "AU" otherwise.
                    formDataMap[item] = FormData(
                        item.key,
                        PhoneData(
                            editable.toString(),
                            it.callingCode.getTextOrEmpty().extractNumber(),
                            if (PhoneRegionUtils.isChineseMobileNumber(editable.toString())) "CN" else "AU"
                        ),
                        item.setting.isRequired
                    )
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
            }))
        }
    }
}
