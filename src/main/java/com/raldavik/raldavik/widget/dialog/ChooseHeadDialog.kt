/*
 * Shows a bottom sheet for changing the avatar. Its album button opens a single-image gallery
 * picker with a 1:1 circular crop, and its cancel button just closes the sheet. The picked image
 * is not returned to the caller. It is posted on EventHub under id 1, so any subscriber to that id
 * receives it. The sheet dismisses itself as soon as the picker is launched, so the result arrives
 * after the sheet is gone.
 */
package com.raldavik.raldavik.widget.dialog

import android.app.Activity
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.lxj.xpopup.core.BottomPopupView
import com.raldavik.raldavik.databinding.DialogChooseHeadBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.support.GlideEngine
import com.raldavik.raldavik.support.LanguageManager
import com.raldavik.townew.R
import app.events.EventHub

/**
 *  修改头像
 */
class ChooseHeadDialog(context: Context) : BottomPopupView(context) {


    /**
     * Assigned in onCreate. The click handlers below rely on it already being set.
     */
    private lateinit var binding: DialogChooseHeadBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_choose_head
    }

    override fun onCreate() {
        super.onCreate()
        // If the layout does not bind to DialogChooseHeadBinding, binding stays unset and the next
        // line throws.
        DataBindingUtil.bind<DialogChooseHeadBinding>(popupImplView)?.let {
            binding = it
        }

        binding.fromAlbum.setOnSingleClick {
            // PictureSelector needs an Activity. With any other context no picker opens, but the
            // sheet still closes.
            if (context is Activity) {
                PictureSelector.create(context as Activity)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(1)
                    .isEnableCrop(true)
                    .imageEngine(GlideEngine.instance)
                    .circleDimmedLayer(true)
                    .showCropFrame(false)
                    .isPreviewImage(false)
                    .withAspectRatio(1, 1)
                    .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                    .showCropGrid(false)
                    .isSingleDirectReturn(true)
                    .isCamera(false)
                    .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out,))
                    // 选择器语言：0 简体，1 繁体，2 英文
                    .setLanguage(when(LanguageManager.getSavedLanguage(context)) {
                        "CN" -> {
                            0
                        }

                        "HK" -> {
                            1
                        }

                        "TW" -> {
                            1
                        }

                        "MO" -> {
                            1
                        }

                        else -> {
                            // Any other saved language code falls back to English.
                            2
                        }
                    })
                    .setCircleDimmedBorderColor(ContextCompat.getColor(context, R.color.white))
                    .setCircleDimmedColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_8c1e2022
                        )
                    )
                    .rotateEnabled(true)
                    .scaleEnabled(true)
                    .isCompress(true)
                    .freeStyleCropEnabled(true)
                    .isCropDragSmoothToCenter(true)
                    .isAutomaticTitleRecyclerTop(true)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>) {
                            // An empty result still posts id 1, but with null, so subscribers must
                            // handle a missing image.
                            if (result.isEmpty()) {
                                EventHub.getInstance().post(1, null)
                            } else {
                                // Only the first item is used, which matches the single-select,
                                // direct-return setup.
                                EventHub.getInstance().post(1, result.first())
                            }
                        }

                        // Cancelling the picker posts nothing, so subscribers see no event at all.
                        override fun onCancel() {

                        }

                    })
            }
            // Runs right after the picker is launched, without waiting for its result.
            dismiss()
        }

        binding.cancel.setOnSingleClick {
            dismiss()
        }
    }
}
