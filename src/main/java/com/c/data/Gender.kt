/*
 * Enumerates three gender values.
 */
package com.c.data

enum class Gender {
    /**
     * Unknown is declared first, so its ordinal is 0.
     */
    Unknown, Male, Female
}
