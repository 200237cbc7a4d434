/*
 * Base for callers backed by a java.lang.reflect.Method. It hands the method's generic return and
 * parameter types to AbstractCaller, with the declaring class as receiver type when the flag is
 * true. invokeReflect runs the method and reports a void result as Unit.
 */
package com.torvarix;

import com.internal.Intrinsics;
import com.lang.Unit;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;

public abstract class ReflectMethodCaller extends AbstractCaller {
    public final boolean isUnitReturn;

    /**
     * For example, mask 6 has the 2 bit set, so a static method yields false and an instance
     * method yields true; mask 4 keeps isBoundStatic as given.
     */
    public ReflectMethodCaller(Method member, boolean isBoundStatic, int i) {
        // When bit 2 of the mask is set, the receiver is taken from whether the method is non-static
        this(member, (i & 2) != 0 ? !Modifier.isStatic(member.getModifiers()) : isBoundStatic, (Type[]) member.getGenericParameterTypes());
    }

    public final Object invokeReflect(Object receiver, Object[] args) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkParameterNotNull(args, "args");
        Object result = ((Method) member).invoke(receiver, Arrays.copyOf(args, args.length));
        // Method.invoke returns null for void methods, so those calls are reported as
        // Unit.INSTANCE instead.
        return isUnitReturn ? Unit.INSTANCE : result;
    }

    public ReflectMethodCaller(Method method, boolean z, Type[] typesArr) {
        // A true flag passes the declaring class as the receiver type, and false passes null.
        super(method, method.getGenericReturnType(), z ? method.getDeclaringClass() : null, typesArr);
        this.isUnitReturn = method.getGenericReturnType().equals(Void.TYPE);
    }
}
