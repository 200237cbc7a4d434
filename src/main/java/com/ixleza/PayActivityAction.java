/*
 * Runs one of eight fixed PayActivity callbacks, or the default, whenever it is invoked with no
 * arguments, with the branch chosen by the action index given at construction. Some branches build
 * and return a new object, such as a dialog or a state binder, instead of Unit, so the caller must
 * know which index it created before using the result. The two confirm dialogs it builds chain to
 * instances 6 and 7 of this same class, and both of those open the security phone route.
 */
package com.ixleza;

import android.net.Uri;
import android.os.Bundle;

import com.pridalio.ToastUtil;
import com.brilaria.dialog.ConfirmDialog;
import com.brilaria.dialog.SecurityCodeDialog;
import com.fenridex.ImageDialog;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.zenvinex.NavChecks;
import com.solrenix.film.sb.ui.PayActivity;
import com.solrenix.film.sb.ui.PayActivityCodeHandler;
import com.lanvotro.StateController;
import com.strings.StringHelper;

// No-argument callbacks of PayActivity, picked by the action index.
public final class PayActivityAction implements Function0 {
    /**
     * Chooses the branch in invoke and never changes, so one instance always runs the same
     * callback.
     */
    public final int action;

    public final PayActivity activity;

    public PayActivityAction(PayActivity payActivity, int componentIndex) {
        this.action = componentIndex;
        this.activity = payActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        final PayActivity payActivity = this.activity;
        switch (this.action) {
            case 0:
                // Clearing the flag before showing the dialog means it appears at most once per
                // time the flag is set; PayActivityCallback's default branch is what sets it back
                // to true.
                if (payActivity.loadingVisible) {
                    payActivity.loadingVisible = false;
                    // The message joins a fixed prefix with the current priceText, which the goods
                    // result handler fills from the selected item.
                    new ImageDialog(payActivity, "支付成功", StringHelper.concat("成功充值：", payActivity.priceText), null, null, 248).show();
                }
                return unit;
            case 1:
                final int i1 = PayActivity.defaultCode;
                // The dialog is returned, not shown; confirming it runs index 7 of this class.
                return new ConfirmDialog(payActivity, "为保障您的资产安全，请先设置安全码后提现", new PayActivityAction(payActivity, 7));
            case 2:
                final int i2 = PayActivity.defaultCode;
                // Returned unshown; confirming it runs index 6 of this class.
                return new ConfirmDialog(payActivity, "为保障您的资产安全，请先设置安全码后操作", new PayActivityAction(payActivity, 6));
            case 3:
                final int i3 = PayActivity.defaultCode;
                // Returns a code-entry dialog whose input is handled by PayActivityCodeHandler
                // bound to this activity.
                return new SecurityCodeDialog(payActivity, new PayActivityCodeHandler(payActivity));
            case 4:
                final int i4 = PayActivity.defaultCode;
                // Builds a fresh StateController on each call and returns its binder for the whole
                // activity.
                return new StateController().createActivityBinder(payActivity);
            case 5:
                final int i5 = PayActivity.defaultCode;
                // Same as index 4, but binds to the stateLayout view from the activity's view
                // binding.
                return new StateController().createLayoutBinder(payActivity.getViewBinding().stateLayout);
            case 6:
                final int i6 = PayActivity.defaultCode;
                Bundle bundle = new Bundle();
                Uri uriParse = Uri.parse("sb/security_phone");
                // Navigates with an empty bundle; the parsed Uri also goes through
                // NavChecks.checkValue as the last argument.
                ToastUtil.navigate(payActivity, uriParse, bundle, null, NavChecks.checkValue(uriParse, "parse(...)"));
                return unit;
            case 7:
                final int i7 = PayActivity.defaultCode;
                Bundle bundle2 = new Bundle();
                Uri uriParse2 = Uri.parse("sb/security_phone");
                ToastUtil.navigate(payActivity, uriParse2, bundle2, null, NavChecks.checkValue(uriParse2, "parse(...)"));
                return unit;
            // Every index outside 0 to 7 lands here and ends the pull-to-refresh (the goods request finished).
            default:
                final int i8 = PayActivity.defaultCode;
                payActivity.getViewBinding().refreshLayout.finishRefresh();
                return unit;
        }
    }
}
