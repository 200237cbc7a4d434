package com.log

/** A debug line of the shelf screens. */
fun d(message: String) = DebugLog.log(message)
