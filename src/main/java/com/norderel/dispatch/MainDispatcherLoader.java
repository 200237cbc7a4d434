/*
 * Builds, once when the class loads, a list holding a single main dispatcher factory, the Android
 * one, by copying a one-element iterator into a list. Any throwable while creating the factory is
 * rethrown as a ServiceConfigurationError, which fails class initialisation.
 */
package com.norderel.dispatch;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
    public static final List mainDispatchers;

    static {
        Iterator it;
        try {
            it = Arrays.asList(new kotlinx.coroutines.internal.MainDispatcherFactory[]{new kotlinx.coroutines.android.AndroidDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        Intrinsics.checkNotNullParameter(it, "<this>");
        mainDispatchers = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.asSequence(it));
    }
}
