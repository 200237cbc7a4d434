/*
 * Gives LikeLayout the listener and reset names the pages call; each one writes onLikeListener or
 * calls reset.
 */
@file:JvmName("LikeLayoutNames")

package com.c.ui.widget

// The names the short-video pages use for their LikeLayout.

/** Runs [listener] on each like (a double tap). */
fun LikeLayout.setOnLikeListener(listener: () -> Unit) {
    onLikeListener = listener
}

/**
 * Both overloads erase to Function0 on the JVM, so this one needs its own JVM name.
 */
@JvmName("setOnLikeAction")
fun LikeLayout.setOnLikeListener(listener: Function0<Any?>) {
    onLikeListener = { listener() }
}

/** The page pauses: taps counted so far and a pending single tap are dropped. */
fun LikeLayout.onPause() = reset()

/** Before a (re)load: the tap count starts again. */
fun LikeLayout.check() = reset()
