/*
 * Callback for a cast stop request that logs a fixed message on success, or the error text after a
 * failure prefix.
 */
package com.gardelia.ui2;

import com.net.ping.AppUtils;

public final class StopCallback implements com.gardelia.Callback {

    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        AppUtils.logError("cast Stop");
    }

    @Override
    public final void onError(String str) {
        AppUtils.logError("cast 停止失败\n".concat(str));
    }
}
