/*
 * Lets the user pick an app language from the languages in ShopCoreDataConfigurator's shop core
 * data, shown through LanguageAdapter. Tapping an item passes its code to
 * LanguageVM.changeLanguage. When the view model's language value changes, the new tag is
 * converted and applied through LanguageManager. The loading and message LiveData show or hide the
 * shared LoadingDialog and show toasts.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityLanguageBinding
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.support.LanguageManager
import com.raldavik.raldavik.support.ShopCoreDataConfigurator
import com.raldavik.raldavik.ui.adapter.profiles.LanguageAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.LanguageVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.townew.R

class LanguageActivity : BaseActivity<ActivityLanguageBinding>() {

    /**
     * Created lazily on first access. ViewModelProvider hands back the same LanguageVM for this
     * activity across configuration changes.
     */
    val vm: LanguageVM by lazy {
        ViewModelProvider(this, ViewModelFactories.languageFactory()).get(LanguageVM::class.java)
    }

    /**
     * A click sends the item's code to the view model. The result comes back through the language
     * observer, not from this listener.
     */
    val languageAdapter: LanguageAdapter by lazy {
        LanguageAdapter().apply {
            itemClickListener = {
                vm.changeLanguage(it.code)
            }
        }
    }

    override fun getStatusBarStyle(): String = "GLOBAL_THEME_COLOR"

    override fun createBinding(): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(layoutInflater).apply {
            activity = this@LanguageActivity
        }
    }

    override fun initView() {
        binding.header.setTitle(R.string.profiles_my_language)
    }

    override fun initData() {
        // toMutableList copies the list, so the adapter never holds the configurator's own list
        // instance.
        languageAdapter.setList(ShopCoreDataConfigurator.instance.shopCoreData.languages.toMutableList())
    }

    override fun initObserver() {
        vm.language.observe(this, ::applyLanguage)
        vm.message.observe(this) { it.showToast(this) }
        vm.loading.observe(this, ::updateLoading)
    }
    /**
     * The view model emits a language tag, which is turned into a code with languageTagToCode
     * before LanguageManager receives it.
     */
    private fun applyLanguage(language: String) {
        LanguageManager.setLanguage(this, LanguageManager.languageTagToCode(language), true)
    }

    /**
     * LoadingDialog.instance is shared, so this screen shows and dismisses the same dialog other
     * screens use.
     */
    private fun updateLoading(showing: Boolean) {
        if (showing) {
            LoadingDialog.instance.show(this)
        } else {
            LoadingDialog.instance.dismiss()
        }
    }

    companion object Launcher {

        fun start(context: Context) {
            Intent(context, LanguageActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }
}
