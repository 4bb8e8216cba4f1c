/*
 * Shows and edits the user's profile: avatar, nickname and marketing consent. ProfilesVM delivers
 * userCenterInfoState after each resume and reports saves through savingState, while MediaVM
 * supplies upload certificates and failures. An avatar change follows a fixed chain: an EventHub
 * event with id 1 carries a LocalMedia, its cutPath is stored, a certificate is fetched,
 * OssUploader uploads the file, and the value the upload returns is saved as the profile cover.
 * Each successful save fetches the profile again, so the screen is rebound from server data.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.events.EventHub
import com.lxj.xpopup.XPopup
import com.luck.picture.lib.entity.LocalMedia
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.OssCertificate
import com.raldavik.raldavik.data.bean.response.UserCenterInfo
import com.raldavik.raldavik.databinding.ActivityUserInformationBinding
import com.raldavik.raldavik.ext.addImageFormatParams
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showIconToast
import com.raldavik.raldavik.ext.showToast
import com.bumptech.glide.Glide
import com.raldavik.raldavik.support.OssUploader
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.MediaVM
import com.raldavik.raldavik.viewmodel.profiles.ProfilesVM
import com.raldavik.raldavik.widget.dialog.ChooseHeadDialog
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.townew.R

class UserInformationActivity : BaseActivity<ActivityUserInformationBinding>() {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, UserInformationActivity::class.java))
        }
    }

    /**
     * A new dialog is assigned on each headLayout tap, so this holds only the one shown last.
     */
    var headDialog: ChooseHeadDialog? = null
    /**
     * Must be assigned before onCertificate() reads it; the id 1 event handler assigns it just
     * before it requests the certificate.
     */
    private lateinit var avatarFilePath: String
    /**
     * Replaced by each new certificate, so it refers to the uploader of the latest upload.
     */
    private var avatarUploader: OssUploader? = null

    private val profilesVM: ProfilesVM by lazy {
        ViewModelProvider(this, ViewModelFactories.profilesFactory())[ProfilesVM::class.java]
    }
    private val mediaVM: MediaVM by lazy {
        ViewModelProvider(this, ViewModelFactories.mediaFactory())[MediaVM::class.java]
    }

    override fun createBinding(): ActivityUserInformationBinding {
        return ActivityUserInformationBinding.inflate(layoutInflater).apply {
            setActivity(this@UserInformationActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume refreshes the screen after returning from
        // ModifyUserInformationActivity or any other screen.
        profilesVM.fetchUserCenterInfo()
    }

    override fun getStatusBarStyle(): String {
        return "GLOBAL_THEME_COLOR"
    }

    override fun initView() {
        binding.header.setTitle(R.string.user_information_title)
    }

    private fun bindUserInfo(userInfo: UserCenterInfo?) {
        // The default avatar shows while the cover is loading and again if loading fails.
        Glide.with(this)
            .load(userInfo?.cover.addImageFormatParams())
            .placeholder(R.drawable.home_ic_avatar)
            .error(R.drawable.home_ic_avatar)
            .into(binding.headImage)
        binding.nameValueText.text = userInfo?.nickname
        // A null userInfo or a null acceptsMarketing counts as checked. Otherwise 0 is unchecked
        // and any other number is checked, so 2 gives checked.
        binding.checkboxAcceptsMarketing.isChecked = userInfo?.acceptsMarketing?.let {
            it != 0
        } ?: true
    }

    /**
     * Only a true failure value shows the toast; false is ignored.
     */
    private fun onUpdateError(isError: Boolean) {
        if (isError) {
            R.string.profiles_update_error.showToast(this)
        }
    }

    private fun onCertificate(certificate: OssCertificate) {
        // A new uploader is built for each certificate. The value passed to onSuccess becomes
        // cover in updateProfile(), and the result of that save comes back through savingState.
        val uploader = OssUploader(this, certificate).apply {
            onStart = {
                LoadingDialog.instance.show(this@UserInformationActivity)
            }
            onSuccess = {
                LoadingDialog.instance.dismiss()
                profilesVM.updateProfile(cover = it)
            }
            onFailure = {
                LoadingDialog.instance.dismiss()
                R.string.profiles_update_error.showToast(this@UserInformationActivity)
            }
        }
        avatarUploader = uploader
        uploader.uploadFile(avatarFilePath)
    }

    /**
     * savingState serves both the cover save and the acceptsMarketing save, so both share these
     * toasts. Success fetches the profile again to rebind the screen.
     */
    private fun onUpdateResult(isSuccess: Boolean) {
        if (isSuccess) {
            profilesVM.fetchUserCenterInfo()
            R.string.profiles_update_completed.showToast(this)
        } else {
            R.string.profiles_update_error.showToast(this)
        }
    }

    private fun showToast(message: String?) {
        message.showIconToast(this)
    }

    override fun initObserver() {
        profilesVM.userCenterInfoState.observe(this) { userInfo ->
            bindUserInfo(userInfo)
        }
        profilesVM.message.observe(this) {
            showToast(it)
        }
        mediaVM.failed.observe(this) {
            onUpdateError(it)
        }
        mediaVM.certificate.observe(this) {
            onCertificate(it)
        }
        profilesVM.savingState.observe(this) {
            onUpdateResult(it)
        }
        EventHub.getInstance()
            .observe(this)
            .withIds(1)
            .subscribe {
                // Null data shows an error. Data that is not LocalMedia is ignored.
                val media = it.data ?: run {
                    R.string.profiles_error_avatar.showToast(this)
                    return@subscribe
                }
                // Only LocalMedia starts an upload. Its cutPath is kept for onCertificate(), and
                // fetchCertificate("image") requests the certificate whose arrival begins the
                // upload.
                when (media) {
                    is LocalMedia -> {
                        avatarFilePath = media.cutPath
                        mediaVM.fetchCertificate("image")
                    }
                }
            }
    }

    override fun initListener() {
        binding.nameLayout.setOnSingleClick {
            ModifyUserInformationActivity.start(this)
        }
        binding.acceptsMarketingLayout.setOnSingleClick {
            // The checkbox is flipped before the request, and that new value is what gets sent. A
            // successful save then fetches the profile again and rebinds the checkbox from server
            // data.
            val new = !binding.checkboxAcceptsMarketing.isChecked
            binding.checkboxAcceptsMarketing.isChecked = new
            profilesVM.updateProfile(acceptsMarketing = new)
        }
        binding.headLayout.setOnSingleClick {
            // A new dialog is built on every tap and shown through XPopup.
            headDialog = ChooseHeadDialog(this)
            XPopup.Builder(this).asCustom(headDialog).show()
        }
    }
}
