package com.melrolin;

/**
 * Maps variance constants to the indices used when switching over them.
 */
public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$com$types$Variance;

    static {
        int[] indices = new int[com.welnezo.Variance.values().length];
        try {
            indices[com.welnezo.Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[com.welnezo.Variance.IN_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[com.welnezo.Variance.OUT_VARIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$types$Variance = indices;
    }
}
