/*
 * Supplies SmartRefreshLayout with a ClassicsHeader whenever a layout needs its default header.
 */
package com.refresh;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

/** The default pull-to-refresh header of every SmartRefreshLayout: the classic arrow and text. */
public final class RefreshHeaderFactory implements DefaultRefreshHeaderCreator {
    public final int kind;

    public RefreshHeaderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // A new header is made on every call, so no two layouts share one view, and kind doesn't
        // change what is built.
        return new ClassicsHeader(context);
    }
}
