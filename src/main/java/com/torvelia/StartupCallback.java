package com.torvelia;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.alsaren.StartupTask;
import com.c.data.LimitPolicy;
import com.c.marketing.base.AppMarketingInfo;
import com.c.ui.state.SimpleStateView;
import com.lanlarix.AppState;
import com.lanvotro.StateController;
import com.marketing.MarketingManager;
import com.pridalio.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Startup callbacks by kind: 1 to 6 show a speed-limit policy posted on one of SpeedLimitPolicies'
 * holders (download, full speed, share invite, login, bind phone, invite login) on the current
 * screen; 19 runs StartupTask 19; 20 keeps a fresh marketing answer; 22 gives every new
 * SimpleStateView the default empty-page image.
 */
public final class StartupCallback implements Function0, Function1 {
    public final int kind;

    public StartupCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new StartupTask(this.kind).invoke();
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 20:
                if (value instanceof AppMarketingInfo) {
                    MarketingManager.store((AppMarketingInfo) value);
                }
                break;
            case 22:
                ((SimpleStateView) value).setImage(StateController.Companion.getDefaultCapacity());
                break;
            default:
                if (value instanceof LimitPolicy) {
                    showPolicy((LimitPolicy) value);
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
        android.app.Activity activity = AppState.getCurrentActivity();
        if (activity == null) {
            return;
        }
        String action = policy.getTipAction();
        if (LimitPolicy.TIP_CONFIRM.equals(action) || LimitPolicy.TIP_INVITE.equals(action)) {
            new AlertDialog.Builder(activity)
                    .setMessage(policy.getMsg())
                    .setPositiveButton(policy.getOkText(), (dialog, which) -> {
                        if (policy.getLinkUrl().length() > 0) {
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
