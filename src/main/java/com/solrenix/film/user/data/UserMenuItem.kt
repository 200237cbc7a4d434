/*
 * Holds one row of a user menu: its text, an optional remote image or local drawable icon, a link
 * and sku, an unread badge count and a sort key, with values derived for display.
 */
package com.solrenix.film.user.data

import androidx.annotation.DrawableRes
import com.net.ping.ImageUrlResolver
import com.solrenix.film.user.R

data class UserMenuItem(
    val title: String,
    val desc: String? = null,
    val imagePath: String? = null,
    val imageGroup: String? = null,
    val url: String? = null,
    val sku: String = "",
    val badge: Int = 0,
    @DrawableRes val imageIcon: Int = 0,
    val showRightIcon: Boolean = true,
    val sort: Int
) {
    /**
     * The mine page's fixed menu rows name their drawable icon.
     */
    constructor(title: String, desc: String?, @DrawableRes icon: Int, url: String?, sku: String, sort: Int) :
        this(title, desc, url = url, sku = sku, imageIcon = icon, sort = sort)

    /**
     * Caps the badge label: 5 gives "5" and 100 gives "99+", while zero and negative counts are
     * shown as their own number.
     */
    val badgeText
        get() = if (badge > 99) {
            "99+"
        } else {
            badge.toString()
        }

    val image: String?
        get() = ImageUrlResolver.resolveImageUrl(imagePath, imageGroup)

    @get:DrawableRes
    val rightIconResId: Int
        get() = if (showRightIcon) R.drawable.commondm_ic_back_right else 0

    companion object {
        const val SKU_MESSAGE = "msg"
        const val EVENT_READ_MESSAGE = "event_read_message"
    }
}
