/*
 * A static bridge so that Java can call gzN's update.
 */
package com.livedata

import com.XPR.gzN

/** Sets an observed value from Java (from any thread, as gzN does). */
object LiveDataExt {
    @JvmStatic
    fun <T> update(target: gzN<T>, value: T) = target.update(value)
}
