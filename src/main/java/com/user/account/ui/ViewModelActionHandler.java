/*
 * Serves MsgInteractiveFragment as one Function1 keyed by mode. Mode 0 and any unmatched mode take
 * a LineItem and call onFirstShow(true). Mode 1 takes a XuSimpleNullResult and, on success, emits
 * an event on the fragment's AccountViewModel. Mode 2 logs a Throwable's message and calls
 * onLoadError.
 */
package com.user.account.ui;

import com.c.data.LineItem;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.alvanex.Logger2;
import com.tips.TipActionHandler;

public final class ViewModelActionHandler implements Function1 {

    public ViewModelActionHandler(MsgInteractiveFragment owner, int id) {
        this.mode = id;
        this.owner = owner;
    }
    /**
     * Mode 0 and the default branch behave the same; only modes 1 and 2 do anything different.
     */
    public final int mode;
    public final MsgInteractiveFragment owner;

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter((LineItem) obj, "it");
                owner.onFirstShow(true);
                return Unit.INSTANCE;

            case 1:
                XuSimpleNullResult result = (XuSimpleNullResult) obj;
                Intrinsics.checkNotNullParameter(result, "it");
                if (result.isSuccess()) {
                    ((AccountViewModel) owner.getViewModel()).events.emit(new Object());
                }
                TipAction action = result.getAction();
                if (action != null) {
                    // Tip actions are handled through the fragment, whatever the outcome.
                    TipActionHandler.handleInFragment(owner, action);
                }
                return Unit.INSTANCE;

            case 2:
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                // Only the error message is logged, after the "click " label, and then the
                // fragment is told that loading failed.
                Logger2.log(
                "click ",
                        error.getMessage()
                );
                owner.onLoadError(null);
                return Unit.INSTANCE;
                default:
                    Intrinsics.checkNotNullParameter((LineItem) obj, "it");
                    owner.onFirstShow(true);
                    return Unit.INSTANCE;

        }
    }
    
}
