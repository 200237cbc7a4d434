/*
 * Describes one tab with its name, text and type, using defaults when fields are omitted, and two
 * icon path and group pairs turned into icon URLs.
 */
package com.c.data

import com.net.ping.ImageUrlResolver

data class Tab(
    val name: String,
    val text: String,
    val index: Int = -1,
    val type: String = "home",
    val isAdult: Int = 0,
    val channelId: Int = 0,
    val iconNormalPath: String? = null,
    val iconNormalGroup: String? = null,
    val iconActivePath: String? = null,
    val iconActiveGroup: String? = null,
    val url: String? = null,
) {
    /**
     * Each getter passes its path and group to ImageUrlResolver on every call, so nothing resolved
     * is stored.
     */
    fun getIconActive(): String? = ImageUrlResolver.resolveImageUrl(iconActivePath, iconActiveGroup)
    fun getIconNormal(): String? = ImageUrlResolver.resolveImageUrl(iconNormalPath, iconNormalGroup)
}
