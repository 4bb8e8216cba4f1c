/*
 * Screen for editing one profile text value. Tapping the add button passes the edit field's text
 * to ProfilesVM.updateProfile, and the activity then reacts to the view model's LiveData. A true
 * savingState closes the screen, messages are shown as toasts, and a true networkError shows the
 * network error toast with an icon.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityModifyUserInformationBinding
import com.raldavik.raldavik.ext.getTextOrEmpty
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showIconToast
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.ProfilesVM
import com.raldavik.townew.R

class ModifyUserInformationActivity : BaseActivity<ActivityModifyUserInformationBinding>() {

    /**
     * Created on first access through the shared factory and scoped to this activity, so the
     * observers and the click handler use the same instance.
     */
    val vm by lazy {
        ViewModelProvider(this, ViewModelFactories.factory()).get(ProfilesVM::class.java)
    }

    override fun initObserver() {
        vm.run {
            // Only true finishes the screen; false keeps it open so the user can try again.
            savingState.observe(this@ModifyUserInformationActivity) { success ->
                if (success) finish()
            }
            message.observe(this@ModifyUserInformationActivity) {
                it.showToast(this@ModifyUserInformationActivity)
            }
            // Despite the parameter name, this flag signals a network failure; null and false show
            // nothing.
            networkError.observe(this@ModifyUserInformationActivity) { loading ->
                if (loading == true) {
                    getString(R.string.network_error).showIconToast(this@ModifyUserInformationActivity)
                }
            }
        }
    }

    override fun createBinding() =
        ActivityModifyUserInformationBinding.inflate(layoutInflater).apply { setActivity(this@ModifyUserInformationActivity) }


    override fun initListener() {
        binding.addButton.setOnSingleClick {
            // getTextOrEmpty gives an empty string when the field has no text, so updateProfile is
            // called even when the field is blank.
            vm.updateProfile(binding.edit.getTextOrEmpty())
        }
    }

    override fun initView() {
        binding.header.setTitle(getString(R.string.user_information_name))
    }

    override fun getStatusBarStyle(): String = "GLOBAL_THEME_COLOR"

    companion object {
        /**
         * Started without a result request, so the caller gets nothing back when this screen
         * finishes.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, ModifyUserInformationActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
