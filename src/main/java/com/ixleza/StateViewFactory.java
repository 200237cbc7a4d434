/*
 * Builds a fresh state view for a given StateLayout each time it is invoked. It does this by
 * calling SimpleStateView's one-argument Context constructor through reflection, passing the
 * layout's context. Any exception from finding or running that constructor leaves invoke through
 * sneakyThrow without being wrapped again.
 */
package com.ixleza;

import android.content.Context;
import android.view.View;

import com.c.ui.state.SimpleStateView;
import com.c.ui.state.StateLayout;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class StateViewFactory implements Function0<View> {
    /**
     * Any int is accepted: 0 through 28 have explicit branches, and anything else, such as -1 or
     * 29, takes default.
     */
    public final int kind;
    /**
     * Only its context is read, as the constructor argument for each new view; the layout itself
     * is not changed here.
     */
    public final StateLayout layout;

    public StateViewFactory(StateLayout stateLayout, int i) {
        this.kind = i;
        this.layout = stateLayout;
    }

    @Override
    public final View invoke() {
        // Reflection can fail with checked exceptions such as NoSuchMethodException or
        // InvocationTargetException, which the catch below intercepts.
        try {
            // Every kind builds the same SimpleStateView for the layout's context.
            switch (this.kind) {
                case 0: {
                    // getConstructor finds only a public constructor taking exactly one Context;
                    // without one, NoSuchMethodException reaches the catch. Each call creates a
                    // new view, so two invocations never share an instance.
                    Object newInstance = SimpleStateView.class.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.layout.getContext()});
                    // Kotlin's Intrinsics check throws NullPointerException if the instance is
                    // null.
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    // The cast depends on SimpleStateView extending View; a failing cast would
                    // also pass through the catch and be rethrown unchanged.
                    return (View) newInstance;
                }
                case 1: {
                    Object newInstance = SimpleStateView.class.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.layout.getContext()});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (View) newInstance;
                }
                case 2: {
                    Object newInstance = SimpleStateView.class.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.layout.getContext()});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (View) newInstance;
                }
                case 3: {
                    Object newInstance = SimpleStateView.class.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.layout.getContext()});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (View) newInstance;
                }
                case 4: {
                    Object newInstance = SimpleStateView.class.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.layout.getContext()});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (View) newInstance;
                }
                case 5: {
                    Object newInstance = SimpleStateView.class.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.layout.getContext()});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (View) newInstance;
                }
                case 6: {
                    Object newInstance = SimpleStateView.class.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.layout.getContext()});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (View) newInstance;
                }
                case 7: {
                    Object newInstance = SimpleStateView.class.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.layout.getContext()});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (View) newInstance;
                }
                case 8: {
                    Object newInstance = SimpleStateView.class.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.layout.getContext()});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (View) newInstance;
                }
                case 9: {
                    Object newInstance = SimpleStateView.class.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.layout.getContext()});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (View) newInstance;
                }
                case 10: {
                    Object newInstance = SimpleStateView.class.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.layout.getContext()});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (View) newInstance;
                }
                case 11: {
                    Object newInstance = SimpleStateView.class.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.layout.getContext()});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (View) newInstance;
                }
                case 12: {
                    Object newInstance = SimpleStateView.class.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.layout.getContext()});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (View) newInstance;
                }
                case 13: {
                    Object newInstance = SimpleStateView.class.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.layout.getContext()});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (View) newInstance;
                }
                case 14: {
                    Object newInstance = SimpleStateView.class.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.layout.getContext()});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (View) newInstance;
                }
                case 15: {
                    Object newInstance = SimpleStateView.class.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.layout.getContext()});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (View) newInstance;
                }
                case 16: {
                    Object newInstance = SimpleStateView.class.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.layout.getContext()});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (View) newInstance;
                }
                case 17: {
                    Object newInstance = SimpleStateView.class.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.layout.getContext()});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (View) newInstance;
                }
                case 18: {
                    Object newInstance = SimpleStateView.class.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.layout.getContext()});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (View) newInstance;
                }
                case 19: {
                    Object newInstance = SimpleStateView.class.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.layout.getContext()});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (View) newInstance;
                }
                case 20: {
                    Object newInstance = SimpleStateView.class.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.layout.getContext()});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (View) newInstance;
                }
                case 21: {
                    Object newInstance = SimpleStateView.class.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.layout.getContext()});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (View) newInstance;
                }
                case 22: {
                    Object newInstance = SimpleStateView.class.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.layout.getContext()});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (View) newInstance;
                }
                case 23: {
                    Object newInstance = SimpleStateView.class.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.layout.getContext()});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (View) newInstance;
                }
                case 24: {
                    Object newInstance = SimpleStateView.class.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.layout.getContext()});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (View) newInstance;
                }
                case 25: {
                    Object newInstance = SimpleStateView.class.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.layout.getContext()});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (View) newInstance;
                }
                case 26: {
                    Object newInstance = SimpleStateView.class.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.layout.getContext()});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (View) newInstance;
                }
                case 27: {
                    Object newInstance = SimpleStateView.class.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.layout.getContext()});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (View) newInstance;
                }
                case 28: {
                    Object newInstance = SimpleStateView.class.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.layout.getContext()});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (View) newInstance;
                }
                default: {
                    // Negative kinds land here too, because the switch has no lower bound.
                    Object newInstance = SimpleStateView.class.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.layout.getContext()});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (View) newInstance;
                }
            }
        } catch (Throwable throwable) {
            // Throwing the result of sneakyThrow tells the compiler the method ends here;
            // sneakyThrow throws first, so no value is ever returned. An exception raised inside
            // SimpleStateView's constructor arrives wrapped in InvocationTargetException and stays
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the reflection exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing at runtime and the original object is
        // thrown as it is. This lets invoke override Function0's invoke, which declares no checked
        // exceptions.
        throw (T) thrown;
    }
}
