/*
 * Binds banner pages through the banner library's image adapter: the generic adapter casts each
 * item to VodBannerItem, and the typed subclasses only fix T.
 */
package com.banner

import com.app.adapter.ViewBindingAdapter
import com.c.data.VodBannerItem
import com.norvodor.Logger2
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Banner pages of the home sub-pages: each shows the item's image, and a tap opens the item's
 * route (a film's detail, a topic, a web page).
 */
open class ImageBannerAdapter<T>(items: List<T>) : BannerImageAdapter<T>(items) {

    override fun onBindView(holder: BannerImageHolder, data: T, position: Int, size: Int) {
        // Items of any other type are skipped, and the holder stays as it was.
        val item = data as? VodBannerItem ?: return
        Logger2.loadStaticImage(holder.imageView, item.imageStatic)
        ViewBindingAdapter.setRoute(holder.imageView, item.url)
    }
}

class VodBannerAdapter(items: List<VodBannerItem>) : ImageBannerAdapter<VodBannerItem>(items)

/** The channel sub-page's banner, typed for any list it is handed. */
class BannerAdapter(items: List<Any>) : ImageBannerAdapter<Any>(items)
