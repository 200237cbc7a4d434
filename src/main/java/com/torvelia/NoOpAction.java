/*
 * A Kotlin zero-argument function that does nothing and returns Unit, shared through the INSTANCE
 * singleton.
 */
package com.torvelia;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        // Arity 0 matches the Function0 interface.
        super(0);
    }

    @Override
    public final Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
    }
}
