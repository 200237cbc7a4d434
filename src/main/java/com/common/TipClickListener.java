/*
 * Handles a dialog button press for a tip action, choosing behaviour by the index given at
 * construction rather than by the button reported to onClick. Indices 0 and 1 open the action's OK
 * URL when it is non-empty. If the action asks to close the page, they then finish the current
 * activity unless its name includes MainActivity. Any other index only opens the cancel URL.
 */
package com.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;

import com.lanlarix.AppState;
import com.c.data.TipAction;
import kotlin.jvm.internal.Intrinsics;
import com.alvanex.Logger2;
import com.text.StringUtils;
import com.pridalio.ToastUtil;

public final class TipClickListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final Context context;
    public final TipAction tipAction;

    public TipClickListener(TipAction action, Context context, int index) {
        caseIndex = index;
        tipAction = action;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, and cases 0 and 1 run identical code.
        switch (this.caseIndex) {
            case 0:
                TipAction action = tipAction;

                // An empty OK URL skips navigation, but the close-page check below still runs.
                if (action.getOkUrl().length() > 0) {
                    final String okUrl = action.getOkUrl();
                    final Bundle extras = new Bundle();
                    // Navigation gets a fresh empty Bundle and route options derived from the
                    // parsed URI.
                    final Uri uri = Uri.parse(okUrl);
                    ToastUtil.navigate(context, uri, extras, null, Logger2.toRouteOptions(uri, "parse(...)"));
                }

                if (action.isClosePage()) {
                    Activity currentActivity = AppState.getCurrentActivity();
                    // Nothing is closed when AppState has no current activity.
                    if (currentActivity != null) {
                        final String activityName = currentActivity.getComponentName().getClassName();
                        Intrinsics.checkNotNullExpressionValue(activityName, "getClassName(...)");
                        // An activity whose class name includes MainActivity is kept open; any
                        // other current activity is finished.
                        if (!StringUtils.includes(activityName, "MainActivity", false)) {
                            currentActivity.finish();
                        }
                    }
                }
                break;
            case 1:
                TipAction action2 = tipAction;

                if (action2.getOkUrl().length() > 0) {
                    final String okUrl = action2.getOkUrl();
                    final Bundle extras1 = new Bundle();
                    final Uri uri1 = Uri.parse(okUrl);
                    ToastUtil.navigate(context, uri1, extras1, null, Logger2.toRouteOptions(uri1, "parse(...)"));
                }

                if (action2.isClosePage()) {
                    Activity currentActivity = AppState.getCurrentActivity();
                    if (currentActivity != null) {
                        final String activityName = currentActivity.getComponentName().getClassName();
                        Intrinsics.checkNotNullExpressionValue(activityName, "getClassName(...)");
                        if (!StringUtils.includes(activityName, "MainActivity", false)) {
                            currentActivity.finish();
                        }
                    }
                }
                break;
            // Every index other than 0 and 1 only navigates, to the cancel URL when it is
            // non-empty, and never closes a page.
            default:
                TipAction action3 = tipAction;

                if (action3.getCancelUrl().length() > 0) {
                    final String cancelUrl = action3.getCancelUrl();
                    final Bundle extras2 = new Bundle();
                    final Uri uri2 = Uri.parse(cancelUrl);
                    ToastUtil.navigate(context, uri2, extras2, null, Logger2.toRouteOptions(uri2, "parse(...)"));
                }

                break;
        }
    }

}
