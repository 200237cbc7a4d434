package com.text

/** Whether a cinema id is missing (null or blank). */
fun isCinemaEmpty(cinemaId: String?): Boolean = cinemaId.isNullOrBlank()
