/*
 * Source-only IntDef restricting an alignment int to these four constants.
 */
package com.view.text.annotation

import androidx.annotation.IntDef

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@IntDef(Align.BASELINE, Align.CENTER, Align.BOTTOM, Align.TOP)
annotation class Align {
    companion object{
        const val BASELINE = 0
        const val CENTER = 1
        const val BOTTOM = 2
        const val TOP = 3
    }

}
