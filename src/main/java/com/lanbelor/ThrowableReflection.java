/*
 * Looks up Throwable's public addSuppressed method by reflection once, when the class loads, and
 * exposes it as addSuppressedMethod.
 */
package com.lanbelor;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class ThrowableReflection {
    /**
     * Holds the first public method named addSuppressed whose single parameter is a Throwable, or
     * null when the scan finds none.
     */
    public static final Method addSuppressedMethod;

    static {
        Method method;

        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);

        int length = methods.length;
        int i = 0;
        while (true) {
            // Running off the end of the array sets method to null, so the field never keeps the
            // last method examined.
            if (i >= length) {
                method = null;
                break;
            }
            method = methods[i];
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");

                // A method with any other parameter count or type is skipped, and the scan
                // continues.
                if (Intrinsics.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = method;

        // Scans for getSuppressed without keeping the result.
        for (Method candidate : methods) {
            if (Intrinsics.areEqual(candidate.getName(), "getSuppressed")) {
                break;
            }
        }
    }

}
