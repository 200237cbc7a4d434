package com.solrenix.film.sb.widget.ext

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * Pull-to-refresh header of the game, wallet, top-up and game-centre screens: the refresh
 * library's classic header (arrow, state text, last-update time). defStyleAttr and defStyleRes
 * are taken as callers pass them; the classic header reads only the attributes.
 */
class SbRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ClassicsHeader(context, attrs)
