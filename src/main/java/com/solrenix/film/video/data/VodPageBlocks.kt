/*
 * Wraps section blocks; the list has no default value.
 */
package com.solrenix.film.video.data

data class VodPageBlocks(val blocks: List<VodSection> )
