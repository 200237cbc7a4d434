package com.solrenix.film.video.ui.discover

import com.c.data.StaticImage
import com.c.marketing.base.ItemInfo

/** The ad item's image as the image loader reads it (path, group). */
fun ItemInfo.imageStatic(): StaticImage = StaticImage(id, "", imagePath, imageGroup)
