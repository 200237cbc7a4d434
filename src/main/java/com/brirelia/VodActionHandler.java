/*
 * Click handler for five detail-screen buttons, chosen by actionType. Its three untyped arguments
 * are cast differently in each case. Cases 0 and 1 handle clicks on the pause and start ads: an
 * APK ad is logged and tracked, and any other ad opens its URL as an in-app route. Case 2 starts
 * the accelerate countdown on AccelerateActivity. Case 3 and the default case submit a comment or
 * a reply: each first sends a user who has no bound login to the "user/login" route, then checks
 * the input before it invokes the dialog's or holder's Function2 callback.
 */
package com.brirelia;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.user.account.ui.AccelerateCallback;
import com.user.account.ui.AccelerateSetupAction;
import com.solvefen.AdTracker;
import com.c.data.AppAccelerate;
import com.c.marketing.base.ItemInfo;
import com.fenridex.CommentDialog;
import com.fenridex.ViewHolder3;
import com.jalnenor.SubmitContentBinding;
import com.jalnenor.ViewBinder;
import com.selrevel.RecyclerBindingAdapter;
import com.lorleren.AdLogger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.solrenix.film.video.R;
import com.alvanex.Logger2;
import kotlin.jvm.internal.Intrinsics;
import com.net.ping.AppUtils;
import kotlin.Unit;
import com.solrenix.film.user.ui.AccelerateActivity;
import com.solrenix.film.video.R;
import com.solrenix.film.video.widget.component.XuAdPauseView;
import com.solrenix.film.video.widget.component.XuAdStartView;
import com.lannolin.FlowUtils;
import com.lanlarix.UserSession;
import com.pridalio.ToastUtil;
import com.velvinia.user.databinding.ListStateBinding;

public final class VodActionHandler implements Function1<Object, Unit> {
    public final int actionType;
    /**
     * Holds an ItemInfo in cases 0–1, a ListStateBinding in case 2, and a Context in case 3 and
     * the default case.
     */
    public final Object firstArg;
    /**
     * Holds the pause or start ad view in cases 0–1, an AccelerateActivity in case 2, a ViewBinder
     * in case 3, and a SubmitContentBinding in the default case.
     */
    public final Object secondArg;
    /**
     * Holds the ad target URL string in cases 0–1, an AppAccelerate in case 2, a CommentDialog in
     * case 3, and a ViewHolder3 in the default case.
     */
    public final Object thirdArg;

