package com.device

import android.content.Context

/** A screen of 600 dp or more on its shorter side counts as a tablet. */
fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
