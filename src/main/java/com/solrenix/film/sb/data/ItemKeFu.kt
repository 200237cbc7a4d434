/*
 * Holds a url, a name and an id, all required strings.
 */
package com.solrenix.film.sb.data

data class ItemKeFu(val url: String, val name: String, val id: String)
