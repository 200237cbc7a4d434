/*
 * Handles a click on an app item in the acceleration screen. Invoked with the clicked view, it
 * reads the item's URL and either wraps it in a LambdaDispatcher passed to startAccelerate, or
 * parses it and opens it through ToastUtil.openUri. The kind fixed at construction and the current
 * user's acceleration flag decide which path runs.
 */
package com.user.account.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.c.data.AppMkItem;
import com.checks.Checks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.app.startup.LambdaDispatcher;
import com.solrenix.film.user.ui.AccelerateActivity;
import com.lanlarix.UserSession;
import com.pridalio.ToastUtil;
import com.alvanex.Logger2;

/**
 * Kind 0 always goes through acceleration before opening the URL; any other kind opens directly
 * when the user has already accelerated.
 */
public final class AppMkClickListener implements Function1 {
    /**
     * Selects the branch in invoke: 0 always calls startAccelerate, and every other value first
     * checks UserSession.currentUser.
     */
    public final int kind;
    public final AccelerateActivity activity;
    public final AppMkItem item;

    public AppMkClickListener(AccelerateActivity accelerateActivity, AppMkItem appMkItem, int i) {
        this.kind = i;
        this.activity = accelerateActivity;
        this.item = appMkItem;
    }

    @Override // com.functions.Callback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AccelerateActivity accelerateActivity = this.activity;
        AppMkItem appMkItem = this.item;
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException for any argument that is not a View.
                Checks.notNullParam((View) obj, "it");
                String url = appMkItem.getUrl();
                int i = AccelerateActivity.INITIAL_STATE;
                accelerateActivity.getClass();
                // The URL is not opened here; it travels with the activity inside the dispatcher
                // given to startAccelerate.
                accelerateActivity.startAccelerate(new LambdaDispatcher(accelerateActivity, url, 6));
                break;
            default:
                Checks.notNullParam((View) obj, "it");
                // Only users without acceleration pass through startAccelerate first.
                if (UserSession.currentUser.getHasAccelerate()) {
                    String url2 = appMkItem.getUrl();
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse(url2);
                    // Opens the parsed URI straight away with an empty Bundle and no acceleration
                    // step.
                    ToastUtil.openUri(accelerateActivity, uri, bundle, null, Logger2.checkParsed(uri, "parse(...)"));
                } else {
                    String url3 = appMkItem.getUrl();
                    int i3 = AccelerateActivity.INITIAL_STATE;
                    accelerateActivity.getClass();
                    accelerateActivity.startAccelerate(new LambdaDispatcher(accelerateActivity, url3, 6));
                }
                break;
        }
        // The Unit result carries no data.
        return unit;
    }
}
