/*
 * Carries an avatar path and group pair without resolving it to a URL.
 */
package com.solrenix.film.user.data

data class UserEditAvatar(
    val avatarPath: String,
    val avatarGroup: String,
)
