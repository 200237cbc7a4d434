/*
 * Serves as the callbacks of the app-centre screen, with behaviour picked by the index given at
 * construction. Index 0 opens a tapped item's URL, 1 applies a loaded list result, 2 handles a
 * load failure, and any other index reloads after the user picks a line. Case 2 chains into the
 * last branch by passing promptLineSwitch a new instance with index 3, so picking a line triggers
 * loadData(true).
 */
package com.user.account.ui;

import android.net.Uri;
import android.os.Bundle;

import com.c.data.AppCenterItem;
import com.c.data.LineItem;
import com.c.data.XuSimpleResult;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.alvanex.Logger2;
import com.solrenix.film.user.ui.AppCenterActivity;
import com.pridalio.ToastUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AppCenterCallback implements Function1 {
    public final int caseIndex;
    public final AppCenterActivity activity;

    public AppCenterCallback(AppCenterActivity activity, int index) {
        this.caseIndex = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        AppCenterActivity activity = this.activity;
        switch (caseIndex) {
            case 0: {
                AppCenterItem item = (AppCenterItem) arg;
                int position = AppCenterActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(item, "it");
                String url = item.getUrl();
                final Bundle extras = new Bundle();
                // The item's URL is parsed and opened with an empty Bundle, using the activity as
                // the navigation context.
                final Uri uri = Uri.parse(url);
                ToastUtil.navigate(activity, uri, extras, null, Logger2.toRouteOptions(uri, "parse(...)"));
                return unit;
            }
            case 1: {
                XuSimpleResult<List<LineItem>> result = (XuSimpleResult<List<LineItem>>) arg;
                int position = AppCenterActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(result, "it");
                // There are three outcomes: a failure shows the error state, a success with an
                // empty list shows the empty state, and a success with data shows content and
                // refills the adapter.
                if (result.isSuccess()) {
                    // The double negation reduces to an isEmpty test on the returned data.
                    if (!(!((Collection) result.getData()).isEmpty())) {
                        activity.getViewModel().showEmpty();
                    } else {
                        activity.getViewModel().showContent();
                        AppSectionAdapter appSectionAdapter = (AppSectionAdapter) activity.getAdapter();

                        List<LineItem> data = (List<LineItem>) result.getData();
                        appSectionAdapter.getClass();
                        Intrinsics.checkNotNullParameter(data, "data");
                        // The adapter's sections list is cleared and refilled in place, so the
                        // adapter keeps the same list object.
                        ArrayList arrayList = appSectionAdapter.sections;
                        arrayList.clear();
                        arrayList.addAll(data);
                        // A full data-set change is signalled rather than a diff, so every row
                        // rebinds.
                        appSectionAdapter.notifyDataSetChanged();
                    }
                } else {
                    activity.getViewModel().showError();
                }
                return unit;
            }
            case 2: {
                Throwable th = (Throwable) arg;
                int position = AppCenterActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(th, "it");
                activity.getViewModel().showError();
                // Index 3 falls to the default branch, which reloads once a line is chosen.
                activity.promptLineSwitch(new AppCenterCallback(activity, 3));
                return unit;
            }
            default: {
                LineItem item1 = (LineItem) arg;
                int position = AppCenterActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(item1, "it");
                // The chosen line item is only null-checked; loadData(true) runs whichever line
                // was picked.
                activity.loadData(true);
                return unit;
            }
        }
    }

}
