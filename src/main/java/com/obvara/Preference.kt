package com.obvara

/** The favourite, download and reservation view models' name for com.lanvotro.Preference. */
open class Preference<T>(replay: Int) : com.lanvotro.Preference<T>(replay)
