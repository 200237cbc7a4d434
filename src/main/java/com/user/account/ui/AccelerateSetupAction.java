/*
 * Provides two zero-argument actions for AccelerateActivity, chosen by kind. Kind 0 creates a
 * StateController layout binder for the lytState container. Any other kind hides the timer text
 * and the confirm button, then starts acceleration.
 */
package com.user.account.ui;

import android.view.View;

import com.velvinia.user.databinding.ListStateBinding;
import kotlin.Unit;
import com.velvinia.callbacks.ObjectFactory;
import kotlin.jvm.functions.Function0;
import com.solrenix.film.user.ui.AccelerateActivity;

public final class AccelerateSetupAction implements Function0 {
    public final int kind;
    public final AccelerateActivity activity;

    public AccelerateSetupAction(AccelerateActivity accelerateActivity, int i) {
        this.kind = i;
        this.activity = accelerateActivity;
    }

    @Override // com.functions.Action
    public final Object invoke() {
        AccelerateActivity accelerateActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = AccelerateActivity.INITIAL_STATE;
                return new com.lanvotro.StateController().createLayoutBinder(accelerateActivity.getBinding().lytState);
            default:
                int i2 = AccelerateActivity.INITIAL_STATE;
                ListStateBinding binding = accelerateActivity.getBinding();
                // Removes txtTime and btnConfirm from view before acceleration starts; this is the
                // only difference from AccelerateCallback kind 1, which makes the same start call.
                binding.txtTime.setVisibility(View.GONE);
                binding.btnConfirm.setVisibility(View.GONE);
                accelerateActivity.startAccelerate(new ObjectFactory(19));
                return Unit.INSTANCE;
        }
    }
}
