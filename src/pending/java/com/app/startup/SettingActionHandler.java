package com.app.startup;

import android.view.View;

import com.c.data.Me;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.velvinia.callbacks.DialogActionListener;
import com.velvinia.callbacks.DialogClickHandler;
import com.solrenix.film.main.R$string;
import com.solrenix.film.main.ui.SettingActivity;

/**
 * A single callback type for several SettingActivity actions, chosen by kind. The argument's type
 * depends on the kind: Throwable for 0 and 2, XuSimpleNullResult for 1, View for 3 to 5,
 * RequestFailure otherwise. Every path returns Unit.
 */
public final class SettingActionHandler implements com.KHg.gzN {
    public final int kind;
    public final SettingActivity activity;

    public SettingActionHandler(SettingActivity settingActivity, int i) {
        this.kind = i;
        this.activity = settingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        com.krW.I9l unit = com.krW.I9l.m64;
        SettingActivity settingActivity = this.activity;
        switch (this.kind) {
            case 0:
                Throwable error = (Throwable) obj;
                kotlin.reflect.KProperty[] properties = SettingActivity.propertyDelegates;
                com.DK4.aZT.Pun(error, "it");
                String message = com.errors.ErrorUtils.describe(error);
                if (message != null) {
                    com.pridalio.ToastUtil.showMessage(settingActivity, message);
                }
                // A failed request increments the shared failure counter, and a success in case 1
                // sets it back to 0.
                com.interceptor.CdnRetryInterceptor.logicFailuresDefault++;
                break;
            case 1:
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                kotlin.reflect.KProperty[] properties2 = SettingActivity.propertyDelegates;
                com.DK4.aZT.Pun(xuSimpleNullResult, "it");
                com.interceptor.CdnRetryInterceptor.logicFailuresDefault = 0;
                TipAction action = xuSimpleNullResult.getAction();
                if (action != null) {
                    com.tips.TipActionHandler.handle(settingActivity, action);
                } else {
                    com.pridalio.ToastUtil.showMessageRes(settingActivity, R$string.user_teen_toast);
                }
                if (xuSimpleNullResult.isSuccess()) {
                    com.prefs.Preference preference = com.lanlarix.UserSession.sessionStore;
                    Object data = xuSimpleNullResult.getData();
                    // A successful result must carry data. This check throws if the data is null
                    // before it is stored as the current user.
                    com.DK4.aZT.gzN(data);
                    com.lanlarix.UserSession.setCurrentUser((Me) data);
                    break;
                }
                break;
            case 2:
                Throwable error2 = (Throwable) obj;
                kotlin.reflect.KProperty[] properties3 = SettingActivity.propertyDelegates;
                com.DK4.aZT.Pun(error2, "it");
                String message2 = com.errors.ErrorUtils.describe(error2);
                if (message2 != null) {
                    com.pridalio.ToastUtil.showMessage(settingActivity, message2);
                }
                com.interceptor.CdnRetryInterceptor.logicFailuresDefault++;
                break;
            case 3:
                View view = (View) obj;
                kotlin.reflect.KProperty[] properties4 = SettingActivity.propertyDelegates;
                com.DK4.aZT.Pun(view, "it");
                ((com.fenridex.LineDialog) settingActivity.dohSwitcher.getValue()).loadLines();
                break;
            case 4:
                View view2 = (View) obj;
                kotlin.reflect.KProperty[] properties5 = SettingActivity.propertyDelegates;
                com.DK4.aZT.Pun(view2, "it");
                ((com.fenridex.DohDialog) settingActivity.lineSwitcher.getValue()).selectCurrent();
                break;
            case 5:
                View view3 = (View) obj;
                kotlin.reflect.KProperty[] properties6 = SettingActivity.propertyDelegates;
                com.DK4.aZT.Pun(view3, "it");
                settingActivity.getClass();
                com.confirm.ConfirmDialogBuilder builder = com.dialogs.DialogFactory.createConfirm(settingActivity, com.net.ping.AppUtils.getStringFromContext(settingActivity, R$string.main_toast_cache_clear_tip));
                // The cache is cleared only through the positive button of the confirm dialog.
                builder.setPositiveButton("确定", new DialogClickHandler(settingActivity, 1));
                builder.setNegativeButton("取消", new DialogActionListener(1));
                builder.build().show();
                break;
            default:
                com.failure.RequestFailure failure = (com.failure.RequestFailure) obj;
                kotlin.reflect.KProperty[] properties7 = SettingActivity.propertyDelegates;
                com.DK4.aZT.Pun(failure, "it");
                com.pridalio.ToastUtil.showMessage(settingActivity, failure.getMessage());
                break;
        }
        return unit;
    }
}
