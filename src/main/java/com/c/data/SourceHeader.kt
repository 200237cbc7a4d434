/*
 * Pairs a site id with a map of string header names to values.
 */
package com.c.data

data class SourceHeader(val siteId: String,val header: Map<String,String>)
