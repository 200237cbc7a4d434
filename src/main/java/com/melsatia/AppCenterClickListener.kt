package com.melsatia

import com.c.data.AppCenterItem

/** What the app centre list calls with the tapped app. */
typealias ItemClickListener = (AppCenterItem) -> Any?
