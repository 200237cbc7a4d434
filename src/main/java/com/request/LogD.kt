package com.request

/** Debug log line, through the app's logger. */
fun logD(message: String) = Logger2.log(message)
