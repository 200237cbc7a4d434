/*
 * A function that maps a view parent to its own parent, one step toward the root.
 */
package com.predicates

import android.view.ViewParent

/** The next step up a view tree: a view parent's own parent (null at the top). */
object ParentPredicate : (ViewParent) -> ViewParent? {
    override fun invoke(parent: ViewParent): ViewParent? = parent.parent
}
