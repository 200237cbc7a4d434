/*
 * A Coil request listener that sets the click on the ad row only after its image has loaded; a
 * failed load leaves the row without this click.
 */
package com.adclick

import android.widget.FrameLayout
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.c.marketing.base.ItemInfo
import com.velvinia.callbacks.AdClickHandler

/**
 * Listens to the image request of a home ad row; once the image shows, a tap on the row opens the
 * ad (or starts its download) through AdClickHandler. kind names the row: 21 the channel ad row,
 * 22 its second form, 23 the home ad row, 24 its second form.
 */
class AdClickListener(
    private val host: FrameLayout,
    private val data: String,
    private val info: ItemInfo,
    private val linkUrl: String,
    private val kind: Int,
) : ImageRequest.Listener {

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        // Maps the row kind to AdClickHandler's action code: 21 gives 3, 22 gives 4, 23 gives 5,
        // and any other kind, 24 included, gives 6.
        val action = when (kind) {
            21 -> 3
            22 -> 4
            23 -> 5
            else -> 6
        }
        host.setOnClickListener(AdClickHandler(data, info, host, linkUrl, action))
    }
}
