/*
 * Describes a game's heading: a title, a subtitle and a normal and a selected icon, each given as
 * a path plus a group.
 */
package com.solrenix.film.sb.data

import com.net.ping.ImageUrlResolver

/**
 * 游戏头部数据
 */
 data class GameHeader(
    val title: String,
    val subTitle: String = "",
    val iconPath: String = "",
    val iconGroup: String = "",
    val iconSelectedPath: String = "",
    val iconSelectedGroup: String = "",

    ) {
    val imageStatic = com.c.data.StaticImage("1", "", iconPath, iconGroup)

    val imageSelectStatic = com.c.data.StaticImage("1", "", iconSelectedPath, iconSelectedGroup)

    /**
     * Resolved again on every read rather than stored; a null result from the resolver becomes an
     * empty string.
     */
    val iconSelectedUrl: String
        get() = ImageUrlResolver.resolveImageUrl(iconSelectedPath, iconSelectedGroup).orEmpty()

    val iconUrl: String
        get() = ImageUrlResolver.resolveImageUrl(iconPath, iconGroup).orEmpty()
}
