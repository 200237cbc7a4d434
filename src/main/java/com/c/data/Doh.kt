/*
 * Holds a Doh entry whose ips and isSelected can change after creation.
 */
package com.c.data

import java.net.InetAddress

data class Doh(
    val id:String,
    val name:String,
    val url:String,
    var ips:List<String> = emptyList(),
    var isSelected:Boolean = false,

    ){

    /**
     * 获取Doh DNS的IP
     */
    fun getDohHosts():List<InetAddress>?{
        return  try {
            // An empty ips list yields null instead of an empty list.
            ips.map { InetAddress.getByName(it) }.ifEmpty { null }
        }catch (_:Exception){
            // One failed lookup discards every address.
            null
        }
    }
}
