/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package com.solrenix.film.video.data

interface VideoListItem {

}
