/*
 * Calls a reflected method whose receiver arrives as the first call argument rather than being
 * stored. The rest of the array becomes the method's arguments.
 */
package com.torvarix;

import com.callcheck.Logger2;
import com.collections.SetUtils;
import com.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class UnboundMethodCaller extends AbstractMethodCaller {
    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkParameterNotNull(args, "args");
        Logger2.checkArguments(this, args);
        // The first argument is the receiver, the rest are passed to the method
        Object instance = args[0];
        Object[] restArgs;
        // For example, [obj, 1, 2] invokes on obj with [1, 2], and [obj] alone invokes with an
        // empty array.
        if (args.length <= 1) {
            restArgs = new Object[0];
        } else {
            restArgs = SetUtils.copyOfRange(args, 1, args.length);
        }
        Object[] copyOf = Arrays.copyOf(restArgs, restArgs.length);
        return member.invoke(instance, copyOf);
    }

    public UnboundMethodCaller(Method method, List list) {
        super(method, list);
    }
}
