/*
 * One class serves as a refresh listener, a LiveData observer and a plain function, and what each
 * does depends on the host's type and the kind.
 */
package com.refresh

import androidx.lifecycle.Observer
import com.ixleza.GameHomeFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.solrenix.film.sb.ui.PayActivity

/**
 * Refresh hand-offs of the sb screens: a pull-to-refresh on the pay page (kind 28) reloads it;
 * a change of the user or game data seen by the game home (kinds 0 and 1) redraws its user row.
 */
class RefreshCallback(private val host: Any, private val kind: Int) : OnRefreshListener, Observer<Any?>, (Any?) -> Unit {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        (host as? PayActivity)?.loadData(true)
    }

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (kind) {
            // Any other kind, or a host that isn't a GameHomeFragment, does nothing, because the
            // as? cast gives null.
            0, 1 -> (host as? GameHomeFragment)?.updateUserInfo()
        }
    }
}
