/*
 * Numbers pay descriptions per line: ["a","b"] gives "1.a\n2.b", empty gives "".
 */
package com.solrenix.film.sb.data

data class Explain(
        val payDescription: List<String> = emptyList()
) {
    val payDescriptionText: String = if (payDescription.isEmpty()) ""
    else
        payDescription.mapIndexed { index, s -> "${index + 1}.$s" }.joinToString("\n")

}
