/*
 * Serves the profile fragment as both its pull-to-refresh listener and the receiver of a scan
 * activity's result. A refresh starts the fragment's polling task with true. A scan that returns
 * RESULT_OK with a non-blank scanResult extra is sent to the QR login endpoint. Fragment callbacks
 * 8 and 9 handle the call's success and error, and a loading dialog is shown meanwhile.
 */
package com.user.account.ui;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import com.ib2.ApiCall;
import com.ib2.ServiceLocator;
import com.calls.ApiCalls;
import com.errors.ErrorUtils;
import kotlin.jvm.internal.Intrinsics;
import com.app.refresh.LayoutProvider;
import com.refresh.OnRefreshListener;
import com.result.ResultCallback;
import com.solrenix.film.user.R;
import com.lanlavan.ApiService;
import com.text.StringUtils;
import com.pridalio.ToastUtil;

public final class ScanResultHandler implements OnRefreshListener, ResultCallback {
    public final MineFragment fragment;

    public ScanResultHandler(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void onRefresh(LayoutProvider layoutProvider) {
        this.fragment.startPollingTask(true);
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(activityResult, "result");
        MineFragment mineFragment = this.fragment;
        String str = "";
        // -1 is Activity.RESULT_OK. A cancelled or any other result is ignored without a message.
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            // A missing intent and a missing extra both fall back to the empty string, which then
            // counts as blank.
            if (intent == null || (str = intent.getStringExtra("scanResult")) == null) {
                str = "";
            }
            if (!StringUtils.isBlank(str)) {
                // The call is created with the fragment as its owner.
                ApiCall apiCall = ApiCalls.createApiCallWithOwner(((ApiService) ServiceLocator.getService(ApiService.class)).loginByQr(str), mineFragment, new MineFragmentCallbacks(mineFragment, 8));
                apiCall.onError = new MineFragmentCallbacks(mineFragment, 9);
                FragmentActivity activity = mineFragment.requireActivity();
                String string1 = mineFragment.getString(R.string.common_loading);
                Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                ErrorUtils.showLoading(apiCall, activity, string1);
                return;
            }
            // Reached when the scan returned OK but gave a blank value, so the user sees a fixed
            // error toast instead of a login attempt.
            ToastUtil.showFragmentToast(mineFragment,
                    "\u626b\u7801\u7ed3\u679c\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5\u6216\u8005\u8054\u7cfb\u5ba2\u670d");
        }
    }
}
