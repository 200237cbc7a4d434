package com.strings

/** The Int written in this string (surrounding blanks allowed), or null when there is none. */
fun String.parseIntOrNull(): Int? = trim().toIntOrNull()
