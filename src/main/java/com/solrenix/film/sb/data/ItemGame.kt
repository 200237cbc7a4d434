/*
 * Describes a game by id and name and derives its image object and event route.
 */
package com.solrenix.film.sb.data

import com.c.data.StaticImage

data class ItemGame(
    val id: String,
    val name: String,
    val image: String = "",

    val iconPath: String = "",
    val iconGroup: String = ""
) {
    /**
     * Built once per instance from id, image, iconPath and iconGroup.
     */
    val imageStatic = StaticImage(
        id,
        image,
        iconPath,
        iconGroup
    )

    /**
     * For id "7" this yields "sb/event?gameId=7".
     */
    val gameEvent = "sb/event?gameId=$id"
}
