/*
 * Pairs a video url with the name of its button.
 */
package com.solrenix.film.video.data

data class VideoVod(
    val url: String,
    val buttonName: String
) {

}
