/*
 * A LoadMoreListener whose onLoadMore does nothing; kind is only stored.
 */
package com.listener;

import com.peldero.LoadMoreListener;

/** Load-more listener of an adapter that has no loader set yet: reaching the end loads nothing. */
public final class DefaultLoadMoreListener implements LoadMoreListener {
    public final int kind;

    public DefaultLoadMoreListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onLoadMore() {
    }
}
