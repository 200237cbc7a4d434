/*
 * Handles a click in one of two ways chosen by kind. Kind 0 sets the MAIN_GAME flag to false, and
 * TransportEventHandler attaches it to the fl_close button. Any other kind parses the setting/app
 * Uri and passes it, with an empty Bundle, to ToastUtil.open.
 */
package com.app.startup;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.fensanor.FlagStore;
import com.alvanex.Logger2;
import kotlin.jvm.internal.Intrinsics;
import com.pridalio.ToastUtil;

public final class MenuClickListener implements View.OnClickListener {
    public final int kind;

    public MenuClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:

                FlagStore.set("MAIN_GAME", false);

                break;
            default:

                Context ctx = v.getContext();

                // Throws at once if the clicked view has no context, so ToastUtil.open is never
                // reached with a null one.
                Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");

                Bundle opts = new Bundle();

                Uri u = Uri.parse("setting/app");

                ToastUtil.open(ctx, u, opts, null, Logger2.routeFor(u, "parse(...)"));

                break;

        }

    }

}
