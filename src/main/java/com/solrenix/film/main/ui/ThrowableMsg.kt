package com.solrenix.film.main.ui

import com.network.ErrorUtils

/** The text the main screens show for a failed request. */
internal val Throwable.msg: String
    get() = ErrorUtils.errorMessage(this) ?: message.orEmpty()
