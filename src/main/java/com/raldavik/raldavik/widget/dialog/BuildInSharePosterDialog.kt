/*
 * Draws a share poster into posterImageView and offers sharing it to Facebook or Instagram, or
 * saving it to the device. posterType picks which of three poster layouts is drawn. Each action
 * captures the poster view as a bitmap at click time with ScreenshotUtil.captureScrollView, so the
 * image matches whatever the chosen layout drew. Instagram and save write that bitmap to shared
 * storage inside an RxJava Observable scheduled by subscribeOnObservable, using saveToMediaStore
 * on Android 10 (API 29, Q) and above and saveToPictures below. A FragmentActivity context is
 * required because the Facebook ShareDialog is shown over it.
 */
package com.raldavik.raldavik.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.lxj.xpopup.core.BottomPopupView
import com.raldavik.raldavik.databinding.DialogSharePosterBinding
import com.raldavik.raldavik.ext.saveToMediaStore
import com.raldavik.raldavik.ext.saveToPictures
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.subscribeOnObservable
import com.raldavik.raldavik.util.ScreenshotUtil
import com.raldavik.raldavik.util.ShareUtils
import com.raldavik.townew.R
import io.reactivex.Observable

@SuppressLint("ViewConstructor")
class BuildInSharePosterDialog(
    context: Context,
    private val imageUrl: String?,
    private val price: String?,
    private val originalPrice: String?,
    private val title: String,
    private val desc: String?,
    private val qrCodeUrl: String,
    private val posterType: Int,
) : BottomPopupView(context) {

    private lateinit var binding: DialogSharePosterBinding

    private val activity: FragmentActivity

    init {
        if (context is FragmentActivity) {
            activity = context
        } else {
            throw Exception("Context must be FragmentActivity")
        }
    }

    override fun onCreate() {
        super.onCreate()

        DataBindingUtil.bind<DialogSharePosterBinding>(popupImplView)?.let { binding = it }

        // The poster layout depends on the poster type
        when (posterType) {
            123 -> binding.posterImageView.showPrice(imageUrl, price, originalPrice, title, qrCodeUrl)
            234 -> binding.posterImageView.showPoster(imageUrl, title, qrCodeUrl)
            345 -> binding.posterImageView.showSubtitle(imageUrl, title, desc, qrCodeUrl)
        }

        binding.facebook.onClickDismiss {
            // The bitmap is captured on the click thread, before the Facebook dialog opens and
            // before this sheet is dismissed.
            val sharePhoto = SharePhoto.Builder()
                .setBitmap(ScreenshotUtil.captureScrollView(binding.posterImageView))
                .build()
            val sharePhotoContent = SharePhotoContent.Builder()
                .addPhoto(sharePhoto)
                .build()
            // ShareDialog.show presents the Facebook share UI over the activity; onClickDismiss
            // then closes this sheet right after show returns.
            com.facebook.share.widget.ShareDialog.show(activity, sharePhotoContent)
        }

        binding.instagram.onClickDismiss {
            // Captured before the Observable is created, so the view is read on the click thread
            // and only the save is passed to the Observable.
            val bitmap = ScreenshotUtil.captureScrollView(binding.posterImageView)
            // Emits the saved image's Uri once and completes; the Uri then goes to
            // ShareUtils.shareToInstagram.
            Observable.create<Uri> { emitter ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    bitmap.saveToMediaStore()
                } else {
                    bitmap.saveToPictures()
                }?.let {
                    emitter.onNext(it)
                    emitter.onComplete()
                } ?: kotlin.run {
                    // A null Uri from either save path becomes an error, so Instagram is not
                    // opened and the error toast is shown instead.
                    emitter.onError(Throwable())
                }
            }
                .subscribeOnObservable()
                .doOnNext { uri ->
                    ShareUtils.shareToInstagram(context, uri)
                }
                .doOnError {
                    // The toast runs from doOnError; the empty error consumer passed to subscribe
                    // below keeps RxJava from sending the error to its global handler.
                    R.string.profiles_error_avatar.showToast(context)
                }
                .subscribe({ }, { })
        }

        // Uses setOnSingleClick rather than onClickDismiss, so the sheet stays open while the save
        // runs and is closed from doOnComplete.
        binding.savePoster.setOnSingleClick {
            val bitmap = ScreenshotUtil.captureScrollView(binding.posterImageView)
            // Emits no items, so only completion or an error reaches the callbacks below.
            Observable.create<Boolean> { emitter ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    bitmap.saveToMediaStore()
                } else {
                    bitmap.saveToPictures()
                }
                emitter.onComplete()
            }
                .subscribeOnObservable()
                .doOnComplete {
                    R.string.share_save_poster_success.showToast(context)
                    // Closes only after the save finishes, unlike Facebook and Instagram, which
                    // close as soon as their action has started.
                    dismiss()
                }
                .doOnError {
                    R.string.profiles_error_avatar.showToast(context)
                }
                .subscribe({ }, { })
        }

        binding.close.setOnSingleClick {
            dismiss()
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
     * BottomPopupView inflates this layout into popupImplView, which onCreate binds to
     * DialogSharePosterBinding.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_share_poster
}
