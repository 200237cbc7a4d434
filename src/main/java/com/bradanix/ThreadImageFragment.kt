/*
 * Shows one image entry whose data arrives as JSON in the subPage argument. check parses it into a
 * ThreadImage, loads the cover with Coil and resizes the cover view once the image size is known,
 * then binds the link row's URL and optional icon; nothing is bound when parsing yields null.
 */
package com.bradanix

import androidx.fragment.app.activityViewModels
import com.app.shell.R
import com.renletro.BundleFieldReader
import com.fenvelin.LineCheckFragment
import com.support.viewBinding
import com.velvinia.binding.VodBoxBinding
import com.util.dpToPx
import coil.load
import com.json.fromJson
import com.solrenix.film.video.R.drawable
import com.solrenix.film.video.R.layout
import com.solrenix.film.video.data.ThreadImage
import com.ui.setClickUrl

internal class ThreadImageFragment : LineCheckFragment(layout.fragment_thread_image) {

    private val binding by viewBinding<VodBoxBinding>()
    private val viewModel by activityViewModels<AppViewModel>()

    private var index by BundleFieldReader<Int>()

    /**
     * 带的参数
     */
    private var subPage by BundleFieldReader<String?>("")

    override fun check() {
        val item = subPage?.fromJson<ThreadImage>()
        if (item != null) {
            binding.coverImage.load(item.coverStatic) {
                placeholder(drawable.commond_placeholder_video_cover)
                error(drawable.commond_placeholder_video_cover)
                fallback(drawable.commond_placeholder_video_cover)
                // Height = 300dp × (h/400)/(w/720), i.e. 540dp × h/w: a 1440×800 image gives
                // ratios 2 and 2 and keeps 300dp, while a 720×800 image gives 1 and 2 and becomes
                // 600dp.
                listener(
                    onSuccess = { _, successResult ->
                        val ratioW = successResult.drawable.minimumWidth / 720f
                        val ratioH = successResult.drawable.minimumHeight / 400f
                        // 更新比例
                        binding.coverImage.layoutParams.height =
                            (dpToPx(requireContext().resources, 300) * ratioH / ratioW).toInt()
                    }
                )
            }
            // 说明
            binding.linkLayout.setClickUrl(item.url)
            val icon = item.icon
            // The icon is loaded only when present, with the logo for error and fallback and no
            // placeholder.
            if (icon != null) {
                binding.linkImage.load(icon) {
                    error(R.mipmap.mainm_logo)
                    fallback(R.mipmap.mainm_logo)
                }
            }
        }

    }
}
