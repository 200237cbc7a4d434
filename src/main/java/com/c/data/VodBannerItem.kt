/*
 * Holds one banner entry; only url has no default and must be passed.
 */
package com.c.data

data class VodBannerItem(
    /**
     *  图片地址
     */
    val image:String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val url:String,
    val id:String = "",
    val title:String = "",
    val summary:String = ""
){

    /**
     * Built once at construction; being declared in the body, it is left out of equals, hashCode
     * and copy.
     */
    val imageStatic:StaticImage = StaticImage(id,image,imagePath,imageGroup)

}
