/*
 * Describes one user menu row: its title, optional description, link and sku, a sort value, a
 * drawable icon id, and an image URL built from a path and a group.
 */
package com.solrenix.film.sb.data

import com.net.ping.ImageUrlResolver
import com.solrenix.film.sb.R

data class UserMenuItem(val title:String,val desc:String?=null,
                        val imagePath:String?=null,val imageGroup:String?=null,
                        val url:String?=null,val sku:String="",
                        val imageIcon:Int=0,
                        val showRightIcon:Boolean=true,
    val sort:Int){
    /**
     * The wallet page's menu rows: id is the row's sku and type its sort group.
     */
    constructor(title:String,desc:String?,url:String?,id:String,icon:Int,type:Int):
            this(title,desc,url=url,sku=id,imageIcon=icon,sort=type)
    /**
     * Resolves to the right-arrow drawable when the arrow is shown, or to 0 when it is hidden.
     */
    val rightIconResId = if(showRightIcon) R.drawable.commondm_ic_back_right else 0
    /**
     * The URL is resolved again from imagePath and imageGroup on each read, not stored.
     */
    val image:String? get() = ImageUrlResolver.resolveImageUrl(imagePath,imageGroup)
}
