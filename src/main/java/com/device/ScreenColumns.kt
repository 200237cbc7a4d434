package com.device

import android.content.Context
import kotlin.math.max

/** Width of one grid column in dp on wide screens. */
private const val COLUMN_WIDTH_DP = 120

/**
 * Columns for a grid of film covers: [minColumns] on a phone, more where the screen is wide
 * enough for more columns of [COLUMN_WIDTH_DP].
 */
fun Context.clampedScreenWidthInColumns(minColumns: Int): Int =
    max(minColumns, resources.configuration.screenWidthDp / COLUMN_WIDTH_DP)
