/*
 * Handles clicks for a ScreenTipDialog by index: 0 navigates to the app settings route with an
 * empty Bundle using the clicked view's context, any other index runs the dialog's callback; both
 * then dismiss the dialog.
 */
package com.fenridex;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.functions.Function1;
import com.alvanex.Logger2;
import kotlin.jvm.internal.Intrinsics;
import com.app.router.Router;
import kotlin.Unit;

public final class SettingsClickListener implements Function1 {
    public final int index;
    public final ScreenTipDialog owner;

    public SettingsClickListener(ScreenTipDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.index;
        View view = (View) p1;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                // The context comes from the clicked view; the null check throws before navigation
                // if it were missing.
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

                // Navigate to the app settings route
                Uri uri = Uri.parse("setting/app");
                Bundle bundle = new Bundle();
                Router.navigate(
                    context,
                    uri,
                    bundle,
                    null,
                    Logger2.routeOf(uri, "parse(...)")
                );

                // Dismissal comes after navigate, so the dialog closes only once the route request
                // has been made.
                this.owner.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                ScreenTipDialog dialog = this.owner;
                dialog.callback.invoke();
                dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
