/*
 * One tag with an id and display name, unselected unless set otherwise.
 */
package com.c.data

data class TagTab(
    val id: String,
    val name: String,
    val isSelected: Boolean = false
)
