/*
 * Top bar that shows an optional store logo, a search entry and a language switcher, configured
 * once at construction from the shared fit-up settings. Tapping search opens SearchActivity.
 * Picking a language in LanguageDialog asks LanguageVM to change it. The view model's language,
 * message and loading streams are observed against the host activity to apply the locale, show
 * toasts and show or hide the shared loading dialog. The host context must be an
 * AppCompatActivity, which also scopes LanguageVM, so this view shares that instance with the
 * activity.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.binding.ImageBindingAdapters
import com.raldavik.raldavik.databinding.ViewSearchBarBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.invisible
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.setVisibleOrGone
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.BaseFitUpConfigurator
import com.raldavik.raldavik.support.LanguageManager
import com.raldavik.raldavik.ui.activity.home.SearchActivity
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.LanguageVM
import com.raldavik.raldavik.widget.dialog.LanguageDialog
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.townew.R

class SearchBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached on first access, which always happens inside init, so every later call
     * works on the same layout.
     */
    private val binding: ViewSearchBarBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_search_bar, this, true
        )
    }

    // The hosting activity provides both the lifecycle and the view model store.
    private val lifecycleOwner: LifecycleOwner = if (context is AppCompatActivity) {
        context
    } else throw Exception("Context must be AppCompatActivity")

    /**
     * Because the view model is resolved from the activity's store, LanguageVM is shared with the
     * activity and outlives this view.
     */
    private val viewModelStoreOwner = if (context is AppCompatActivity) {
        context as ViewModelStoreOwner
    } else throw Exception("Context must be AppCompatActivity")

    private val languageVM: LanguageVM by lazy {
        ViewModelProvider(viewModelStoreOwner, ViewModelFactories.factory).get(
            LanguageVM::class.java
        )
    }

    init {
        val fitUp = BaseFitUpConfigurator.instance.fitUp
        fitUp?.let {
            // These flags count as enabled only when they equal exactly 1, so a missing setting
            // hides the logo and the language switch.
            setLogoVisible(it.setting?.topBar?.isLogo == 1)
            setLanguageVisible(it.setting?.topBar?.isLanguage == 1)
            it.setting?.topBar?.logoImg?.let { it1 -> setLogo(it1) }
            // Unlike the other flags, a missing search setting defaults to 1, so the search entry
            // stays visible.
            val state =
                it.getTargetFitUpPageConfig("search")?.searchFitUpBlock?.setting?.show
                    ?: 1
            binding.search.setVisibleOrGone(state == 1, true)
        }

        binding.search.setOnSingleClick {
            SearchActivity.start(context)
        }

        binding.switchLanguage.setOnSingleClick {
            val languageDialog = LanguageDialog(context, binding.switchLanguage)
            // The dialog only requests the change; the locale is applied later, when LanguageVM
            // publishes the new language to the observer below.
            languageDialog.onLanguageSelected = {
                languageVM.changeLanguage(it.code)
            }
            languageDialog.show()
        }

        // These observers follow the activity lifecycle, not whether this view is attached.
        languageVM.language.observe(lifecycleOwner) {
            applyLanguage(context, it)
        }

        languageVM.message.observe(lifecycleOwner) {
            showToast(context, it)
        }

        languageVM.loading.observe(lifecycleOwner) {
            toggleLoading(context, it)
        }
    }

    fun setLogoVisible(show: Boolean) {
        if (show) binding.storeLogo.visible() else binding.storeLogo.gone()
    }

    fun setLanguageVisible(show: Boolean) {
        if (show) binding.switchLanguage.visible() else binding.switchLanguage.gone()
    }

    /**
     * The logo is made invisible rather than gone, so it keeps its space in the layout while the
     * back button shows.
     */
    fun showBack(finish: () -> Unit) {
        binding.storeLogo.invisible()
        binding.back.visible()
        binding.back.setOnSingleClick {
            finish.invoke()
        }
    }

    fun setLogo(url: String) {
        ImageBindingAdapters.bindImageUrl(binding.storeLogo, url)
    }

    companion object {
        private fun applyLanguage(context: Context, code: String) {
            // The observed value is a language tag, which is converted to the code LanguageManager
            // expects before it is set.
            val languageCode = LanguageManager.languageTagToCode(code)
            LanguageManager.setLanguage(context, languageCode, true)
        }

        private fun showToast(context: Context, message: String?) {
            message.showToast(context)
        }

        private fun toggleLoading(context: Context, loading: Boolean) {
            if (loading) {
                LoadingDialog.instance.show(context)
            } else {
                LoadingDialog.instance.dismiss()
            }
        }
    }
}
