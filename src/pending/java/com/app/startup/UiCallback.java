package com.app.startup;

import android.view.View;

import com.prinolix.detail.DanmakuSettingsDialog;
import com.velvinia.binding.DanmakuInputBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The send button of the danmaku input (kind 3): posts the typed text through the dialog's
 * confirm action, clears the input and closes the dialog; blank text is not sent.
 */
public final class UiCallback implements Function1<Object, Unit> {
    public final DanmakuSettingsDialog dialog;
    public final View button;
    public final int kind;

    public UiCallback(DanmakuSettingsDialog dialog, View button, int kind) {
        this.dialog = dialog;
        this.button = button;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object view) {
        DanmakuInputBinding binding = (DanmakuInputBinding) dialog.binding.getValue();
        String text = binding.inputDanmaku.getText().toString().trim();
        if (!text.isEmpty()) {
            dialog.cancelable = false;
            dialog.onConfirm.invoke(text);
            binding.inputDanmaku.setText("");
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
