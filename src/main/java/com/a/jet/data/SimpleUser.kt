/*
 * Basic user record in which every field defaults to empty or zero.
 */
package com.a.jet.data

data class SimpleUser(
    //基础
    val id: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val role: Int = 0,
)
