/*
 * Routes one-argument Kotlin callbacks to MsgSystemFragment, choosing the behaviour by the kind
 * fixed at construction. Each branch casts the argument to the type its kind expects before the
 * null check. Every branch returns Unit.
 */
package com.user.account.ui;

import com.c.data.LineItem;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.alvanex.Logger2;
import kotlin.Unit;
import com.tips.TipActionHandler;

/**
 * Callbacks for MsgSystemFragment: kinds 0 and default restart polling, 1 handles a result, 2
 * handles an error.
 */
public final class LoginResultActions implements Function1 {
    public final MsgSystemFragment owner;
    public final int kind;
    /**
     * The kind is stored unchanged; any value other than 0, 1 or 2 falls to the default branch.
     */
    public LoginResultActions(MsgSystemFragment msgSystemFragment, int i) {
        this.kind = i;
        this.owner = msgSystemFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((LineItem) obj, "it");
                // Passing true restarts polling; the LineItem itself is only null-checked.
                this.owner.startPollingTask(true);
                return Unit.INSTANCE;
            case 1:
                XuSimpleNullResult result = (XuSimpleNullResult) obj;
                Intrinsics.checkNotNullParameter(result, "it");
                // On success a new plain Object is emitted on the events of the AccountViewModel
                // held by the owner.
                if (result.isSuccess()) {
                    ((AccountViewModel) this.owner.viewModel.getValue()).events.emit(new Object());
                }
                // The tip action is handled whether or not the result succeeded; a null action is
                // skipped.
                TipAction action = result.getAction();
                if (action != null) {
                    TipActionHandler.handleForFragment(this.owner, action);
                }
                return Unit.INSTANCE;
            case 2:
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                // Errors are only logged and shown; no message from the Throwable reaches the user
                // here.
                Logger2.log("click ", e.getMessage());
                this.owner.showError(null);
                return Unit.INSTANCE;
            default:
                // A null argument throws here before polling restarts, the same as in kind 0.
                Intrinsics.checkNotNullParameter((LineItem) obj, "it");
                this.owner.startPollingTask(true);
                return Unit.INSTANCE;
        }
    }
}
