/*
 * Handles a request failure of the WeChat account form. The shared
 * CdnRetryInterceptor.logicFailures counter goes up by one, ErrorUtils turns the throwable into a
 * message, and that message is toasted over the fragment.
 */
package com.ixleza;

import com.interceptor.CdnRetryInterceptor;
import com.network.ErrorUtils;
import com.pridalio.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of the WeChat account form's requests that TradeWxCallback doesn't take: kind 1 is an
 * image delete's failure (counted like the other request failures, its message shown).
 */
public final class AccountActionHandler implements Function1 {
    public final TradeWxFragment fragment;
    public final int kind;

    public AccountActionHandler(TradeWxFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param) {
        CdnRetryInterceptor.logicFailures++;
        // param must be a Throwable, or the cast fails. A null message shows no toast, but the
        // failure is still counted.
        String message = ErrorUtils.errorMessage((Throwable) param);
        if (message != null) {
            ToastUtil.showFragmentToast(this.fragment, message);
        }
        return Unit.INSTANCE;
    }
}
