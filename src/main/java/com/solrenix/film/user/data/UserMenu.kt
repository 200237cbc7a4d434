/*
 * Wraps a list of UserMenuItem entries as one data value.
 */
package com.solrenix.film.user.data

data class UserMenu(
    val data: List<UserMenuItem>,
)
