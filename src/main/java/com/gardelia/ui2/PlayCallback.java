/*
 * Callback for a cast play request. Success only logs, while failure shows the error in a toast on
 * the activity and blanks CastViewModel's static selected id and name.
 */
package com.gardelia.ui2;

import com.solrenix.film.video.ui.cast.VodCastActivity;
import com.pridalio.ToastUtil;
import com.net.ping.AppUtils;

public final class PlayCallback implements com.gardelia.Callback {
    public final VodCastActivity activity;

    public PlayCallback(VodCastActivity vodCastActivity) {
        this.activity = vodCastActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        AppUtils.logError("cast Play");
    }

    @Override
    public final void onError(String str) {
        ToastUtil.show(this.activity, "播放失败了\n".concat(str));
        // The selection is cleared without posting "eventUpdateCast", unlike the listener's
        // clearing paths.
        CastViewModel.castDeviceId = "";
        CastViewModel.castDeviceName = "";
    }
}
