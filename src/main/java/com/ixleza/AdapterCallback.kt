/*
 * Kinds 25 and 8 cast both rows to TaskGroup and compare only their group fields; every other kind
 * compares the whole rows with equals.
 */
package com.ixleza

import com.c.data.TaskGroup

/**
 * Compares two rows of the downloaded groups list; kinds 25 and 8 ask whether they are the same
 * group, kind 26 whether they also look the same.
 */
class AdapterCallback(val kind: Int) : (Any?, Any?) -> Boolean {
    override fun invoke(old: Any?, new: Any?): Boolean = when (kind) {
        25, 8 -> (old as TaskGroup).group == (new as TaskGroup).group
        else -> old == new
    }
}
