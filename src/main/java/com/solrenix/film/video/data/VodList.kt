/*
 * Carries one page of video items together with its continuation token and the currently selected
 * filter values.
 */
package com.solrenix.film.video.data

import com.c.data.TagTab

data class VodList(val items: List<VodCommon>, val next: String = "", val sort: String = "", val category: String = "", val tag : String = "", val year : String = "" ,val area : String="",val sorts : List<TagTab>? = null,val categories: List<TagTab>? =null,val tags : List<TagTab>? = null,val style: Int = 0)
