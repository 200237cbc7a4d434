/*
 * Plain value holder pairing a url with an email.
 */
package com.c.data

data class Forever(
    val url: String,
    val email: String,
)
