package com.util

import android.net.Uri

/** The key an image at this uri is cached under: the uri without its query. */
fun Uri.toCacheKey(): String = buildUpon().clearQuery().build().toString()
