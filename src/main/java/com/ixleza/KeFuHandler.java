/*
 * Handles KeFuActivity's list request. Kind 0 takes the result: on success it switches the loading
 * dialog to content and fills the adapter with the returned list, otherwise it shows the dialog's
 * error state. Any other kind takes a Throwable, increments the shared failure counter and shows
 * the same error state.
 */
package com.ixleza;

import com.valdatia.ViewBindings;
import com.c.data.XuSimpleResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.interceptor.CdnRetryInterceptor;
import kotlin.Unit;
import com.solrenix.film.sb.ui.KeFuActivity;

import java.util.List;

public final class KeFuHandler implements Function1 {
    public final int kind;
    public final KeFuActivity activity;
    public KeFuHandler(KeFuActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object param0) {
        Unit $result = Unit.INSTANCE;
        KeFuActivity $this = this.activity;
        switch (this.kind) {
            case 0: {
                XuSimpleResult it = (XuSimpleResult)param0;
                int $tmp = KeFuActivity.defaultCode;
                Intrinsics.checkNotNullParameter(it, "it");
                // Any delivered result resets the shared failure counter, even one that reports
                // failure.
                CdnRetryInterceptor.logicFailures = 0;
                if (it.isSuccess()) {
                    $this.getLoadingDialog().showContent();
                } else {
                    $this.getLoadingDialog().showError();
                }

                // The list is bound only on success, after the dialog has switched to content.
                if (it.isSuccess()) {
                    ViewBindings.setItems($this.adapter, (List)it.getData());
                }

                return $result;
            }
            default: {
                Throwable it = (Throwable)param0;
                int $tmp = KeFuActivity.defaultCode;
                Intrinsics.checkNotNullParameter(it, "it");
                // A thrown error adds one to the counter that a delivered result resets.
                ++CdnRetryInterceptor.logicFailures;
                $this.getLoadingDialog().showError();
                return $result;
            }
        }
    }
}
