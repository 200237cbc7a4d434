/*
 * Singleton caller for declarations that cannot be invoked: call always throws
 * UnsupportedOperationException. The other getters report a void return type, no member,
 * Allocator.INSTANCE as the parameters, and an unbound state.
 */
package com.torvarix;

import com.collections.Allocator;
import com.internal.Intrinsics;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public final class UnsupportedCallable implements Caller {
    public static final UnsupportedCallable INSTANCE = new UnsupportedCallable();

    @Override
    public final Object call(Object[] args) {
        Intrinsics.checkParameterNotNull(args, "args");
        throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
    }

    @Override
    public final Type getReturnType() {
        Class cls = Void.TYPE;
        Intrinsics.checkExpressionNotNull(cls, "TYPE");
        return cls;
    }

    @Override
    public final Member getMember() {
        // There is no backing member, so callers of getMember receive null here.
        return null;
    }

    @Override
    public final List getParameters() {
        return Allocator.INSTANCE;
    }

    @Override
    public final boolean isBound() {
        return false;
    }
}
