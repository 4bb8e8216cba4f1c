/*
 * Runs an app-upgrade check through ConfigVM for an AppCompatActivity, which serves as both
 * lifecycle owner and view-model store owner. The constructor observes ConfigVM's LiveData, the
 * loading state on request and always upgradeInfo, before startCheck sends the request. Results go
 * to either the click-check handler or the automatic-check handler, which report through
 * resultCallback and may show Google Play prompts. showUpgradeDialog shows a prompt on demand from
 * the last fetched mode.
 */
package com.raldavik.raldavik.support

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.raldavik.raldavik.data.bean.response.CheckUpgrade
import com.raldavik.raldavik.util.ShareUtils
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.config.ConfigVM
import com.raldavik.raldavik.widget.dialog.AlertDialogUtil
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.townew.R
import app.events.EventHub

class VersionChecker(
    private val context: Context,
    private val isClickCheck: Boolean,
    isShowLoading: Boolean
) {


    private val lifecycleOwner: LifecycleOwner
    private val viewModelStoreOwner: ViewModelStoreOwner

    /**
     * ViewModelProvider returns the activity's existing ConfigVM if there is one, so checkers
     * created on the same activity share its LiveData.
     */
    private val configVM: ConfigVM by lazy {
        ViewModelProvider(
            viewModelStoreOwner,
            ViewModelFactories.factory()
        ).get(ConfigVM::class.java)
    }

    init {
        // A non-activity context throws here, before any observer is registered.
        lifecycleOwner = if (context !is AppCompatActivity) {
            throw Exception("Context must be AppCompatActivity")
        } else {
            context
        }
        viewModelStoreOwner = if (context is AppCompatActivity) {
            context
        } else {
            throw Exception("Context must be AppCompatActivity")
        }
        if (isShowLoading) {
            configVM.apply {
                isLoading.observe(lifecycleOwner, {
                    showLoading(it)
                })
            }
        }
        // Each checker attaches a single upgradeInfo observer: click checks only report
        // availability, while automatic checks also show dialogs.
        if (isClickCheck)
            configVM.apply {
                upgradeInfo.observe(
                    lifecycleOwner, {
                        handleClickUpgrade(it)
                    }
                )
            }
        else
            configVM.apply {
                upgradeInfo.observe(
                    lifecycleOwner, {
                        handleUpgrade(it)
                    }
                )
            }
    }

    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            LoadingDialog.instance.show(context)
        } else {
            LoadingDialog.instance.dismiss()
        }
    }

    private fun handleClickUpgrade(it: CheckUpgrade?) {
        // For suggest, manual or force this reports true; for any other mode, including null, the
        // callback is not invoked at all.
        when (it?.mode) {
            "suggest", "manual", "force" -> {
                resultCallback?.invoke(true)
            }
        }
    }

    private fun handleUpgrade(it: CheckUpgrade?) {
        // Automatic check: suggest reports true and then offers a dialog whose Later choice
        // reports false; force reports true and shows a non-cancelable dialog; any other mode,
        // manual or null included, reports false.
        if (it?.mode == "suggest") {
            // Optional upgrade
            resultCallback?.let {
                it.invoke(true)
            }
            // "Later" lets the caller go on (the splash stayed on screen for good without it).
            showLaterAndNowDialog { resultCallback?.invoke(false) }
        } else if (it?.mode == "force") {
            // Forced upgrade
            resultCallback?.let {
                it.invoke(true)
            }
            showNowDialog()
        } else {
            resultCallback?.let {
                it.invoke(false)
            }
        }
    }

    /**
     * Now opens Google Play; onLater is passed as the cancel action and is null when called from
     * showUpgradeDialog.
     */
    private fun showLaterAndNowDialog(onLater: (() -> Unit)? = null) {
        AlertDialogUtil.showOkCancel(
            context,
            messageText = context.getString(R.string.home_new_version_upgrade),
            okText = context.getString(R.string.home_now),
            cancelText = context.getString(R.string.home_later),
            onOk = {
                ShareUtils.openGooglePlay(context)
            },
            onCancel = onLater
        )
    }

    private fun showNowDialog() {
        AlertDialogUtil.showOk(
            context,
            messageText = context.getString(R.string.home_new_version),
            buttonText = context.getString(R.string.home_now),
            callback = {
                ShareUtils.openGooglePlay(context) {
                    // Event 5 is posted through the callback given to openGooglePlay; the dialog
                    // is not cancelable, so the button is its only action.
                    EventHub.getInstance().post(5)
                }
            },
            cancelable = false,
        )
    }

    fun startCheck(): VersionChecker {
        if (isClickCheck)
            configVM.checkUpgrade(context.getString(R.string.app_name), false)
        else
            configVM.checkUpgrade(context.getString(R.string.app_name), true)
        return this
    }

    fun showUpgradeDialog() {
        // Reads the last value held in upgradeInfo, so nothing is shown until a check has
        // delivered suggest, manual or force.
        when (configVM.upgradeInfo.value?.mode) {
            "suggest", "manual" -> {
                showLaterAndNowDialog()
            }
            "force" -> {
                showNowDialog()
            }
        }
    }

    /**
     * Handlers read this when a result arrives, so it must be set before startCheck's result comes
     * back; while it is null, results are dropped.
     */
    var resultCallback: ((Boolean) -> Unit)? = null
}
