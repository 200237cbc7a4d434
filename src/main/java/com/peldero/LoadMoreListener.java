/*
 * Callback the trigger calls when the list nears its end.
 */
package com.peldero;

public interface LoadMoreListener {

    void onLoadMore();
}
