/*
 * Handles TradeWayActivity's list request and its reload triggers. Kind 0 takes the result: it
 * switches the view model to content and fills the adapter on success, or shows the error state
 * otherwise. Kind 1 takes a Throwable, increments the shared failure counter and shows the error
 * state. Kind 2 and any other kind take a String and reload with loadData(true). The string
 * content is ignored apart from the not-null check.
 */
package com.ixleza;

import com.valdatia.ViewBindings;
import com.c.data.XuSimpleResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.interceptor.CdnRetryInterceptor;
import kotlin.Unit;
import com.solrenix.film.sb.ui.TradeWayActivity;

import java.util.List;

public final class TradeWayHandler implements Function1 {
    public final int kind;
    public final TradeWayActivity activity;
    public TradeWayHandler(TradeWayActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object param0) {
        Unit $result = Unit.INSTANCE;
        TradeWayActivity $this = this.activity;
        switch (this.kind) {
            case 0: {
                XuSimpleResult it = (XuSimpleResult)param0;
                int $tmp = TradeWayActivity.defaultState;
                Intrinsics.checkNotNullParameter(it, "it");
                // Any delivered result resets the shared counter, even one that reports failure.
                CdnRetryInterceptor.logicFailures = 0;
                if (it.isSuccess()) {
                    $this.getViewModel().showContent();
                } else {
                    $this.getViewModel().showError();
                }

                // Items are bound only on success, after the content state is shown.
                if (it.isSuccess()) {
                    ViewBindings.setItems($this.adapter, (List)it.getData());
                }

                return $result;
            }
            case 1: {
                Throwable it = (Throwable)param0;
                int $tmp = TradeWayActivity.defaultState;
                Intrinsics.checkNotNullParameter(it, "it");
                // A thrown error adds one to the counter that a delivered result resets.
                ++CdnRetryInterceptor.logicFailures;
                $this.getViewModel().showError();
                return $result;
            }
            case 2: {
                String it = (String)param0;
                int $tmp = TradeWayActivity.defaultState;
                Intrinsics.checkNotNullParameter(it, "it");
                // The string value is not used; any non-null string triggers the same reload as
                // the default branch.
                $this.loadData(true);
                return $result;
            }
            default: {
                String it = (String)param0;
                int $tmp = TradeWayActivity.defaultState;
                Intrinsics.checkNotNullParameter(it, "it");
                $this.loadData(true);
                return $result;
            }
        }
    }
}
