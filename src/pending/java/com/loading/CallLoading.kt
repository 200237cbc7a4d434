package com.loading

import com.errors.ErrorUtils

/** Shows a loading dialog with message over host until this call (an ApiCall or a CallTask) ends. */
fun Any.bindLoading(host: Any, message: String) = ErrorUtils.showLoading(this, host, message)

fun Any.execute(host: Any, message: String) = ErrorUtils.showLoading(this, host, message)

fun Any.loading(host: Any, message: String) = ErrorUtils.showLoading(this, host, message)
