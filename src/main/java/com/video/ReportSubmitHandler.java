/*
 * Drives the report form of VideoReportActivity: kind 0 is the submit click, kind 1 handles the
 * server result and any other kind handles a failed call. Submitting reads the trimmed feedback
 * text and the selected reasons. It sends them through VideoApi.report with the video and channel
 * ids and shows a progress dialog while the call runs. Kinds 1 and 2 are created here as that
 * call's callbacks.
 */
package com.video;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.quanerio.VideoApi;
import com.net.ping.AppUtils;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.calls.CallFactory;
import kotlin.collections.CollectionsKt;
import com.network.ErrorUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import com.ib2.ApiCall;
import com.ib2.ServiceLocator;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.video.VideoReportActivity;
import com.alsaren.StartupTask;
import kotlin.text.StringsKt;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;

import java.util.ArrayList;

public final /* synthetic */ class ReportSubmitHandler implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ VideoReportActivity activity;

    public /* synthetic */ ReportSubmitHandler(VideoReportActivity videoReportActivity, int i) {
        this.kind = i;
        this.activity = videoReportActivity;
    }

    @Override /* com.functions.Function1 */
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        VideoReportActivity activity2 = this.activity;
        switch (this.kind) {
            case 0:
                KProperty[] delegatedProperties = VideoReportActivity.properties;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Editable text = ((EditText) activity2.feedbackInput.getValue()).getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                String feedback = StringsKt.trim(text).toString();
                ArrayList<String> reasons = activity2.adapterItems;
                // When no reason is selected nothing is sent, and a toast asks the user to pick
                // one.
                if (reasons.isEmpty()) {
                    ToastUtil.showActivityToastRes(activity2, R.string.video_toast_feedback_select);
                    return unit;
                }
                VideoApi videoApi = (VideoApi) ServiceLocator.getService(VideoApi.class);
                KProperty[] delegatedProperties2 = VideoReportActivity.properties;
                // Reasons are joined with commas, with no prefix, suffix or limit, so ["a", "b"]
                // becomes "a,b". The ids come from the activity's delegated properties 0 and 1.
                ApiCall call = CallFactory.create(videoApi.report((String) activity2.videoIdProp.getValue(activity2, delegatedProperties2[0]), (String) activity2.channelIdProp.getValue(activity2, delegatedProperties2[1]), CollectionsKt.joinToString(reasons, ",", "", "", -1, "...", null), feedback), activity2, new ReportSubmitHandler(activity2, 1));
                call.onError = new ReportSubmitHandler(activity2, 2);
                call.hooks.add(new StartupTask(16));
                String string = activity2.getString(R.string.common_loading);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ErrorUtils.showProgressDialog(call, activity2, string);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((XuSimpleNullResult) obj, "it");
                if (((XuSimpleNullResult) obj).isSuccess()) {
                    // Success without a TipAction shows the success toast, and every success
                    // closes the activity. A TipAction is handled whether or not the result
                    // succeeded, after finish() when both apply.
                    if (((XuSimpleNullResult) obj).getAction() == null) {
                        ToastUtil.showActivityToastRes(activity2, R.string.video_toast_feedback_success);
                    }
                    activity2.finish();
                }
                TipAction tipAction = ((XuSimpleNullResult) obj).getAction();
                if (tipAction == null) {
                    return unit;
                }
                TipActionHandler.handleInActivity(activity2, tipAction);
                return unit;
            default:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                // The error is logged, shown as a toast when errorMessage yields text, and then
                // shown through updateErrorView(null).
                AppUtils.logError("report error");
                String message = ErrorUtils.errorMessage((Throwable) obj);
                if (message != null) {
                    ToastUtil.showActivityToast(activity2, message);
                }
                activity2.updateErrorView(null);
                return unit;
        }
    }
}
