/*
 * Source-only IntDef restricting a zoom-type int to TEXT, ORIGINAL or CUSTOM.
 */
package com.view.text.annotation

import androidx.annotation.IntDef

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@IntDef(DrawableZoomType.TEXT, DrawableZoomType.ORIGINAL, DrawableZoomType.CUSTOM)
annotation class DrawableZoomType() {
    companion object{
        const val TEXT = -1
        const val ORIGINAL = 0
        const val CUSTOM = 1
    }
}
