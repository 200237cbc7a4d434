/*
 * Holds a button's open flag, target url and label, each defaulted when omitted.
 */
package com.c.data

data class ThreadHomeButton(
    val open: Int = 0,
    val url: String = "",
    val text:String = "我要投稿"
)
