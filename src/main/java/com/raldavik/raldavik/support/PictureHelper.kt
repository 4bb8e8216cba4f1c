/*
 * Wraps the PictureSelector library for picking and previewing images. openGallery turns the app's
 * LoadingImage list into the LocalMedia items already chosen and builds a dark UI style plus a
 * parameter style. It then launches a multi-select gallery capped at three images, and
 * PictureResultListener passes the result to the caller's lambda. openExternalPreview reuses the
 * same conversion and UI style to show a full-screen preview starting at a given index. Camera
 * photos are written to a Sandbox folder under the app's external files directory, which is
 * created on demand.
 */
package com.raldavik.raldavik.support

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureParameterStyle
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.luck.picture.lib.tools.ScreenUtils
import com.raldavik.raldavik.data.bean.LoadingImage
import com.raldavik.townew.R
import java.io.File

object PictureHelper {

  /**
   * 创建拍照输出目录
   *
   * @param activity 当前Activity
   * @return 目录路径
   */
  private fun createSandboxPath(activity: Activity): String {
    // getExternalFilesDir("") returns the app-specific external files folder; if it is null,
    // java.io.File treats the parent as absent and the result is a relative Sandbox path.
    val file = File(activity.getExternalFilesDir("")?.absolutePath, "Sandbox")
    // mkdirs also creates any missing parent folders.
    if (!file.exists()) {
      file.mkdirs()
    }
    // The trailing separator makes the result look like .../files/Sandbox/, ready for a file name
    // to be appended.
    return file.absolutePath + File.separator
  }

  /**
   * 设置自定义样式
   */
  private fun createPictureStyle(context: Context): PictureSelectorUIStyle {
    // #F2242424 is the title color 0x242424 with alpha 0xF2 (242 of 255), so the navigation and
    // bottom bars are about 95% opaque over the content.
    val mTitleBackgroundColor = Color.parseColor("#242424")
    val mLightNavigationColor = Color.parseColor("#F2242424")
    val mDarkNavigationColor = Color.parseColor("#000000")
    val mDarkWhiteColor = Color.parseColor("#FFFFFF")

    // dip2px scales by screen density: at density 3.0 the 55dp title and bottom bars become about
    // 165px, while the bottom gallery strip is only 1dp.
    val mItemHeight = ScreenUtils.dip2px(context, 55F)
    val mGalleryHeight = ScreenUtils.dip2px(context, 1F)

    // A new style is built on each call, so openGallery and openExternalPreview never share one
    // instance.
    val mStyle = PictureSelectorUIStyle()
    mStyle.apply {
      isNewSelectStyle = true
      picture_switchSelectNumberStyle = true
      isCompleteReplaceNum = true

      picture_top_titleBarHeight = mItemHeight //顶部标题栏高度
      picture_bottom_barHeight = mItemHeight //底部标题高度
      picture_bottom_gallery_height = mGalleryHeight //底部列表高度

      //坐底部UI配置
      picture_statusBarBackgroundColor = mTitleBackgroundColor // 导航栏背景色
      picture_container_backgroundColor = mDarkNavigationColor //容器背景色
      picture_navBarColor = mLightNavigationColor // 系统导航栏背景色
      picture_top_titleBarBackgroundColor = mTitleBackgroundColor // 顶部标题栏背景色
      picture_bottom_barBackgroundColor = mLightNavigationColor // 底部标题栏背景色
      picture_bottom_gallery_backgroundColor = mLightNavigationColor
      picture_bottom_gallery_dividerColor = mLightNavigationColor

      //右边按钮UI设置
      picture_top_titleRightTextDefaultBackground = R.drawable.shape_434343_r4 //默认文字样式
      picture_top_titleRightTextNormalBackground = R.drawable.shape_ee837a_r4 //选中(激活)样式
      picture_top_titleRightTextSize = 12 //字号
      picture_top_titleRightTextColor = intArrayOf(mDarkWhiteColor, mDarkWhiteColor) //颜色
      // The right button uses the same label resource whether or not anything is selected.
      picture_top_titleRightDefaultText = R.string.manual_bank_transfer_done //文字
      picture_top_titleRightNormalText = R.string.manual_bank_transfer_done //激活时文字

      //返回icon
      picture_top_leftBack = R.drawable.manual_bank_transfer_ic_close

      //相册列表UI设置
      picture_album_horizontal = true//横向展示相册封面
      picture_top_titleTextSize = 17 //文字大小
      picture_top_titleArrowUpDrawable = R.drawable.common_ic_up_a5a6ae //向上箭头图标
      picture_top_titleArrowDownDrawable = R.drawable.common_ic_down_a5a6ae //向下箭头图标
      picture_top_titleTextColor = mDarkWhiteColor //顶部标题字色
      picture_top_titleAlbumBackground = R.color.trans //相册按钮切换选中背景
      picture_album_textSize = 16 //相册字体大小
      picture_album_backgroundStyle = R.drawable.picture_item_select_bg //相册列表背景
      picture_album_textColor = mDarkWhiteColor //相册文字色

      //选择框ui
      picture_check_style = R.drawable.selector_picture_num
      // 相机入口
      picture_adapter_item_camera_textSize = 12 //字号
      picture_adapter_item_camera_backgroundColor = mDarkNavigationColor //背景色
      picture_adapter_item_camera_textColor = mDarkWhiteColor //文字颜色
      picture_adapter_item_camera_textTopDrawable = R.drawable.manual_bank_transfer_ic_camera

      // 相机入口
      picture_adapter_item_camera_text = R.string.manual_bank_transfer_camera
      picture_adapter_item_textSize = 12
      picture_adapter_item_textColor = mDarkWhiteColor

      //预览相关
      picture_bottom_previewTextSize = 1
      picture_bottom_previewTextColor = intArrayOf(mDarkWhiteColor, mDarkWhiteColor)
      picture_bottom_previewDefaultText = R.string.manual_bank_transfer_preview
      picture_bottom_previewNormalText = R.string.manual_bank_transfer_preview

      //完成
      picture_bottom_completeTextColor = intArrayOf(mDarkWhiteColor, mDarkWhiteColor)
      picture_bottom_selectedTextColor = mDarkWhiteColor

      picture_bottom_selectedTextSize = 17
      picture_bottom_selectedText = R.string.manual_bank_transfer_select

      picture_bottom_selectedCheckStyle = R.drawable.selector_picture_select
    }

    return mStyle
  }

