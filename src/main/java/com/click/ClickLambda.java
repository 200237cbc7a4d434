package com.click;

import android.app.Dialog;
import android.widget.PopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The close action of a panel of the detail and player screens (its close button, title or
 * guide area): dismisses the dialog or popup given as target. kind names the caller's button.
 */
public final class ClickLambda implements Function1<Object, Unit> {
    public final Object target;
    public final int kind;

    public ClickLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object view) {
        if (target instanceof Dialog) {
            ((Dialog) target).dismiss();
        } else if (target instanceof PopupWindow) {
            ((PopupWindow) target).dismiss();
        }
        return Unit.INSTANCE;
    }
}
