package com.solrenix.film.sb.data

import com.c.data.StaticImage
import com.solrenix.film.sb.R

data class ItemAccountImg(
    val id: String,
    val imagePath: String,
    val imageGroup: String
) {
    /**
     * Only an id equal to ADD_PLACEHOLDER marks the add-button entry; every other id counts as
     * uploaded.
     */
    val isUpload: Boolean = id != ADD_PLACEHOLDER

    // Uploaded images resolve to their URL; the placeholder entry shows the "add" button icon.
    val fileSrc: Any = if (isUpload) {
        StaticImage(id, "", imagePath, imageGroup)
            .imageUrl()
            .orEmpty()
    } else {
        R.mipmap.commonm_ic_btn_add
    }

    companion object {
        /**
         * Real image ids must never equal this value, or they render as the add button.
         */
        const val ADD_PLACEHOLDER = "000"
    }
}
