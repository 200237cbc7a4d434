/*
 * Callback for a cast seek request: a failure message is logged with a "cast Seek" prefix, and a
 * success value, which must be a Number or the cast throws, is logged through
 * CastUtils.formatTime.
 */
package com.gardelia.ui2;

import com.gardelia.Callback;
import com.alvanex.Logger2;
import com.media.CastUtils;
import com.net.ping.AppUtils;

public final class CastSeekListener
implements Callback {
    @Override
    public final void onError(String object) {
        AppUtils.logError("cast Seek\n".concat(object));
    }

    @Override
    public final void onSuccess(Object object) {
        Logger2.d("cast SeekTo: ", CastUtils.formatTime(((Number)object).longValue()));
    }
}
