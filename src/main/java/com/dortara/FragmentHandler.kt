package com.dortara

import com.prinolix.detail.DetailActionLambda
import com.prinolix.detail.VodDetailFragment

/** A permission answer for the detail screen, handed to its action of the given case. */
class FragmentHandler(val fragment: VodDetailFragment, val caseId: Int) : Function1<Boolean, Any?> {
    override fun invoke(granted: Boolean): Any? = DetailActionLambda(fragment, caseId).invoke(granted)
}
