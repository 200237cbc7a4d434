/*
 * Kotlin no-argument function that builds a new instance of the given Fragment class by reflection
 * each time it is invoked.
 */
package com.quarevex.pager;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentFactory
extends Lambda
implements Function0 {
    final Class<? extends Fragment> clazz;

    public FragmentFactory(Class<? extends Fragment> class_) {
        super(0);
        this.clazz = class_;
    }

    @Override
    public final Fragment invoke() {
        try {
            // Class.newInstance needs an accessible no-argument constructor; any failure, checked
            // exceptions included, is rethrown unchanged through sneakyThrow instead of being
            // wrapped.
            Object object = this.clazz.newInstance();
            Intrinsics.checkNotNullExpressionValue(object, "clazz.newInstance()");
            return (Fragment)object;
        }
        catch (Throwable throwable) {
            throw FragmentFactory.<RuntimeException>sneakyThrow(throwable);
        }
    }

    // rethrows the checked exceptions of newInstance() without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
