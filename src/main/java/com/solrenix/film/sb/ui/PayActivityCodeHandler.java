/*
 * A hand-built Kotlin function reference to PayActivity.onCode. The generic invoke casts both
 * arguments to String and passes them to the typed invoke. The typed invoke rejects a null for
 * either argument before calling onCode on the receiver.
 */
package com.solrenix.film.sb.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Method reference to PayActivity.onCode(code, url), handed to the top-up screen's security code
 * dialog (PayActivityAction kind 3), which calls it once the code is entered.
 */
public final class PayActivityCodeHandler extends FunctionReference implements Function2 {

    public PayActivityCodeHandler(Object obj) {
        super(2, obj, PayActivity.class, "onCode", "onCode(Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((String) obj, (String) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(String code, String url) {
        // A null code or url throws, and the message names p0 or p1.
        Intrinsics.checkNotNullParameter(code, "p0");
        Intrinsics.checkNotNullParameter(url, "p1");
        ((PayActivity) this.receiver).onCode(code, url);
    }
}
