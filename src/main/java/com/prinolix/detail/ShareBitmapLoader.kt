/*
 * Builds a QR code bitmap for a share URL off the main thread, then shows it in the activity's QR
 * image view or shows a failure toast.
 */
package com.prinolix.detail

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.qrcode.QrEncoder
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.detail.VodShareActivity
import com.tips.TipActionHandler
import com.pridalio.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 生成分享二维码 Bitmap。
 *
 * 在 IO 线程生成二维码以避免阻塞主线程；生成成功后更新 UI，失败时提示分享失败。
 */
internal suspend fun VodShareActivity.loadShareBitmap(shareUrl: String) {
    // Both the logo decode and the encoding run on the IO dispatcher. Only the result returns to
    // the caller's context, where the views are touched.
    val bitmap: Bitmap? = withContext(Dispatchers.IO) {
        val logo = BitmapFactory.decodeResource(resources, R.mipmap.mainm_logo_radius)
        // 生成二维码：尺寸为 55dp 换算后的像素，中间带 logo
        QrEncoder.encode(
            shareUrl,
            TipActionHandler.dpToPx(resources, 55).toInt(),
            logo
        )
    }

    // A null result from the encoder counts as a share failure.
    if (bitmap != null) {
        binding.imgQrcode.setImageBitmap(bitmap)
    } else {
        // 分享失败提示
        ToastUtil.show(this, R.string.common_toast_share_fail)
    }
}
