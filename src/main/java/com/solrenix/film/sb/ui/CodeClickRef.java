/*
 * A hand-built Kotlin function reference to UserActivity.onCode. invoke casts both arguments to
 * String before calling it on the receiver.
 */
package com.solrenix.film.sb.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** UserActivity::onCode, the security code dialog's callback: (code, link) opens the link. */
public final class CodeClickRef extends FunctionReferenceImpl implements Function2 {
    public CodeClickRef(UserActivity receiver) {
        super(2, receiver, UserActivity.class, "onCode", "onCode(Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object code, Object url) {
        ((UserActivity) this.receiver).onCode((String) code, (String) url);
        // Returns Unit because Function2 must yield an object.
        return Unit.INSTANCE;
    }
}
