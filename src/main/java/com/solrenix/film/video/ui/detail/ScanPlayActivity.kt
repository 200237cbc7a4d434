/*
 * Scans a QR code with the camera and returns the decoded text to the activity that started this
 * screen. check() wires back navigation and registers this activity as the scanner delegate.
 * onStart opens the camera and starts recognition, onStop closes the preview and onDestroy
 * releases the view. Each decode vibrates first, then either restarts recognition on empty text or
 * finishes with RESULT_OK. A camera failure shows a toast and closes the screen.
 */
package com.solrenix.film.video.ui.detail

import android.content.Intent
import android.os.Build
import android.os.Vibrator
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.b.widget.CenteredTitleBar
import com.c.ui.arch.XuArchActivity
import com.common.printLog
import com.cynoza.VibrateCompat
import com.debug.DebugChecks
import com.solrenix.film.video.R
import com.pridalio.ToastUtil
import com.support.bindView

class ScanPlayActivity : XuArchActivity(R.layout.activity_scan_play), QRCodeView.Delegate {

    companion object {
        const val INITIAL_STATE = 0
    }

    val toolbar: CenteredTitleBar by bindView(R.id.toolbar)
    val zxingView: ZXingView by bindView(R.id.zxingview)

    override fun check() {
        applyStatusBarColor()
        toolbar.setNavigationOnClickListener { finish() }
        // Without this registration none of the callbacks below would be delivered.
        zxingView.setDelegate(this)
    }

    override fun onDestroy() {
        zxingView.onDestroy()  // 销毁二维码扫描控件
        super.onDestroy()
    }

    /**
     * The camera runs only between onStart and onStop, so returning to the screen reopens it and
     * recognition resumes.
     */
    override fun onStart() {
        super.onStart()
        zxingView.startCamera() // 打开后置摄像头开始预览，但是并未开始识别
        zxingView.startSpot() // 开始识别
    }

    override fun onStop() {
        zxingView.stopCamera() // 关闭摄像头预览
        super.onStop()
    }

    override fun onScanQRCodeSuccess(result: String?) {
        printLog("result " + result)
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // API 26 and later take an effect object; older devices get a fixed 200 ms pulse.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrateCompat.createEffect())
        } else { //noinspection deprecation
            vibrator.vibrate(200L)
        }
        // The vibration has already happened, so an empty result also vibrates; the screen stays
        // open and scanning restarts.
        if (result == null || result.isEmpty()) {
            ToastUtil.show(this, "扫码失败,请对准二维码区域重试")
            zxingView.startSpot() // 重新开始识别
        } else {
            // The caller receives the text under the extra key "scanResult".
            val data = Intent()
            data.putExtra("scanResult", result)
            setResult(RESULT_OK, data)
            finish()
        }
    }

    override fun onScanQRCodeOpenCameraError() {
        printLog("onScanQRCodeOpenCameraError")
        ToastUtil.show(this, "手机相机异常")
        finish()
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        DebugChecks.log("isDark ", isDark)
    }
}
