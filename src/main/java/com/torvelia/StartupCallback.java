/*
 * One callback class serves as both Function0 and Function1, with kind picking the work. invoke()
 * hands kind to a new StartupTask. invoke(value) runs kinds 20 and 22 directly and sends every
 * other kind to a branch chosen by the value's type. There a LimitPolicy is shown on the current
 * activity, a VodLoadLog or VideoLoadLog becomes a parameter map enqueued on its API, and any
 * other value is ignored. invoke(value) always returns Unit.
 */
package com.torvelia;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.alsaren.StartupTask;
import com.c.data.LimitPolicy;
import com.c.data.VideoLoadLog;
import com.c.data.VodLoadLog;
import com.c.marketing.base.AppMarketingInfo;
import com.c.ui.state.SimpleStateView;
import com.ib2.ServiceLocator;
import com.lanlarix.AppState;
import com.lanvotro.StateController;
import com.marketing.MarketingManager;
import com.norderel.AppScope;
import com.pridalio.ToastUtil;
import com.quanerio.VideoApi;
import com.quanerio.VodApi;
import com.request.RequestLauncher;
import com.solrenix.film.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Startup callbacks by kind: 1 to 6 show a speed-limit policy posted on one of SpeedLimitPolicies'
 * holders (download, full speed, share invite, login, bind phone, invite login) on the current
 * screen, and send the load logs posted on them (a film's, a short video's) to the server; 19 runs StartupTask 19; 20 keeps a fresh marketing answer; 22 gives every new
 * SimpleStateView the default empty-page image and its button a fill.
 */
public final class StartupCallback implements Function0, Function1 {
    public final int kind;

    public StartupCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // kind is not checked here; StartupTask gets whatever kind this callback holds, and its
        // result is returned as is.
        return new StartupTask(this.kind).invoke();
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 20:
                // A null or differently typed value is ignored.
                if (value instanceof AppMarketingInfo) {
                    MarketingManager.store((AppMarketingInfo) value);
                }
                break;
            // value must be a SimpleStateView here; any other object throws ClassCastException on
            // the cast.
            case 22:
                ((SimpleStateView) value).setImage(StateController.Companion.getDefaultCapacity());
                // The factory draws the button's text (重试) white with no fill: a fill lets it read on a light page.
                ((SimpleStateView) value).getVButton().setBackgroundResource(R.color.colorPrimary);
                break;
            default:
                // Kinds 1 to 6 and any other unlisted kind share this branch, where only the
                // value's type decides what happens.
                if (value instanceof LimitPolicy) {
                    showPolicy((LimitPolicy) value);
                } else if (value instanceof VodLoadLog) {
                    // A film's load attempt (fullSpeedPolicies.uploadLog) goes to vod/loadLog.
                    VodLoadLog log = (VodLoadLog) value;
                    // LinkedHashMap keeps the fields in the order they are put.
                    Map<String, Object> params = new LinkedHashMap<>();
                    params.put("vodId", log.getVodId());
                    params.put("isSuccess", log.isSuccess());
                    params.put("startAt", log.getStartAt());
                    params.put("endAt", log.getEndAt());
                    params.put("duration", log.getDuration());
                    params.put("siteId", log.getSiteId());
                    params.put("episodeId", log.getEpisodeId());
                    params.put("episodeIndex", log.getEpisodeIndex());
                    params.put("episodeTitle", log.getEpisodeTitle());
                    params.put("errorMsg", log.getErrorMsg());
                    params.put("vodChannelId", log.getVodChannelId());
                    // Enqueued on AppScope.DEFAULT with a result callback that reads nothing and
                    // returns Unit, so the outcome of the send is not acted on.
                    RequestLauncher.enqueue(ServiceLocator.getService(VodApi.class).loadLog(params), AppScope.DEFAULT, result -> Unit.INSTANCE);
                } else if (value instanceof VideoLoadLog) {
                    // A short video's load attempt (shareInvitePolicies.report/submit) goes to video/loadLog.
                    VideoLoadLog log = (VideoLoadLog) value;
                    Map<String, Object> params = new LinkedHashMap<>();
                    params.put("videoId", log.getVideoId());
                    params.put("channelId", log.getChannelId());
                    params.put("isSuccess", log.isSuccess());
                    params.put("startAt", log.getStartAt());
                    params.put("endAt", log.getEndAt());
                    params.put("duration", log.getDuration());
                    // Same send with an ignored result, here to VideoApi.loadLog.
                    RequestLauncher.enqueue(ServiceLocator.getService(VideoApi.class).loadLog(params), AppScope.DEFAULT, result -> Unit.INSTANCE);
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * A confirm or invite policy asks first and opens its link on OK; any other is a toast. Only
     * denied policies (state false: the line or download is not allowed) are posted here.
     */
    private static void showPolicy(LimitPolicy policy) {
        // With no current activity, the policy is dropped without any message.
        android.app.Activity activity = AppState.getCurrentActivity();
        if (activity == null) {
            return;
        }
        String action = policy.getTipAction();
        // The constant is on the left of equals, so a null tipAction takes the toast branch.
        if (LimitPolicy.TIP_CONFIRM.equals(action) || LimitPolicy.TIP_INVITE.equals(action)) {
            new AlertDialog.Builder(activity)
                    .setMessage(policy.getMsg())
                    .setPositiveButton(policy.getOkText(), (dialog, which) -> {
                        // An empty link leaves OK as a plain close; the negative button has no
                        // listener and only closes.
                        if (policy.getLinkUrl().length() > 0) {
                            // Opened through ToastUtil.openUri with an empty Bundle, on the
                            // activity that showed the dialog.
                            ToastUtil.openUri(activity, Uri.parse(policy.getLinkUrl()), new Bundle());
                        }
                    })
                    .setNegativeButton(policy.getCancelText(), null)
                    .show();
        } else {
            ToastUtil.show(activity, policy.getMsg());
        }
    }
}
