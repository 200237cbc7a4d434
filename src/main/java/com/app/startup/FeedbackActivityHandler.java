/*
 * Handles the two outcomes of a feedback submission for FeedbackActivity: caseIndex 0 receives a
 * XuSimpleNullResult, and any other index receives a Throwable. Both paths update the static
 * CdnRetryInterceptor.logicFailuresDefault counter, which a result resets and an error increments,
 * and both return Unit.
 */
package com.app.startup;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.pridalio.ToastUtil;
import com.interceptor.CdnRetryInterceptor;
import kotlin.Unit;
import com.solrenix.film.main.R;
import com.solrenix.film.main.ui.FeedbackActivity;
import com.errors.ErrorUtils;
import com.tips.TipActionHandler;
import kotlin.jvm.functions.Function1;

public final class FeedbackActivityHandler implements Function1 {
    public final int caseIndex;
    public final FeedbackActivity activity;

    public FeedbackActivityHandler(FeedbackActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        FeedbackActivity feedbackActivity = this.activity;
        switch (this.caseIndex) {
            case 0:
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                KProperty[] itemProvider2Arr = FeedbackActivity.properties;
                Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
                // The reset happens before isSuccess is checked, so a failed result also clears
                // the counter. After two errors bring it to 2, any result sets it back to 0.
                CdnRetryInterceptor.logicFailuresDefault = 0;
                if (xuSimpleNullResult.isSuccess()) {
                    ToastUtil.showToast(feedbackActivity, R.string.main_toast_feedback_success);
                    // The activity closes only on success; a failed result keeps it open.
                    feedbackActivity.finish();
                    return unit;
                }
                TipAction action = xuSimpleNullResult.getAction();
                // A failed result without a TipAction ends silently, with no toast.
                if (action == null) {
                    return unit;
                }
                TipActionHandler.handle(feedbackActivity, action);
                return unit;
            default:
                Throwable th = (Throwable) obj;
                KProperty[] itemProvider2Arr2 = FeedbackActivity.properties;
                Intrinsics.checkNotNullParameter(th, "it");
                String errorMessage = ErrorUtils.getErrorMessage(th);
                if (errorMessage != null) {
                    ToastUtil.showToast(feedbackActivity, errorMessage);
                }
                // Incremented even when no message was shown; a null message only skips the toast.
                CdnRetryInterceptor.logicFailuresDefault++;
                feedbackActivity.showDialog(null);
                return unit;
        }
    }
}
