/*
 * Function1 callbacks for SettingActivity, with the job chosen by the kind code. Kinds 0, 2 and
 * any value outside 0 to 5 handle a failed request, kind 1 handles a settings result, and kinds 3
 * to 5 respond to clicks. Each branch casts the single argument to the type its kind expects, so a
 * mismatched argument throws ClassCastException. Every branch returns Unit.
 */
package com.app.startup;

import android.view.View;

import com.c.data.Me;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.velvinia.callbacks.DialogActionListener;
import com.velvinia.callbacks.DialogClickHandler;
import com.solrenix.film.main.R;
import com.solrenix.film.main.ui.SettingActivity;

public final class SettingActionHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final SettingActivity activity;

    public SettingActionHandler(SettingActivity settingActivity, int i) {
        this.kind = i;
        this.activity = settingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SettingActivity settingActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 2 toast a message when describe can derive one from the error, and
                // they add one to the shared logic-failure counter that kind 1 resets.
                Throwable error = (Throwable) obj;
                kotlin.reflect.KProperty[] properties = SettingActivity.propertyDelegates;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
                String message = com.errors.ErrorUtils.describe(error);
                if (message != null) {
                    com.pridalio.ToastUtil.showMessage(settingActivity, message);
                }
                com.interceptor.CdnRetryInterceptor.logicFailuresDefault++;
                break;
            case 1:
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                kotlin.reflect.KProperty[] properties2 = SettingActivity.propertyDelegates;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
                // Any result that arrives resets the shared failure counter, whether or not it
                // reports success.
                com.interceptor.CdnRetryInterceptor.logicFailuresDefault = 0;
                TipAction action = xuSimpleNullResult.getAction();
                // A server-supplied tip action takes precedence; without one, the user_teen_toast
                // string is shown.
                if (action != null) {
                    com.tips.TipActionHandler.handle(settingActivity, action);
                } else {
                    com.pridalio.ToastUtil.showMessageRes(settingActivity, R.string.user_teen_toast);
                }
                // Only a successful result replaces the current user; checkNotNull turns a success
                // that has no data into a NullPointerException instead of storing null.
                if (xuSimpleNullResult.isSuccess()) {
                    com.prefs.Preference preference = com.lanlarix.UserSession.sessionStore;
                    Object data = xuSimpleNullResult.getData();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                    com.lanlarix.UserSession.setCurrentUser((Me) data);
                    break;
                }
                break;
            case 2:
                Throwable error2 = (Throwable) obj;
                kotlin.reflect.KProperty[] properties3 = SettingActivity.propertyDelegates;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error2, "it");
                String message2 = com.errors.ErrorUtils.describe(error2);
                if (message2 != null) {
                    com.pridalio.ToastUtil.showMessage(settingActivity, message2);
                }
                com.interceptor.CdnRetryInterceptor.logicFailuresDefault++;
                break;
            case 3:
                View view = (View) obj;
                kotlin.reflect.KProperty[] properties4 = SettingActivity.propertyDelegates;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                // Kind 3 reloads the list of lines.
                settingActivity.getLineSwitcher().loadLines();
                break;
            case 4:
                View view2 = (View) obj;
                kotlin.reflect.KProperty[] properties5 = SettingActivity.propertyDelegates;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view2, "it");
                // Kind 4 calls selectCurrent on the activity's second switcher.
                settingActivity.getDohSwitcher().selectCurrent();
                break;
            case 5:
                View view3 = (View) obj;
                kotlin.reflect.KProperty[] properties6 = SettingActivity.propertyDelegates;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view3, "it");
                settingActivity.getClass();
                // Kind 5 only opens a confirm dialog with the cache-clear tip text; its buttons
                // pass clicks to separate handler objects, each built with code 1.
                com.dialog.ConfirmDialogBuilder builder = com.dialogs.DialogFactory.createConfirm(settingActivity, com.net.ping.AppUtils.getStringFromContext(settingActivity, R.string.main_toast_cache_clear_tip));
                builder.setPositiveButton("确定", new DialogClickHandler(settingActivity, 1));
                builder.setNegativeButton("取消", new DialogActionListener(1));
                builder.build().show();
                break;
            default:
                Throwable failure = (Throwable) obj;
                kotlin.reflect.KProperty[] properties7 = SettingActivity.propertyDelegates;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(failure, "it");
                // Any other kind toasts the raw exception message, which can be null.
                com.pridalio.ToastUtil.showMessage(settingActivity, failure.getMessage());
                break;
        }
        return unit;
    }
}
