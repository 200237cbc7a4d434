/*
 * Lazily builds one of two objects for GameHomeFragment, chosen by caseId: 0 builds a layout
 * binder over the binding's stateLayout, and any other value builds a GameTipDialog whose submit
 * handler refers back to the fragment.
 */
package com.ixleza;

import com.fenridex.GameTipDialog;
import com.lanvotro.StateController;

/**
 * The result is cast to T unchecked, so the caller must ask for the type that matches its caseId.
 */
@SuppressWarnings("unchecked")
public final class StateAndViewModelProvider<T> implements kotlin.jvm.functions.Function0<T> {
    public final GameHomeFragment host;
    public final int caseId;

    public StateAndViewModelProvider(GameHomeFragment x, int caseId) {
        this.caseId = caseId;
        this.host = x;
    }

    @Override
    public final T invoke() {
        switch (caseId) {
            case 0:
                return (T) new StateController().createLayoutBinder(host.getBinding().stateLayout);
            default:
                return (T) new GameTipDialog(host.requireContext(), new GameHomeFragment.OnSubmitHandler(host));
        }
    }
}
