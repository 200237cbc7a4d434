package com.uri

import android.net.Uri

/** The path of this uri, or an empty string when it has none. */
fun Uri.getUriPath(): String = path.orEmpty()
