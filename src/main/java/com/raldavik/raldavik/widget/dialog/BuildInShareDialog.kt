/*
 * Shows a bottom sheet of ways to share a link built from title and qrCodeUrl. Four buttons pass a
 * fixed channel key with the same title and URL to ShareUtils.share, and another copies the URL to
 * the clipboard; each closes the sheet after its action through onClickDismiss. The poster button
 * first asks PermissionX for storage-write permission, and only when it is granted does it close
 * this sheet and open SharePosterDialog with the same data. A FragmentActivity context is required
 * because both PermissionX and the settings shortcut take an activity.
 */
package com.raldavik.raldavik.widget.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BottomPopupView
import com.raldavik.raldavik.databinding.DialogShareBinding
import com.raldavik.raldavik.ext.copyToClipboard
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.util.ShareUtils
import com.raldavik.townew.R
import com.permissionx.guolindev.PermissionX

@SuppressLint("ViewConstructor")
class BuildInShareDialog(
    context: Context,
    private val title: String,
    private val qrCodeUrl: String,
    private val imageUrl: String?,
    private val desc: String?,
    private val price: String?,
    private val originalPrice: String?,
    private val posterType: Int,
) : BottomPopupView(context) {

    private lateinit var binding: DialogShareBinding

    /**
     * Assigned only in init, and typed as FragmentActivity so it can go straight to
     * PermissionX.init and ShareUtils.openAppSettings.
     */
    private val activity: FragmentActivity

    init {
        if (context is FragmentActivity) {
            activity = context
        } else {
            // Any other Context, such as an application context, fails at construction, before the
            // popup can be shown.
            throw Exception("Context must be FragmentActivity")
        }
    }

    override fun onCreate() {
        super.onCreate()
        // If bind returns null, binding stays unset and the first access on the next line throws
        // UninitializedPropertyAccessException.
        DataBindingUtil.bind<DialogShareBinding>(popupImplView)?.let { binding = it }

        binding.close.setOnSingleClick {
            dismiss()
        }

        binding.weChatFriends.onClickDismiss {
            // The string key selects the share channel in ShareUtils; the link shared is
            // qrCodeUrl, not imageUrl.
            ShareUtils.share(context, "WE_CHAT_FRIENDS", title, qrCodeUrl)
        }

        binding.weChatMoments.onClickDismiss {
            ShareUtils.share(context, "WE_CHAT_MOMENTS", title, qrCodeUrl)
        }

        binding.facebook.onClickDismiss {
            ShareUtils.share(context, "FACEBOOK", title, qrCodeUrl)
        }

        binding.message.onClickDismiss {
            ShareUtils.share(context, "MESSAGE", title, qrCodeUrl)
        }

        binding.copyLink.onClickDismiss {
            // Copies the URL only; the title is not included.
            qrCodeUrl.copyToClipboard(context)
            context.getString(R.string.share_copy_success).showToast(context)
        }

        // Uses setOnSingleClick rather than onClickDismiss, so the sheet stays open while
        // permission is requested and closes only once it is granted.
        binding.poster.setOnSingleClick {
            val hasWritePermission =
                PermissionX.init(activity).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)

            // Called when the permission can no longer be requested in-app; OK opens the app's
            // settings page, and Cancel has no action (null).
            hasWritePermission.onForwardToSettings { _, _ ->
                AlertDialogUtil.showOkCancel(context,
                    null,
                    context.getString(R.string.common_open_permission),
                    context.getString(R.string.common_ok),
                    context.getString(R.string.common_cancel),
                    { ShareUtils.openAppSettings(activity) },
                    null)
            }.request { granted, _, _ ->
                if (granted) {
                    // This sheet is closed before the poster sheet is shown; note the argument
                    // order differs from this class's constructor, with title after originalPrice
                    // and qrCodeUrl after desc.
                    dismiss()
                    SharePosterDialog(context,
                        imageUrl,
                        price,
                        originalPrice,
                        title,
                        desc,
                        qrCodeUrl,
                        posterType).show()
                }
            }
        }
    }

    // Runs the click action, then closes the dialog
    private fun View.onClickDismiss(event: () -> Unit) {
        // event runs first; if it throws, dismiss() is not reached.
        setOnSingleClick {
            event()
            dismiss()
        }
    }

    /**
     * BottomPopupView inflates this layout into popupImplView, which onCreate binds.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_share
}