  /**
   * Builds the style passed to setPictureStyle; unlike the UI style, which stores resource ids,
   * its texts are resolved to strings here through the given context.
   */
  private fun createParameterStyle(context: Context): PictureParameterStyle {
    val mPs = PictureParameterStyle()
    mPs.apply {
      isCompleteReplaceNum = true
      pictureUnCompleteText = context.getString(R.string.manual_bank_transfer_done)
      pictureCompleteText = context.getString(R.string.manual_bank_transfer_format_done)
    }

    return mPs
  }

  /**
   * 选择图片
   *
   * @param activity
   * @param selectList 已经选择的图片
   * @param onResult   选择结果回调
   */

  fun openGallery(
    activity: Activity,
    selectList: List<LoadingImage>,
    onResult: (List<LocalMedia>) -> Unit
  ) {
    // Only entries whose localMedia is set are passed on as the current selection: three
    // LoadingImage items with one null localMedia pre-select two.
    val selectUrls = ArrayList<LocalMedia>()
    selectList.forEach {
      if (null != it.localMedia) {
        selectUrls.add(it.localMedia!!)
      }
    }

    // The chain limits the gallery to images, with at most 3 selected and a mask shown once the
    // cap is reached. It pre-selects selectUrls, adds the camera with photos saved to the sandbox
    // path, compresses rather than edits, skips cropping and reports even an empty result.
    // setLanguage maps the saved language CN to 0, TW, HK and MO to 1, and any other value to 2.
    PictureSelector.create(activity)
      .openGallery(PictureMimeType.ofImage()) // 图片类型
      .imageEngine(GlideEngine.instance) // 设置图片加载引擎
      .setPictureUIStyle(createPictureStyle(activity))
      .isWeChatStyle(true) //微信风格
      .setPictureStyle(createParameterStyle(activity)) //设置自定义ui样式
      .isGetOnlySandboxDirectory(false) //仅获取目录
      .setCustomCameraFeatures(259) //相机菜单栏目操作配置
      .setCaptureLoadingColor(ContextCompat.getColor(activity, R.color.color_ee837a)) //拍照加载主题色
      .maxSelectNum(3) // 最大选择数量
      .isMaxSelectEnabledMask(true) //选择数到了是否显示蒙层
      .isReturnEmpty(true) // 空的结果是否返回
      .isAndroidQTransform(true) //低于Android Q版本的图片裁剪是否进行拷贝沙盒内，仅针对.cropImageWideHigh方法
      .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 设置横屏或竖屏
      .isOriginalImageControl(false)
      .isDisplayOriginalSize(true) // 是否显示原图大小
      .isEditorImage(false) // 同isCompress互斥,编辑图片
      .isAndroidQTransform(true) // 是否需要处理Android Q 拷贝至应用沙盒内赋予访问权限。
      .isCompress(true) // 同isEditorImage互斥 图片压缩
      .selectionMode(2) // 多选 or 单选
      .selectionData(selectUrls)
      .isPreviewImage(true)  // 是否可预览图片
      .isCamera(true) // 是否显示拍照按钮
      .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
      .setOutputCameraPath(createSandboxPath(activity))
      .isEnableCrop(false) // 是否裁剪
      .synOrAsy(false) // 同步or异步裁剪结果
      .setLanguage(
        when (LanguageManager.getSavedLanguage(activity)) {
          "CN" -> 0
          "TW" -> 1
          "HK" -> 1
          "MO" -> 1
          else -> 2
        }
      )
      .forResult(PictureResultListener(onResult))
  }

  /**
   * position indexes the filtered list, not selectList: for items [no localMedia, B, C], position
   * 1 shows C.
   */
  fun openExternalPreview(activity: Activity, position: Int, selectList: List<LoadingImage>) {
    val selectUrls = ArrayList<LocalMedia>()
    selectList.forEach {
      if (null != it.localMedia) {
        selectUrls.add(it.localMedia!!)
      }
    }

    // Only the preview is opened, so no result listener is attached here.
    PictureSelector.create(activity)
      .themeStyle(R.style.picture_default_style) // xml设置主题
      .setPictureUIStyle(createPictureStyle(activity)) //设置自定义ui样式
      .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 设置横屏或竖屏
      .imageEngine(GlideEngine.instance) // 设置图片加载引擎
      .openExternalPreview(position, selectUrls)
  }

  /**
   * Adapts the library's result interface to a Kotlin lambda; onResult hands the result list
   * straight to callback, while onCancel does nothing, so the caller hears only about finished
   * selections.
   */
  class PictureResultListener(private val callback: (List<LocalMedia>) -> Unit) :
    OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: MutableList<LocalMedia>) {
      callback.invoke(result)
    }

    override fun onCancel() {
    }
  }

}
