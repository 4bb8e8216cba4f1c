/*
 * An anchored popup that lists the shop's configured languages. A tap on a row passes that
 * Language to onLanguageChose and then closes the popup. onCreate binds the layout, attaches the
 * lazily built adapter and fills it from the shared shop data.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.AttachPopupView
import com.raldavik.raldavik.data.bean.response.Language
import com.raldavik.raldavik.databinding.DialogLanguageBinding
import com.raldavik.raldavik.support.ShopCoreDataConfigurator
import com.raldavik.raldavik.ui.adapter.home.TopBarLanguageAdapter
import com.raldavik.townew.R

class BuildInLanguageDialog(context: Context) : AttachPopupView(context) {

    /**
     * Assigned only in onCreate, so nothing may read it before that call.
     */
    private lateinit var binding: DialogLanguageBinding

    /**
     * Built on first use in onCreate. The click lambda reads onLanguageChose at tap time, so a
     * callback set after the popup exists is still called.
     */
    private val languageAdapter: TopBarLanguageAdapter by lazy {
        TopBarLanguageAdapter().apply {
            languageClickListener = {
                onLanguageChose?.invoke(it)
                dismiss()
            }
        }
    }

    /**
     * When null, a tap only dismisses the popup.
     */
    var onLanguageChose: ((Language) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<DialogLanguageBinding>(popupImplView)?.run {
            binding = this
        }

        binding.languageList.adapter = languageAdapter
        // toMutableList copies the languages, so the adapter never holds the shared config list
        // itself.
        languageAdapter.setList(ShopCoreDataConfigurator.instance.shopCoreData.languages.toMutableList())
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_language

}
