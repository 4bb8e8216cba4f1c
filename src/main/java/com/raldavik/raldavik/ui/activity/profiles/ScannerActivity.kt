/*
 * Opens a camera QR scanner once the CAMERA permission is granted, and sends a scanned code on to
 * the voucher screen when it belongs to the expected store. start requests the permission through
 * PermissionX. If the user has to grant it in settings, a dialog offers to open the app settings,
 * and the scanner only launches when the request is fully granted. While running, the capture base
 * class feeds frames to a QR-only analyzer with beep and vibration. Each result is checked against
 * a fixed URL prefix and a shop query parameter.
 */
package com.raldavik.raldavik.ui.activity.profiles

import com.king.zxing.analyze.MultiFormatAnalyzer
import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import com.google.zxing.Result
import com.king.zxing.CaptureActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.raldavik.raldavik.ext.parseUrlParams
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.util.ShareUtils
import com.raldavik.raldavik.widget.dialog.AlertDialogUtil
import com.raldavik.townew.R
import com.permissionx.guolindev.request.ForwardScope
import com.permissionx.guolindev.PermissionX

class ScannerActivity : CaptureActivity() {
    companion object {

        /**
         * Offers to open the app's system settings, where the camera permission can be granted by
         * hand; cancelling leaves it denied.
         */
        private fun showCameraPermissionDialog(activity: FragmentActivity, scope: ForwardScope, deniedList: List<String>) {
            AlertDialogUtil.showOkCancel(
                context = activity,
                messageText = activity.getString(R.string.common_open_camera_permission),
                cancelText = activity.getString(R.string.common_cancel),
                okText = activity.getString(R.string.common_ok),
                onOk = {
                    ShareUtils.openAppSettings(activity)
                }
            )
        }

        fun start(activity: FragmentActivity) {
            PermissionX.init(activity)
                .permissions(Manifest.permission.CAMERA)
                .onForwardToSettings { scope, deniedList ->
                    showCameraPermissionDialog(activity, scope, deniedList)
                }
                .request { allGranted, grantedList, deniedList ->
                    startScannerIfGranted(activity, allGranted, grantedList, deniedList)
                }
        }
        private fun startScannerIfGranted(activity: FragmentActivity, allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
            // When the permission is denied, nothing is started and the caller stays on its
            // current screen.
            if (allGranted) {
                activity.startActivity(Intent(activity, ScannerActivity::class.java))
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scanner
    }

    // 设置沉浸式状态栏
    private fun configureWindow() {
        // Looked up from the root layout, so this needs the content view to be set already; a null
        // controller only skips the icon-colour step.
        val windowInsetsController = ViewCompat.getWindowInsetsController(findViewById(R.id.root_layout))
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // The layout extends under the status bar while keeping stable insets. With the
        // translucent flag cleared and bar backgrounds drawn, the transparent colour below lets
        // the content show behind the bar.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // A light status bar appearance means dark status bar icons.
        windowInsetsController?.isAppearanceLightStatusBars = true
    }

    override fun initCameraScan() {
        super.initCameraScan()
        val barcodeFormat = DecodeConfig()
        // Limits decoding to QR codes, using the library's preset hints.
        barcodeFormat.setHints(DecodeFormatManager.QR_CODE_HINTS)
        cameraScan.setPlayBeep(true).setVibrate(true).setAnalyzer(
            MultiFormatAnalyzer(barcodeFormat)
        )
    }

    override fun onScanResultCallback(result: Result): Boolean {
        val url = result.text
        // This is a substring check, so the prefix may appear anywhere in the scanned text.
        if (url.contains("https://shop.example")) {
            val params = url.parseUrlParams()
            // The expected shop value is the first dot-separated segment of the hard-coded host
            // string. A missing shop parameter gives null, which fails the comparison and leads to
            // the mismatch toast.
            if (params["shop"] == "store.shop.example".split(".")[0]) {
                // 跳转到相应的界面
                RedeemActivity.start(this)
            } else {
                R.string.voucher_not_same_store.showToast(this)
            }
        } else {
            R.string.voucher_not_store_qr_code.showToast(this)
        }
        // The base class decides what happens next, whether or not the code matched.
        return super.onScanResultCallback(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate because it looks up views in the layout.
        configureWindow()
        findViewById<View>(R.id.cancel).setOnSingleClick {
            finish()
        }
    }
}
