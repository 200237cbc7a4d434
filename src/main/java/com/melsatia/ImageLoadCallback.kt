/*
 * Coil listener that acts only on onError, so a successful load leaves the view's visibility as it
 * was.
 */
package com.melsatia

import android.view.View
import coil.request.ErrorResult
import coil.request.ImageRequest

/** The image of an ad view: a failed load hides the view, so no empty frame stays on screen. */
class ImageLoadCallback(val view: View, val caseId: Int) : ImageRequest.Listener {
    override fun onError(request: ImageRequest, result: ErrorResult) {
        view.visibility = View.GONE
    }
}
