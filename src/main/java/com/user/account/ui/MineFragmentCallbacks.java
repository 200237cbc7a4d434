/*
 * Java Function1 that handles the outcome of the Mine fragment's scan login, switching on kind. A
 * server answer shows either its tip action or a toast. For a failure, ErrorUtils turns the
 * Throwable into text, which is toasted when there is any.
 */
package com.user.account.ui;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.network.ErrorUtils;
import com.pridalio.ToastUtil;
import com.tips.TipActionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answers to the Mine tab's scan login (the TV or web QR code): kind 8 the server's answer, any
 * other kind a failed request.
 */
public final class MineFragmentCallbacks implements Function1 {
    public final MineFragment fragment;
    public final int kind;

    public MineFragmentCallbacks(MineFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 8 expects an XuSimpleNullResult and every other kind expects a Throwable, so the
        // kind must match what the request passes in or the cast throws ClassCastException.
        if (kind == 8) {
            XuSimpleNullResult result = (XuSimpleNullResult) obj;
            TipAction action = result.getAction();
            // A server tip action speaks for itself; otherwise the outcome is toasted.
            if (action != null) {
                // requireActivity throws if the fragment has left its activity before the answer
                // arrives.
                TipActionHandler.handle(fragment.requireActivity(), action);
            } else if (result.isSuccess()) {
                // A fixed success text; the server's own message is toasted only for a failed
                // answer.
                ToastUtil.showFragmentToast(fragment, "\u626b\u7801\u767b\u5f55\u6210\u529f");
            } else {
                ToastUtil.showFragmentToast(fragment, result.getMessage());
            }
        } else {
            String message = ErrorUtils.errorMessage((Throwable) obj);
            // ErrorUtils may return null, and then nothing is shown.
            if (message != null) {
                ToastUtil.showFragmentToast(fragment, message);
            }
        }
        // A Function1 implemented in Java must return an object, and Unit.INSTANCE is what Kotlin
        // callers expect from a Unit lambda.
        return Unit.INSTANCE;
    }
}
