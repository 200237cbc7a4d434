/*
 * Like the home row listener, but every kind passes action code 0, so kind has no effect; the
 * click is set only on a successful load.
 */
package com.ads

import android.widget.FrameLayout
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.c.marketing.base.ItemInfo
import com.velvinia.callbacks.AdClickHandler

/**
 * Listens to the image request of the timeline's ad row (kind 1); once the image shows, a tap on
 * the row opens the ad (or starts its download) through AdClickHandler.
 */
class AdClickListener(
    private val host: FrameLayout,
    private val data: String,
    private val info: ItemInfo,
    private val linkUrl: String,
    @Suppress("unused") private val kind: Int,
) : ImageRequest.Listener {

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        // A later successful load for the same host replaces the earlier click listener.
        host.setOnClickListener(AdClickHandler(data, info, host, linkUrl, 0))
    }
}
