/*
 * Supplies, per variant, either a new LineDialog for an activity or a toast action. Variant 0
 * builds the dialog and passes it two things: a variant-1 instance of this class, whose invoke
 * shows a fixed toast on the same activity and returns Unit, and a ClickLambda built with the
 * activity and 12, cast to Function1.
 */
package com.fenvelin;

import com.c.ui.arch.XuArchActivity;
import kotlin.Unit;
import com.fenridex.LineDialog;
import kotlin.jvm.functions.Function0;
import com.ixtafen.ClickLambda;
import com.pridalio.ToastUtil;

public final class ActivityLineCheckProviderFactory implements Function0 {
    public final int variant;
    public final XuArchActivity activity;

    public ActivityLineCheckProviderFactory(XuArchActivity xuArchActivity, int i) {
        this.variant = i;
        this.activity = xuArchActivity;
    }

    @Override
    public final Object invoke() {
        XuArchActivity xuArchActivity = this.activity;
        // Every variant other than 0 lands in the default branch, so only 0 creates a dialog.
        switch (this.variant) {
            case 0:
                int i = XuArchActivity.DEFAULT_VALUE;
                return new LineDialog(xuArchActivity, new ActivityLineCheckProviderFactory(xuArchActivity, 1), (kotlin.jvm.functions.Function1) new ClickLambda(xuArchActivity, 12));
            default:
                int i2 = XuArchActivity.DEFAULT_VALUE;
                ToastUtil.showToast(xuArchActivity, "线路检测异常\n请切换其它线路");
                return Unit.INSTANCE;
        }
    }
}
