/*
 * Marker interface with no members, so any class can implement it without code.
 */
package com.c.data

interface VodListItem
