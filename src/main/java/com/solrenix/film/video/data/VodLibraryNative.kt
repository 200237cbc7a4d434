/*
 * List item that also implements VodMkItem by supplying its data string through the constructor.
 */
package com.solrenix.film.video.data

import com.c.data.VodListItem
import com.c.data.VodMkItem

data class VodLibraryNative(
    override val data: String,
) : VodListItem, VodMkItem
