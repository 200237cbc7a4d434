/*
 * A coil listener that reveals the promotion block only after its image loads, and only then wires
 * the tap.
 */
package com.imagelisteners

import android.net.Uri
import android.os.Bundle
import android.view.View
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.c.data.AppMkItem
import com.pridalio.ToastUtil
import com.solrenix.film.user.ui.AccelerateActivity
import com.velvinia.user.databinding.ListStateBinding

/**
 * The accelerate screen's promoted app image (kind 20): once it shows, a tap on it signs in and
 * then opens the app's link.
 */
class ImageLoadListener(
    private val binding: ListStateBinding,
    private val target: Any?,
    private val activity: AccelerateActivity,
    private val item: AppMkItem,
    private val kind: Int,
) : ImageRequest.Listener {

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        // Only success is handled, so after a failed load the block keeps its earlier visibility.
        binding.lytMk.visibility = View.VISIBLE
        binding.imgMk.setOnClickListener {
            activity.startAccelerate {
                // The url is checked at tap time; an empty one completes the sign-in step without
                // opening anything.
                if (item.url.isNotEmpty()) ToastUtil.openUri(activity, Uri.parse(item.url), Bundle())
            }
        }
    }
}
