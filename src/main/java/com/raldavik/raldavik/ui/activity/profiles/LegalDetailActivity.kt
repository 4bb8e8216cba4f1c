/*
 * Shows one legal document. It is started only through Launcher.start, which writes the title and
 * code into the Intent as string extras. On creation the title goes into the header, and the code
 * is passed to LegalVM.loadLegalDetail. The detail's body is then rendered as rich text. Loading
 * and network-error handling match the legal list screen.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.LegalDetail
import com.raldavik.raldavik.databinding.ActivityLegalDetailBinding
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.StringIntentExtra
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.LegalVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.townew.R

class LegalDetailActivity : BaseActivity<ActivityLegalDetailBinding>() {

    companion object Launcher {
        /**
         * Each extra has its own StringIntentExtra delegate, exposed as a private Intent extension
         * property. Only start writes it, and the activity body reads it through intent.
         */
        private val titleExtra = StringIntentExtra()
        private var Intent.legalTitle by titleExtra

        private val codeExtra = StringIntentExtra()
        private var Intent.legalCode by codeExtra

        /**
         * Both values are written before startActivity, so the new activity can read them from its
         * intent.
         */
        fun start(context: Context, legalTitle: String, legalCode: String) {
            Intent(context, LegalDetailActivity::class.java).apply {
                this.legalTitle = legalTitle
                this.legalCode = legalCode
                context.startActivity(this)
            }
        }
    }

    val vm: LegalVM by lazy {
        ViewModelProvider(this, ViewModelFactories.legalFactory()).get(LegalVM::class.java)
    }

    override fun getStatusBarStyle(): String = "GLOBAL_THEME_COLOR"

   override fun createBinding(): ActivityLegalDetailBinding {
        return ActivityLegalDetailBinding.inflate(layoutInflater).apply {
            activity = this@LegalDetailActivity
        }
    }

    override fun initView() {
        // An empty title leaves whatever title the header already shows.
        if (intent.legalTitle.isNotEmpty()) {
            binding.header.setTitle(intent.legalTitle)
        }
    }

    override fun initData() {
        // The code is passed unchecked. An empty code still triggers a request.
        vm.loadLegalDetail(intent.legalCode)
    }

    override fun initObserver() {
        vm.legalDetail.observe(this, ::showDetail)
        vm.loading.observe(this,::updateLoading)
        vm.networkError.observe(this,::showNetworkError)
    }

    private fun updateLoading(showing: Boolean) {
        if (showing) {
            LoadingDialog.instance.show(this)
        } else {
            LoadingDialog.instance.dismiss()
        }
    }

    private fun showNetworkError(networkError: Boolean?) {
        R.string.network_error.showToast(this)
    }

    /**
     * A null detail or a null body leaves the rich-text view unchanged.
     */
    private fun showDetail(detail: LegalDetail?) {
        detail?.body?.let {
            binding.legalDetailView.setRichText(it)
        }
    }
}
