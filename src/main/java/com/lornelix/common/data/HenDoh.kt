/*
 * Holds a named resolver entry with its URL, mutable IP strings and selection flag, and converts
 * the strings to addresses.
 */
package com.lornelix.common.data

import java.net.InetAddress

data class HenDoh(
    val id: String,
    val name: String,
    val url: String,
    var ips: List<String> = emptyList(),

    var isSelected: Boolean = false

) {
    fun getDohHosts(): List<InetAddress>? {
        try {
            val result = ArrayList<InetAddress>()
            for (dohIp in ips) {
                val inetAddress = InetAddress.getByName(dohIp)
                result.add(inetAddress)
            }

            if (result.isEmpty()) return null
            return result
        } catch (e: Exception) {
            // One unresolvable string discards every address, giving null just as an empty list
            // does.
            return null
        }

    }
}
