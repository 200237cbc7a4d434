/*
 * Adapts a no-argument callback into a one-argument function for the error views, with an integer
 * mode choosing the path. Modes 0 to 2 cast the argument to View, require it non-null, run the
 * callback and return Unit. Any other mode requires only a non-null argument and returns whatever
 * the callback returns.
 */
package com.brirelia;

import android.view.View;

import kotlin.Unit;
import com.solrenix.film.video.widget.component.XuLiveErrorView;
import com.solrenix.film.video.widget.component.XuVideoErrorView;
import com.solrenix.film.video.widget.component.XuVodErrorView;

public final class ErrorViewAction implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction; for 0, 1 and 2, the View cast comes first, so a non-View argument
     * throws ClassCastException before the callback runs.
     */
    public final int mode;
    public final kotlin.jvm.functions.Function0 target;

    public ErrorViewAction(kotlin.jvm.functions.Function0 function0, int i) {
        this.mode = i;
        this.target = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        kotlin.jvm.functions.Function0 function0 = target;
        View view;
        switch (mode) {
            case 0:
                view = (View) obj;
                int liveDefaultState = XuLiveErrorView.defaultState;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                function0.invoke();
                return unit;
            case 1:
                view = (View) obj;
                int videoIdleState = XuVideoErrorView.idleState;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                function0.invoke();
                return unit;
            case 2:
                view = (View) obj;
                int vodDefaultState = XuVodErrorView.defaultState;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                function0.invoke();
                return unit;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "it");
                // Unlike the view modes, this one passes back the callback's own result rather
                // than Unit.
                return function0.invoke();
        }
    }
}
