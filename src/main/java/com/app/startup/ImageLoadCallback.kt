/*
 * Listener for the splash ad image request. The activity and link fields must be set before the
 * load, because onSuccess reads them when the image arrives. onSuccess wires up the skip control
 * and the image tap, then starts the countdown. onError only sets a flag on the activity.
 */
package com.app.startup

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.c.data.StaticImage
import com.c.marketing.base.ItemInfo
import com.common.CountdownLoop
import com.marketing.MarketingManager
import com.pridalio.ToastUtil
import com.solrenix.film.main.ui.SplashActivity
import kotlinx.coroutines.launch

/**
 * The splash ad image's load: once shown, the status line becomes a skip button and counts down
 * the "splash" ad place's duration (CountdownLoop, SplashActivityHandler kind 0), after which the
 * start goes on (SplashActivityTask kind 2); a tap on the ad opens linkUrl on top of the
 * main screen. A failed load goes on at once.
 */
class ImageLoadCallback : ImageRequest.Listener {
    var startTime = 0L
    var markTime = 0L
    var activity: SplashActivity? = null
    var linkUrl: String = ""

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        // With no activity attached, a loaded image changes nothing.
        val activity = activity ?: return
        activity.getStatusText().text = "点击跳过"
        activity.getStatusText().setOnClickListener { activity.navigateToMain() }
        // An empty link leaves the image with no tap action.
        if (linkUrl.isNotEmpty()) {
            activity.splashImageView.value.setOnClickListener {
                activity.navigateToMain()
                ToastUtil.navigate(activity, Uri.parse(linkUrl), Bundle(), null, null)
            }
        }
        // The countdown is launched in lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            CountdownLoop(
                (MarketingManager.adPlaces["splash"]?.duration ?: 0).toLong(),
                { SplashActivityHandler(activity, 0).invoke(it) },
                { SplashActivityTask(activity, 2).invoke() })
        }
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        activity?.needsRoute = true
    }
}

/** The ad item's image, as the app's image pipeline addresses it. */
internal fun ItemInfo.imageStatic(): StaticImage = StaticImage(id, "", imagePath, imageGroup)
