/*
 * Calls a reflected method on a receiver bound at construction. It goes through
 * ReflectMethodCaller.invokeReflect, so a void method yields Unit.
 */
package com.torvarix;

import com.callcheck.Logger2;
import com.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class InstanceMethodCaller extends ReflectMethodCaller implements BoundCaller {
    public final Object boundReceiver;

    public InstanceMethodCaller(Method method, Object receiver) {
        // Mask 4 has the 2 bit clear (4 & 2 is 0), so the false flag is kept and no declaring
        // class is passed up.
        super(method, false, 4);
        Intrinsics.checkParameterNotNull(method, "method");
        this.boundReceiver = receiver;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkParameterNotNull(args, "args");
        Logger2.checkArguments(this, args);
        return invokeReflect(this.boundReceiver, args);
    }
}
