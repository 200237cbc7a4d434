/*
 * Callback for a cast pause request that only logs: a fixed message on success, with the result
 * ignored, or the error text after a failure prefix.
 */
package com.gardelia.ui2;

import com.net.ping.AppUtils;

public final class PauseCallback implements com.gardelia.Callback {

    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        AppUtils.logError("cast Pause");
    }

    @Override
    public final void onError(String str) {
        AppUtils.logError("cast 暂停失败\n".concat(str));
    }
}
