/*
 * Mirrors the pay-log callback for a PlayLogActivity: invoke switches on the action number,
 * returning a state-layout binder for 0, a confirmation dialog for 3 and a security-code dialog
 * for any unlisted value, while 1 navigates to sb/security_phone and 2 calls setImmersive(false),
 * both returning Unit.
 */
package com.ixleza;

import android.net.Uri;
import android.os.Bundle;

import kotlin.Unit;
import com.ui.binding.KfListPageBinding;
import com.brilaria.dialog.ConfirmDialog;
import com.brilaria.dialog.SecurityCodeDialog;
import kotlin.jvm.functions.Function0;
import com.nav.UriChecks;
import com.pridalio.ToastUtil;
import com.solrenix.film.sb.ui.PlayLogActivity;
import com.lanvotro.StateController;

public final class PlayLogAction implements Function0 {
    public final int action;
    public final PlayLogActivity activity;

    public PlayLogAction(PlayLogActivity playLogActivity, int i) {
        this.action = i;
        this.activity = playLogActivity;
    }

    @Override // com.melrirex.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PlayLogActivity playLogActivity = this.activity;
        switch (this.action) {
            case 0:
                // Reads stateLayout through the activity's binding getter; the value returned is
                // the binder itself, not Unit.
                return new StateController().createLayoutBinder(playLogActivity.getBinding().stateLayout);
            case 1:
                Bundle bundle = new Bundle();
                Uri uri = Uri.parse("sb/security_phone");
                ToastUtil.navigate(playLogActivity, uri, bundle, null, UriChecks.checkParsed(uri, "parse(...)"));
                return unit;
            case 2:
                playLogActivity.setImmersive(false);
                return unit;
            case 3:
                // The nested instance with action 1 is what the confirm button runs, so confirming
                // leads to the security-phone route.
                return new ConfirmDialog(playLogActivity, "为保障您的资产安全，请先设置安全码后操作", new PlayLogAction(playLogActivity, 1));
            default:
                return new SecurityCodeDialog(playLogActivity, new PlayLogActivity.PlayLogActivityCodeHandler(playLogActivity));
        }
    }
}
