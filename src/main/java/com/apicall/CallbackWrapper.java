/*
 * Adapts a callback to Function1 by forwarding the body and returning whatever the callback
 * returns.
 */
package com.apicall;

import kotlin.jvm.functions.Function1;

/** An ApiCall's success handler made from the caller's callback: the response body goes to it. */
public final class CallbackWrapper implements Function1 {
    private final Function1 callback;

    public CallbackWrapper(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object body) {
        return callback.invoke(body);
    }
}
