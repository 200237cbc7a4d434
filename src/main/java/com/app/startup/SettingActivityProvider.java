/*
 * Supplies SettingActivity's dialogs on demand: caseIndex 0 builds a DoH dialog, 1 shows a toast
 * and returns Unit, and any other index builds a line dialog.
 */
package com.app.startup;

import com.fenridex.LineDialog;
import com.fenridex.DohDialog;
import com.pridalio.ToastUtil;
import kotlin.Unit;
import com.solrenix.film.main.ui.SettingActivity;
import com.solrenix.film.main.ui.SettingActivity.DohSelectRef;
import com.solrenix.film.main.ui.SettingActivity.LineSelectRef;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;

public final class SettingActivityProvider implements Function0 {
    public final int caseIndex;
    public final SettingActivity activity;

    public SettingActivityProvider(SettingActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        SettingActivity settingActivity = this.activity;
        switch (this.caseIndex) {
            case 0:
                KProperty[] itemProvider2Arr = SettingActivity.propertyDelegates;
                return new DohDialog(settingActivity, new DohSelectRef(settingActivity));
            case 1:
                KProperty[] itemProvider2Arr2 = SettingActivity.propertyDelegates;
                // This index returns Unit rather than a dialog because it serves as a plain
                // callback for the line dialog built below.
                ToastUtil.showToast(settingActivity, "线路检测异常");
                return Unit.INSTANCE;
            default:
                KProperty[] itemProvider2Arr3 = SettingActivity.propertyDelegates;
                // The line dialog's first callback is a new instance with caseIndex 1. Whenever
                // the dialog invokes that callback, the user sees the same toast as in case 1, and
                // the selection itself goes to LineSelectRef.
                return new LineDialog(settingActivity, new SettingActivityProvider(settingActivity, 1), new LineSelectRef(settingActivity));
        }
    }
}
