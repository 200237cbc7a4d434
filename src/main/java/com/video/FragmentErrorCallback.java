/*
 * Invoked with the Throwable of a failed request. A non-null message from ErrorUtils is toasted,
 * then showDialog(null) runs every time, and Unit is returned as the Function1 result.
 */
package com.video;

import com.network.ErrorUtils;
import com.pridalio.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A failed request of the short-video list (kind 1, the share request): the error message is
 * toasted and the line dialog offered, as the detail screen does.
 */
public final class FragmentErrorCallback implements Function1 {
    public final VideoSubFragment fragment;
    public final int kind;

    public FragmentErrorCallback(VideoSubFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a Throwable, or this cast throws ClassCastException.
        String message = ErrorUtils.errorMessage((Throwable) obj);
        if (message != null) {
            ToastUtil.showToast(fragment, message);
        }
        fragment.showDialog(null);
        return Unit.INSTANCE;
    }
}
