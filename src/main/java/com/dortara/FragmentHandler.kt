package com.dortara

import com.prinolix.detail.DetailActionLambda
import com.prinolix.detail.VodDetailFragment

/**
 * A permission answer for the detail screen: case 24 is the download button's notification
 * permission, and a grant goes on with the download as the button does (DetailActionLambda 1).
 */
class FragmentHandler(val fragment: VodDetailFragment, val caseId: Int) : Function1<Boolean, Any?> {
    // A refusal shows the screen's rationale, whose confirm opens the app's permission settings.
    override fun invoke(granted: Boolean): Any? = if (granted) DetailActionLambda(fragment, 1).invoke(fragment.requireView())
        else VodDetailFragment.showNotificationRationale(fragment, ArrayList(fragment.notificationPermissions))
}
