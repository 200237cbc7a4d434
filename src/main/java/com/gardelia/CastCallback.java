/*
 * Routes cast results to one of two receivers chosen by mode. In mode 0 the owner is a
 * CastManager, and results are forwarded to whatever callback it has registered under
 * CallbackType.CAST. Any other mode treats the owner as a VodCastActivity, where errors show a
 * toast and reset the shared cast device fields, and success is only logged.
 */
package com.gardelia;

import com.gardelia.ui2.CastViewModel;
import com.net.ping.AppUtils;
import com.solrenix.film.video.ui.cast.VodCastActivity;
import com.pridalio.ToastUtil;

public final class CastCallback implements Callback {
    /**
     * 0 means owner is a CastManager; any other value means owner is a VodCastActivity, and a
     * mismatched owner throws ClassCastException.
     */
    public final int mode;
    public final Object owner;

    public CastCallback(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onError(String err) {
        switch (mode) {
            case 0: {
                CallbackType type = CallbackType.CAST;
                // If no CAST callback is registered, the error is dropped without any other
                // effect.
                Callback callback = ((CastManager) owner).getCallback(type);
                if (callback != null) {
                    callback.onError(err);
                    return;
                }
                return;
            }
            default:
                VodCastActivity vodCastActivity = (VodCastActivity) owner;
                ToastUtil.showToast(vodCastActivity, "投屏失败了\n".concat(err));
                // After a failure, the static device id and name in CastViewModel are reset to
                // empty strings.
                CastViewModel.castDeviceId = "";
                CastViewModel.castDeviceName = "";
                return;
        }
    }

    @Override
    public final void onSuccess(Object msg) {
        switch (mode) {
            case 0: {
                // Mode 0 requires msg to be a String; any other type throws ClassCastException
                // before the lookup.
                String message = (String) msg;
                CallbackType type = CallbackType.CAST;
                Callback callback = ((CastManager) owner).getCallback(type);
                if (callback != null) {
                    callback.onSuccess(message);
                    return;
                }
                return;
            }
            default:
                AppUtils.logError("cast Cast: start");
                return;
        }
    }
}
