/*
 * Builds an int array, once at class load, indexed by Variance ordinal: INVARIANT maps to 1,
 * IN_VARIANCE to 2 and OUT_VARIANCE to 3.
 */
package com.melrolin;

/**
 * Maps variance constants to the indices used when switching over them.
 */
public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$com$types$Variance;

    static {
        // The array is sized to the runtime constant count, and unset slots stay 0. If a constant
        // is absent at runtime, the caught NoSuchFieldError skips only its entry.
        int[] indices = new int[kotlin.reflect.jvm.internal.impl.types.Variance.values().length];
        try {
            indices[kotlin.reflect.jvm.internal.impl.types.Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[kotlin.reflect.jvm.internal.impl.types.Variance.IN_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[kotlin.reflect.jvm.internal.impl.types.Variance.OUT_VARIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$types$Variance = indices;
    }
}
