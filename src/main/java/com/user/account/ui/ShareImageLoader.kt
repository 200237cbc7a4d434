/*
 * Builds a 200dp QR code for shareUrl with the rounded app logo, doing the bitmap decode and
 * encode on Dispatchers.IO. It then shows the code in imgQrcode back on the caller's context, or
 * shows a share-failed toast when no bitmap comes back.
 */
package com.user.account.ui

import android.graphics.BitmapFactory
import com.util.dpToPx
import com.qrcode.toQrCode
import com.solrenix.film.user.R
import com.solrenix.film.user.ui.TgActivity
import com.pridalio.ToastUtil
import kotlinx.coroutines.withContext

suspend fun TgActivity.loadShareImage(shareUrl: String) {
    val qrBitmap = withContext(kotlinx.coroutines.Dispatchers.IO) {
        val src = BitmapFactory.decodeResource(resources, R.mipmap.mainm_logo_radius)
        shareUrl.toQrCode(resources.dpToPx(200).toInt(), src)
    }
    if (qrBitmap != null) {
        viewBinding.imgQrcode.setImageBitmap(qrBitmap)
    } else {
        ToastUtil.showToast(this, R.string.common_toast_share_fail)
    }
}
