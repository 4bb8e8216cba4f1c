/*
 * Sends content out of the app through platform intents and third-party SDKs. It shares links to
 * WeChat, Facebook or SMS according to a channel string, shares an image to Instagram and composes
 * email. It also opens Google Play, notification settings and app settings. share is the public
 * entry for link sharing and delegates to shareByChannel; the other public methods stand alone and
 * keep no state. Only openGooglePlay, openNotificationSettings and sendEmail catch exceptions from
 * startActivity; the others let them reach the caller.
 */
package com.raldavik.raldavik.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.net.toUri
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.raldavik.raldavik.ext.appendAny
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.support.WeChatManager
import com.raldavik.townew.R

object ShareUtils {
    fun share(context: Context, channel: String, shareText: String, shareUrl: String) {
        shareByChannel(context, channel, shareText, shareUrl)
    }

    private fun shareByChannel(
        context: Context, channel: String, shareText: String, shareUrl: String,
    ) {
        // A channel string that matches no branch does nothing.
        when (channel) {
            "WE_CHAT_FRIENDS" -> {
                WeChatManager.getInstance().shareLinkToSession(
                    shareUrl,
                    shareText,
                )
            }
            "WE_CHAT_MOMENTS" -> {
                WeChatManager.getInstance().shareLinkToMoments(shareUrl, shareText)
            }
            "FACEBOOK" -> {
                shareToFacebook(context, shareUrl, shareText)
            }
            "MESSAGE" -> {
                // Wraps the share text in the "[" and "] " literals ahead of the URL by chaining
                // appendAny.
                val message: String = "[".appendAny(shareText).appendAny("] ")
                    .appendAny(shareUrl)
                shareBySms(context, message)
            }
        }

    }

    /** 分享到 Facebook **/
    private fun shareToFacebook(context: Context, shareUrl: String, shareText: String) {
        val builder = ShareLinkContent.Builder()
        builder.setContentUrl(shareUrl.toUri())
        builder.setQuote(shareText)
        val shareLinkContent = builder.build()

        // ShareDialog needs an Activity. Any other Context, such as an application context, raises
        // an exception instead of sharing.
        if (context is Activity) {
            ShareDialog.show(context, shareLinkContent)
        } else {
            throw Exception("Context must be AppCompatActivity")
        }
    }

    /** 分享到短信 **/
    private fun shareBySms(context: Context, body: String) {
        // The smsto: URI names no recipient, so the number is left for the user to choose while
        // the body is prefilled.
        val smsToUri = "smsto:".toUri()
        val intent = Intent(Intent.ACTION_VIEW, smsToUri)
        intent.putExtra("sms_body", body)
        intent.type = "vnd.android-dir/mms-sms"
        context.startActivity(intent)
    }

    /** 打开 Google Play **/
    fun openGooglePlay(context: Context, callback: (() -> Unit)? = null) {
        try {
            // Targets only the Play Store package. If that package is absent, startActivity throws
            // and the catch shows a toast.
            val intent = Intent(Intent.ACTION_VIEW, "market://details?id=com.raldavik.townew".toUri())
            intent.setPackage("com.android.vending")
            // NEW_TASK lets a non-Activity context start this intent.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            // The callback runs on both success and failure, so callers always continue.
            callback?.invoke()
        } catch (e: Exception) {
            R.string.home_no_google_play.showToast(context)
            callback?.invoke()
        }
    }

    fun openNotificationSettings(activity: Activity) {
        val intent = Intent()
        // Android 8.x 及以上跳转到应用通知设置界面
        try {
            // On Android 8.0 and above, opens the app's notification settings page selected by
            // package.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(
                    Settings.EXTRA_APP_PACKAGE,
                    "com.raldavik.townew"
                )
                intent.putExtra(
                    Settings.EXTRA_CHANNEL_ID,
                    activity.applicationInfo.uid
                )
            }

            // On 7.1 and below, no action is set; only the app_package and app_uid extras are
            // added.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                intent.putExtra("app_package", "com.raldavik.townew")
                intent.putExtra("app_uid", activity.applicationInfo.uid)
            }
            activity.startActivity(intent)
        } catch (e: Exception) {
            // Fallback reuses the same intent, now pointed at the app's general details page
            // through a package: URI. This second startActivity is not guarded.
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.putExtra("package", "com.raldavik.townew")
            intent.data = Uri.fromParts("package", "com.raldavik.townew", null)
            activity.startActivity(intent)
        }
    }

    /**
     * 分享到 Instagram
     *
     * @param context  要启动 Activity 的上下文
     * @param imageUri 要分享的图片 Uri
     */
    fun shareToInstagram(context: Context, imageUri: Uri) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.setType("image/*") // 设置 MIME 类型为图片
        intent.putExtra(Intent.EXTRA_STREAM, imageUri) // 添加图片 URI
        // 指定 Instagram 包名，如果不设置，系统会显示所有可以处理此 Intent 的应用列表
        intent.setPackage("com.instagram.android") // 指定 Instagram 应用
        // If no Instagram app is installed, this throws ActivityNotFoundException to the caller;
        // AppInstallUtils.isInstagramInstalled can be checked first.
        context.startActivity(intent)
    }

    /**
     * 发送邮件
     *
     * @param mailTo 邮箱地址
     * @param context  上下文
     */
    fun sendEmail(context: Context, mailTo: String) {
        try {
            val mailto = "mailto:$mailTo" // 收件人邮箱地址
            // ACTION_SENDTO with a mailto: URI limits handlers to mail apps. The empty subject and
            // body leave both for the user to fill in.
            val emailIntent = Intent(Intent.ACTION_SENDTO, mailto.toUri())
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
            emailIntent.putExtra(Intent.EXTRA_TEXT, "")

            emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // A chooser titled from a string resource is shown every time, instead of going
            // straight to a default mail app.
            context.startActivity(
                Intent.createChooser(
                    emailIntent,
                    context.getString(R.string.share_select_a_mail_application)
                )
            )
        } catch (e: ActivityNotFoundException) {
            // A missing handler shows a toast; any other exception is swallowed silently.
            R.string.share_no_email.showToast(context)
        } catch (e: Exception) {

        }
    }


    /**
     * 跳转到应用设置
     *
     * @param context 上下文
     */
    fun openAppSettings(context: Context) {
        val localIntent = Intent()
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        localIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS

        // Uses the running context's package name, whereas openNotificationSettings uses a fixed
        // package string.
        localIntent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(localIntent)
    }
}
