/*
 * Loads the list of legal documents through LegalVM and shows it in LegalAdapter. Tapping an entry
 * opens LegalDetailActivity with that entry's title and code. Three LiveData streams drive the
 * screen: the loading flag toggles the shared LoadingDialog, the list fills the adapter, and a
 * network-error signal shows a toast.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityLegalBinding
import com.raldavik.raldavik.data.bean.response.Legal
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ui.adapter.profiles.LegalAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.LegalVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.townew.R

class LegalActivity : BaseActivity<ActivityLegalBinding>() {

    val vm: LegalVM by lazy {
        ViewModelProvider(this, ViewModelFactories.legalFactory()).get(LegalVM::class.java)
    }

    /**
     * Only the title and code of the tapped Legal item are passed on. The detail screen fetches
     * the body itself by code.
     */
    val legalAdapter: LegalAdapter by lazy {
        LegalAdapter().apply {
            itemClickListener = {
                LegalDetailActivity.start(this@LegalActivity, it.title, it.code)
            }
        }
    }

    override fun createBinding(): ActivityLegalBinding {
        return ActivityLegalBinding.inflate(layoutInflater).apply {
            activity = this@LegalActivity
        }
    }

    override fun getStatusBarStyle(): String = "GLOBAL_THEME_COLOR"


    override fun initView() {
        binding.header.setTitle(R.string.settings_legal)
    }

    override fun initData() {
        // The view model is asked for data here, and the results come back through the observers
        // registered in initObserver.
        vm.loadLegals()
    }

    override fun initObserver() {
        vm.loading.observe(this,::updateLoading)
        vm.legals.observe(this, ::showLegalList)
        vm.networkError.observe(this,::showNetworkError)
    }

    private fun updateLoading(showing: Boolean) {
        if (showing) {
            LoadingDialog.instance.show(this)
        } else {
            LoadingDialog.instance.dismiss()
            // The shimmer placeholder is hidden the first time the loading flag turns false and is
            // never shown again here.
            binding.shimmerView.gone()
        }
    }

    /**
     * The Boolean is not read, so every emission shows the same toast, whether it is true, false
     * or null.
     */
    private fun showNetworkError(networkError: Boolean?) {
        R.string.network_error.showToast(this)
    }

    private fun showLegalList(legalList: List<Legal>) {
        // A fresh mutable copy is handed to the adapter on each emission, replacing its whole
        // list.
        legalAdapter.setList(legalList.toMutableList())
    }

    companion object Launcher {

        fun start(context: Context) {
            Intent(context, LegalActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }
}