    public VodActionHandler(Object firstArg, int actionType, Object secondArg, Object thirdArg) {
        this.actionType = actionType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.thirdArg;
        Object obj3 = this.secondArg;
        Object obj4 = this.firstArg;
        int i = this.actionType;
        // The cast runs before the switch, so every case requires a View argument.
        View it = (View) obj;
        switch (i) {
            case 0:
                int i2 = XuAdPauseView.DEFAULT_VISIBILITY;
                Intrinsics.checkNotNullParameter(it, "it");
                AppUtils.reportAdClick("vodPause");
                // APK ads show an update toast, then log the click with the ad URL and call
                // AdTracker.track with code 6; other ads open the URL through ToastUtil.openUri
                // with an empty Bundle.
                if (((ItemInfo) obj4).isDownloadApk()) {
                    XuAdPauseView xuAdPauseView = (XuAdPauseView) obj3;
                    ToastUtil.showViewToast(xuAdPauseView, R.string.common_update_toast_ad);
                    AdTracker adDownloader = AdTracker.INSTANCE;
                    AdLogger.logClick((String) obj2);
                    AdTracker.track(xuAdPauseView.activity, null, 6);
                } else {
                    XuAdPauseView xuAdPauseView2 = (XuAdPauseView) obj3;
                    Context context = xuAdPauseView2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse((String) obj2);
                    ToastUtil.openUri(context, uri, bundle, null, Logger2.checkParsed(uri, "parse(...)"));
                }
                return unit;
            case 1:
                int i3 = XuAdStartView.DEFAULT_VISIBILITY;
                Intrinsics.checkNotNullParameter(it, "it");
                AppUtils.reportAdClick("vodStart");
                // Same flow as case 0, but it reports "vodStart" and uses the start-ad view's
                // activity and context.
                if (((ItemInfo) obj4).isDownloadApk()) {
                    XuAdStartView xuAdStartView = (XuAdStartView) obj3;
                    ToastUtil.showViewToast(xuAdStartView, R.string.common_update_toast_ad);
                    AdTracker adDownloader2 = AdTracker.INSTANCE;
                    AdLogger.logClick((String) obj2);
                    AdTracker.track(xuAdStartView.activity, null, 6);
                } else {
                    XuAdStartView xuAdStartView2 = (XuAdStartView) obj3;
                    Context context2 = xuAdStartView2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    Bundle bundle2 = new Bundle();
                    Uri uri2 = Uri.parse((String) obj2);
                    ToastUtil.openUri(context2, uri2, bundle2, null, Logger2.checkParsed(uri2, "parse(...)"));
                }
                return unit;
            case 2:
                int i4 = AccelerateActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(it, "it");
                ListStateBinding listStateBinding = (ListStateBinding) obj4;
                // Start is hidden and confirm and timer are shown.
                listStateBinding.btnStart.setVisibility(View.GONE);
                listStateBinding.btnConfirm.setVisibility(View.VISIBLE);
                listStateBinding.txtTime.setVisibility(View.VISIBLE);
                // The countdown comes from the AppAccelerate item; UiUtils.countDown runs it in
                // the activity's scope with two activity callbacks, and txtTime stays disabled
                // until those callbacks change it.
                long countdown = ((AppAccelerate) obj2).getCountdown();
                AccelerateActivity accelerateActivity = (AccelerateActivity) obj3;
                accelerateActivity.getBinding().txtTime.setEnabled(false);
                com.ui.UiUtils.countDown(FlowUtils.getScope(accelerateActivity), countdown, new AccelerateCallback(accelerateActivity, 3), new AccelerateSetupAction(accelerateActivity, 1));
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter(it, "it");
                // A user with no bound login gets a login toast and is sent to the "user/login"
                // route; no comment is checked or submitted.
                if (!UserSession.isBindLogin()) {
                    Context context3 = (Context) obj4;
                    ToastUtil.showToast(context3, R.string.common_toast_login);
                    Bundle bundle3 = new Bundle();
                    Uri uri3 = Uri.parse("user/login");
                    ToastUtil.openUri(context3, uri3, bundle3, null, Logger2.checkParsed(uri3, "parse(...)"));
                } else {
                    ViewBinder viewBinder = (ViewBinder) obj3;
                    RatingBar ratingBar = viewBinder.ratingBar;
                    // A rating is required only while the rating group is visible, and anything
                    // under one star is rejected with a toast.
                    if (viewBinder.ratingGroup.getVisibility() == View.VISIBLE && ratingBar.getRating() < 1.0F) {
                        ToastUtil.showToast((Context) obj4, R.string.common_comment_toast_review_rate);
                    } else {
                        // An empty comment is rejected; otherwise the dialog callback gets the
                        // text and the rating times 20 cast to int, so 3.5 stars becomes 70 and
                        // 0.5 stars becomes 10.
                        EditText editText = viewBinder.contentEdit;
                        if (Logger2.getText(editText).length() == 0) {
                            ToastUtil.showToast((Context) obj4, R.string.common_comment_toast_review_content);
                        } else {
                            ((Function2) ((CommentDialog) obj2).callback).invoke(Logger2.getText(editText), (int) (ratingBar.getRating() * 20));
                        }
                    }
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                if (!UserSession.isBindLogin()) {
                    Context context4 = (Context) obj4;
                    ToastUtil.showToast(context4, R.string.common_toast_login);
                    Bundle bundle4 = new Bundle();
                    Uri uri4 = Uri.parse("user/login");
                    ToastUtil.openUri(context4, uri4, bundle4, null, Logger2.checkParsed(uri4, "parse(...)"));
                } else {
                    // Same login gate as case 3, but with no rating: non-empty text goes to the
                    // holder's replyBinding function together with its hit_reply value.
                    EditText editText2 = ((SubmitContentBinding) obj3).contentInput;
                    if (Logger2.getText(editText2).length() == 0) {
                        ToastUtil.showToast((Context) obj4, R.string.common_comment_toast_review_content);
                    } else {
                        ViewHolder3 viewHolder3 = (ViewHolder3) obj2;
                        ((Function2) viewHolder3.replyBinding).invoke(Logger2.getText(editText2), viewHolder3.hit_reply);
                    }
                }
                return unit;
        }
    }
}
