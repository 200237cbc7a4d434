package com.melsatia

/** Told whether a ReadMoreTextView now shows its full text. */
typealias ExpandListener = (Boolean) -> Unit
