/*
 * Carries an index and a height together as one value.
 */
package com.solrenix.film.video.data

data class ThreadImageEvent(val index: Int, val height: Int)
