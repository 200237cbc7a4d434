/*
 * Adapts a panel click to a Kotlin function of the view, passing target and kind through to the
 * worker class.
 */
package com.click;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The click of a panel of the detail and player screens (its close button, title or guide area),
 * under the name those panels use: com.ixtafen.ClickLambda does the work for the kind given.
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
        // A new worker is built for every click, and its return value is dropped.
        new com.ixtafen.ClickLambda(target, kind).invoke(view);
        return Unit.INSTANCE;
    }
}
