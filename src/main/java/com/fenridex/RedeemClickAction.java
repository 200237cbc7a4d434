/*
 * Click handler for the redeem dialog ViewHolder2. Kind 0 confirms: it clears awaitingChoice, runs
 * the dialog's onSuccess callback and dismisses. Any other kind opens the redeem-code route when
 * the user session is bound, or shows a toast and opens the login route otherwise, then clears the
 * flag and dismisses.
 */
package com.fenridex;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lanlarix.UserSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.alvanex.Logger2;
import com.pridalio.ToastUtil;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemClickAction implements Function1 {
    public final int kind;
    public final ViewHolder2 activity;

    public RedeemClickAction(ViewHolder2 inviteDetailDialog, int i) {
        this.kind = i;
        this.activity = inviteDetailDialog;
    }

    @Override // com.melrirex.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ViewHolder2 viewHolder2 = this.activity;
                // Cleared before dismiss(), so code run during dismissal sees false.
                viewHolder2.awaitingChoice = false;
                viewHolder2.onSuccess.invoke();
                viewHolder2.dismiss();
                return Unit.INSTANCE;
            default:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                ViewHolder2 dialog = this.activity;
                // getClass() here only forces a NullPointerException if the dialog reference is
                // null.
                dialog.getClass();
                if (UserSession.isBindLogin()) {
                    Context context = dialog.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse("user/redeem_code");
                    // Navigation uses the dialog's context and an empty Bundle, so no arguments
                    // are passed to the route.
                    ToastUtil.navigate(context, uri, bundle, null, Logger2.parseArgs(uri, "parse(...)"));
                } else {
                    Context context2 = dialog.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    ToastUtil.showToast(context2, "请先注册登录账号");
                    Context context3 = dialog.getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                    Bundle bundle2 = new Bundle();
                    Uri uri2 = Uri.parse("user/login");
                    ToastUtil.navigate(context3, uri2, bundle2, null, Logger2.parseArgs(uri2, "parse(...)"));
                }
                // Both branches end the same way, whichever route was opened.
                dialog.awaitingChoice = false;
                dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
