/*
 * A list item holding only an id of any type.
 */
package com.solrenix.film.video.data

import com.c.data.VodListItem

data class VodCommentEmpty(val id: Any) : VodListItem
