/*
 * Dispatches on the kind fixed at construction: kind 0 receives an XuSimpleResult holding the
 * account, kinds 2 and 4 an XuSimpleNullResult, and every other kind a Throwable. Every answer
 * resets the shared CdnRetryInterceptor.logicFailures counter to 0 and every error adds one, so
 * across these handlers the counter holds the failures since the last answer.
 */
package com.ixleza;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.c.data.XuSimpleResult;
import com.errors.ErrorUtils;
import com.interceptor.CdnRetryInterceptor;
import com.obvara.EventCenter;
import com.pridalio.ToastUtil;
import com.solrenix.film.sb.data.TradeAccount;
import com.tips.TipActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result callbacks of TradeAccountActivityBase's account calls: kind 0 takes the loaded account,
 * 2 the edited and 4 the added one, 1, 3 and 5 their errors. A saved account is announced to the
 * account lists (event_edit_account / event_add_account, observed by TradeWayActivity and
 * TradeActivity) and the form's screen closes.
 */
public final class AccountSaveHandler implements Function1 {
    public final TradeAccountActivityBase base;
    public final int kind;

    public AccountSaveHandler(TradeAccountActivityBase base, int kind) {
        this.base = base;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                XuSimpleResult it = (XuSimpleResult) param;
                // A null result throws here, naming the parameter it.
                Intrinsics.checkNotNullParameter(it, "it");
                CdnRetryInterceptor.logicFailures = 0;
                if (it.isSuccess()) {
                    // An unsuccessful load is dropped: nothing is shown and nothing else happens.
                    this.base.onTradeAccountLoaded((TradeAccount) it.getData());
                }
                return unit;
            }
            case 2:
            case 4: {
                XuSimpleNullResult it = (XuSimpleNullResult) param;
                Intrinsics.checkNotNullParameter(it, "it");
                CdnRetryInterceptor.logicFailures = 0;
                // The tip is shown before the success check, so a server tip appears whether or
                // not the save worked.
                TipAction action = it.getAction();
                if (action != null) {
                    TipActionHandler.showFragmentTip(this.base, action);
                }
                if (it.isSuccess()) {
                    // Kind 4 posts the add event and kind 2 the edit event. The screen closes only
                    // on success, so a failed save keeps the form open.
                    EventCenter.post(this.kind == 4 ? "event_add_account" : "event_edit_account");
                    this.base.getHostActivity().finish();
                }
                return unit;
            }
            // Any kind other than 0, 2 and 4 lands here, so the argument must be a Throwable.
            default: {
                Throwable err = (Throwable) param;
                Intrinsics.checkNotNullParameter(err, "it");
                ++CdnRetryInterceptor.logicFailures;
                String msg = ErrorUtils.getErrorMessage(err);
                // A null message shows no toast, but the failure has already been counted.
                if (msg != null) {
                    ToastUtil.showFragmentToast(this.base, msg);
                }
                return unit;
            }
        }
    }
}
