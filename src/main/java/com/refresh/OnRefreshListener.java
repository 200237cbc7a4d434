/*
 * Callback that receives the LayoutProvider of the list being refreshed.
 */
package com.refresh;

import com.app.refresh.LayoutProvider;

/** Told when the user pulls a list down to refresh it. */
public interface OnRefreshListener {
    void onRefresh(LayoutProvider layout);
}
