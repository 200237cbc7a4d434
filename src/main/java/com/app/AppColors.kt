/*
 * Black for both system bars, readable from Java as plain static fields.
 */
package com.app

import android.graphics.Color

/** Bar colours of the dark, full-bleed player screens. */
object AppColors {
    @JvmField
    val statusBar: Int = Color.BLACK

    @JvmField
    val navigationBar: Int = Color.BLACK
}
