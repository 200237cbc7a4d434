/*
 * Turns the outcome of the game authorization call into app state: the number passed at
 * construction picks the callback, and invoke casts its argument to the result or the throwable
 * that this callback expects, always returning Unit.
 */
package com.dortara;

import com.alvanex.Logger2;
import com.c.data.XuSimpleResult;
import com.game.AppState;
import com.solrenix.film.sb.data.BaseMe;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of the game authorization that follows a reset to the visitor profile: kind 25 takes
 * the auth result and keeps its game token, kind 26 (and any other) logs the request's failure.
 */
public final class ResultHandler implements Function1 {
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param) {
        if (this.kind == 25) {
            XuSimpleResult result = (XuSimpleResult) param;
            if (result.isSuccess() && result.getData() != null) {
                // A failed or empty result leaves the previous token in place.
                AppState.token = ((BaseMe) result.getData()).getGame().getToken();
            }
        } else {
            Logger2.log("game auth", ((Throwable) param).getMessage());
        }
        return Unit.INSTANCE;
    }
}
