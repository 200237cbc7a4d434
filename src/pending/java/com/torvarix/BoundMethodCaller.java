/*
 * Calls a reflected method on a receiver fixed at construction, so callers pass only the method
 * arguments. Each call checks the arguments through Logger2, copies the array, invokes the method
 * on the stored receiver and returns its result.
 */
package com.torvarix;

import com.callcheck.Logger2;
import com.collections.Allocator;
import com.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class BoundMethodCaller extends AbstractMethodCaller implements BoundCaller {
    public final Object boundReceiver;

    public BoundMethodCaller(Method method, Object receiver) {
        super(method, Allocator.INSTANCE);
        this.boundReceiver = receiver;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkParameterNotNull(args, "args");
        Logger2.checkArguments(this, args);
        // The method receives a copy, so the caller's own array is not the one handed to
        // Method.invoke.
        Object[] copyOf = Arrays.copyOf(args, args.length);
        return member.invoke(boundReceiver, copyOf);
    }
}
