/*
 * Adapts a Kotlin Function0 to LoadMoreListener: each load-more event calls the callback once, and
 * its result is dropped.
 */
package com.wrapper;

import com.peldero.LoadMoreListener;

import kotlin.jvm.functions.Function0;

/** Hands LoadMoreAdapter's load-more event on to the callback given to setOnLoadMoreListener. */
public final class CallbackLoadMoreListener implements LoadMoreListener {
    public final Function0 callback;
    public final int kind;

    public CallbackLoadMoreListener(Function0 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onLoadMore() {
        callback.invoke();
    }
}
