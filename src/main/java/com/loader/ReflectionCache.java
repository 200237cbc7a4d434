/*
 * An immutable holder for four java.lang.Class reflection Methods plus an int kind, all supplied
 * by the caller.
 */
package com.loader;

import java.lang.reflect.Method;

/**
 * The Class methods for sealed classes and records (Java 16+), looked up once; each is null on a
 * runtime without them.
 */
public final class ReflectionCache {
    public final Method isSealed;
    public final Method getPermittedSubclasses;
    public final Method isRecord;
    public final Method getRecordComponents;
    public final int kind;

    /**
     * Only stores the arguments; no lookup happens here.
     */
    public ReflectionCache(Method isSealed, Method getPermittedSubclasses, Method isRecord, Method getRecordComponents, int kind) {
        this.isSealed = isSealed;
        this.getPermittedSubclasses = getPermittedSubclasses;
        this.isRecord = isRecord;
        this.getRecordComponents = getRecordComponents;
        this.kind = kind;
    }
}
