/*
 * Runs a QR scanner screen that returns the first non-empty scan result to its caller. The
 * activity acts as the scanner view's delegate. onStart starts the camera and spotting, onStop
 * stops the camera, and onDestroy stops the camera and clears the delegate. Each detection
 * vibrates. An empty result restarts spotting, and a camera error closes the screen without
 * setting a result.
 */
package com.solrenix.film.user.ui

import android.content.Intent
import android.os.Build
import android.os.Vibrator
import cn.bingoogolapple.qrcode.zxing.ZXingView
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.b.widget.CenteredTitleBar
import com.c.ui.arch.XuArchActivity
import com.debug.DebugChecks
import com.solrenix.film.user.R
import com.pridalio.toast
import com.net.ping.AppUtils.logError
import com.vibration.Vibrations
import com.support.bindView

class ScanLoginActivity : XuArchActivity(R.layout.activity_scan_login),
    QRCodeView.Delegate {

    private val toolbar: CenteredTitleBar by bindView(R.id.toolbar)

    private val zxingView: ZXingView by bindView(R.id.zxingview)



    override fun check() {
        applyStatusBarColor()
        toolbar.setNavigationOnClickListener { finish() }

        zxingView.setDelegate(this) //设置二维码检测回调

    }

    override fun onDestroy() {
        // The camera is stopped and the delegate cleared before super.onDestroy, so the view no
        // longer holds this activity as its delegate.
        zxingView.apply {
            this.stopCamera()
            this.setDelegate(null)
        }

        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // The same restart sequence is repeated in onScanQRCodeSuccess after an empty result, so the two should be
        // changed together.
        zxingView.startCamera()
        zxingView.apply {
            startSpot()
        }
    }

    override fun onStop() {
        // The camera is stopped whenever the screen leaves view and is started again in onStart.
        zxingView.stopCamera()
        super.onStop()
    }

    //二维码信息
    override fun onScanQRCodeSuccess(result: String?) {
        logError("result $result")
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator

        // Vibration effects need API 26 or higher; older devices fall back to a fixed 200 ms
        // vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(Vibrations.defaultEffect())
        } else {
            vibrator.vibrate(200)
        }
        // A null or empty result keeps the screen open and only restarts spotting, while the
        // camera stays running.
        if (result.isNullOrEmpty()) {
            toast("扫码失败,请对准二维码区域重试")
            zxingView.apply {
                startSpot()
            }
        } else {
            //成功扫描二维码，返回扫码结果
            var intent = Intent()
            // The caller reads the text from the "scanResult" extra, together with RESULT_OK.
            intent.putExtra("scanResult", result)
            setResult(RESULT_OK,intent)
            finish()
        }
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        DebugChecks.log("isDark ", isDark)
    }


    //开起相机出错
    override fun onScanQRCodeOpenCameraError() {
        logError("onScanQRCodeOpenCameraError")
        toast("手机相机异常")
        // No setResult is called here, so the caller receives RESULT_CANCELED.
        finish()
    }

    companion object {
        /** Read by the screen's Java handlers before they use it. */
        const val DEFAULT_FLAG = 0
    }
}
