/*
 * Same shape as VodLibraryNative, a list item whose data string overrides VodMkItem's, but a
 * distinct type.
 */
package com.solrenix.film.video.data

import com.c.data.VodListItem
import com.c.data.VodMkItem

data class VodLibraryPlaceholder(
    override val data: String,
) : VodListItem, VodMkItem
