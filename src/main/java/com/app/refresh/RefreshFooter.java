/*
 * A footer that can be told no more data remains, with setNoMoreData returning a boolean to its
 * caller.
 */
package com.app.refresh;

public interface RefreshFooter extends RefreshComponent {
    boolean setNoMoreData(boolean isNoMoreData);
}
