/*
 * Creates the view a StateLayout shows for a state, by reflectively calling SimpleStateView's
 * Context constructor with the layout's own context. Every branch of the switch, including
 * default, does the same thing, so type only selects a label and never changes the result. Each
 * invoke call builds a new view and nothing is cached. Any failure of the reflective call leaves
 * through the catch and is rethrown as it is.
 */
package com.velvinia.callbacks;

import android.content.Context;
import android.view.View;

import com.c.ui.state.SimpleStateView;
import com.c.ui.state.StateLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Function0<View> so it can be passed where a no-argument view supplier is expected.
 */
public final class StateViewFactory implements Function0<View> {

    /**
     * Any int works; values 0 to 28 have named cases and others use default, all with identical
     * output.
     */
    public final int type;
    /**
     * Source of the Context for every created view, so the view is built with that layout's
     * context and its theme.
     */
    public final StateLayout stateLayout;

    /**
     * Stores both values without checks; a null stateLayout only fails when invoke reads its
     * context, and that exception is rethrown by the catch.
     */
    public StateViewFactory(StateLayout stateLayout, int i) {
        this.type = i;
        this.stateLayout = stateLayout;
    }

    @Override
    public final View invoke() {
        // The whole switch sits in the try so the checked reflection exceptions need no throws
        // clause on invoke, which Function0 does not declare.
        try {
            Object obj;
            int i = this.type;
            StateLayout stateLayout = this.stateLayout;
            switch (i) {
                // Example: type 0 gives the same object as new
                // SimpleStateView(stateLayout.getContext()), reached by reflection rather than a
                // direct call.
                case 0:
                    // getConstructor finds only a public constructor whose sole parameter is
                    // exactly Context; without one it throws NoSuchMethodException, and a
                    // constructor that throws surfaces as InvocationTargetException.
                    Object newInstance = SimpleStateView.class.getConstructor(Context.class).newInstance(stateLayout.getContext());
                    // newInstance returns a new object or throws, so this Kotlin null check does
                    // not fire in practice.
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    // The cast needs SimpleStateView to be a View; a ClassCastException here would
                    // also pass through the catch.
                    obj = (View) newInstance;
                    break;
                // Cases 1 through 28 repeat case 0 line for line; only the label differs.
                case 1:
                    Object newInstance2 = SimpleStateView.class.getConstructor(Context.class).newInstance(stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance2, "newInstance(...)");
                    obj = (View) newInstance2;
                    break;
                case 2:
                    Object newInstance3 = SimpleStateView.class.getConstructor(Context.class).newInstance(stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance3, "newInstance(...)");
                    obj = (View) newInstance3;
                    break;
                case 3:
                    Object newInstance4 = SimpleStateView.class.getConstructor(Context.class).newInstance(stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance4, "newInstance(...)");
                    obj = (View) newInstance4;
                    break;
                case 4:
                    Object newInstance5 = SimpleStateView.class.getConstructor(Context.class).newInstance(stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance5, "newInstance(...)");
                    obj = (View) newInstance5;
                    break;
                case 5:
                    Object newInstance6 = SimpleStateView.class.getConstructor(Context.class).newInstance(stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance6, "newInstance(...)");
                    obj = (View) newInstance6;
                    break;
                case 6:
                    Object newInstance7 = SimpleStateView.class.getConstructor(Context.class).newInstance(stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance7, "newInstance(...)");
                    obj = (View) newInstance7;
                    break;
                case 7:
                    Object newInstance8 = SimpleStateView.class.getConstructor(Context.class).newInstance(stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance8, "newInstance(...)");
                    obj = (View) newInstance8;
                    break;
                case 8:
                    Object newInstance9 = SimpleStateView.class.getConstructor(Context.class).newInstance(stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance9, "newInstance(...)");
                    obj = (View) newInstance9;
                    break;
                case 9:
                    Object newInstance10 = SimpleStateView.class.getConstructor(Context.class).newInstance(stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance10, "newInstance(...)");
                    obj = (View) newInstance10;
                    break;
                // Example: type 10 lands here and, like every other case, returns a fresh
                // SimpleStateView, so calling invoke twice gives two distinct views.
                case 10:
                    Object newInstance11 = SimpleStateView.class.getConstructor(Context.class).newInstance(stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance11, "newInstance(...)");
                    obj = (View) newInstance11;
                    break;
                case 11:
                    Object newInstance12 = SimpleStateView.class.getConstructor(Context.class).newInstance(stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance12, "newInstance(...)");
                    obj = (View) newInstance12;
                    break;
                case 12:
                    Object newInstance13 = SimpleStateView.class.getConstructor(Context.class).newInstance(stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance13, "newInstance(...)");
                    obj = (View) newInstance13;
                    break;
                case 13:
                    Object newInstance14 = SimpleStateView.class.getConstructor(Context.class).newInstance(stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance14, "newInstance(...)");
                    obj = (View) newInstance14;
                    break;
                case 14:
                    Object newInstance15 = SimpleStateView.class.getConstructor(Context.class).newInstance(stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance15, "newInstance(...)");
                    obj = (View) newInstance15;
                    break;
                case 15:
                    Object newInstance16 = SimpleStateView.class.getConstructor(Context.class).newInstance(stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance16, "newInstance(...)");
                    obj = (View) newInstance16;
                    break;
                case 16:
                    Object newInstance17 = SimpleStateView.class.getConstructor(Context.class).newInstance(stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance17, "newInstance(...)");
                    obj = (View) newInstance17;
                    break;
                case 17:
                    Object newInstance18 = SimpleStateView.class.getConstructor(Context.class).newInstance(stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance18, "newInstance(...)");
                    obj = (View) newInstance18;
                    break;
                case 18:
                    Object newInstance19 = SimpleStateView.class.getConstructor(Context.class).newInstance(stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance19, "newInstance(...)");
                    obj = (View) newInstance19;
                    break;
                case 19:
                    Object newInstance20 = SimpleStateView.class.getConstructor(Context.class).newInstance(stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance20, "newInstance(...)");
                    obj = (View) newInstance20;
                    break;
                case 20:
                    Object newInstance21 = SimpleStateView.class.getConstructor(Context.class).newInstance(stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance21, "newInstance(...)");
                    obj = (View) newInstance21;
                    break;
                case 21:
                    Object newInstance22 = SimpleStateView.class.getConstructor(Context.class).newInstance(stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance22, "newInstance(...)");
                    obj = (View) newInstance22;
                    break;
                case 22:
                    Object newInstance23 = SimpleStateView.class.getConstructor(Context.class).newInstance(stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance23, "newInstance(...)");
                    obj = (View) newInstance23;
                    break;
                case 23:
                    Object newInstance24 = SimpleStateView.class.getConstructor(Context.class).newInstance(stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance24, "newInstance(...)");
                    obj = (View) newInstance24;
                    break;
                case 24:
                    Object newInstance25 = SimpleStateView.class.getConstructor(Context.class).newInstance(stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance25, "newInstance(...)");
                    obj = (View) newInstance25;
                    break;
                case 25:
                    Object newInstance26 = SimpleStateView.class.getConstructor(Context.class).newInstance(stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance26, "newInstance(...)");
                    obj = (View) newInstance26;
                    break;
                case 26:
                    Object newInstance27 = SimpleStateView.class.getConstructor(Context.class).newInstance(stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance27, "newInstance(...)");
                    obj = (View) newInstance27;
                    break;
                case 27:
                    Object newInstance28 = SimpleStateView.class.getConstructor(Context.class).newInstance(stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance28, "newInstance(...)");
                    obj = (View) newInstance28;
                    break;
                case 28:
                    Object newInstance29 = SimpleStateView.class.getConstructor(Context.class).newInstance(stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance29, "newInstance(...)");
                    obj = (View) newInstance29;
                    break;
                // Negative values and values above 28 arrive here, for example -1 or 42, and get
                // the same view as the named cases.
                default:
                    Object newInstance30 = SimpleStateView.class.getConstructor(Context.class).newInstance(stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance30, "newInstance(...)");
                    obj = (View) newInstance30;
                    break;
            }
            // obj already holds a View, so this cast cannot fail.
            return (View) obj;
        } catch (Throwable throwable) {
            // Catches Throwable, so errors such as a failing class initializer are rethrown the
            // same way as reflection exceptions; InvocationTargetException is rethrown as itself,
            // not unwrapped to its cause.
            throw rethrow(throwable);
        }
    }

    // Rethrows the checked reflection exceptions unchanged, without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the caller; the cast to T is unchecked and erased,
        // so nothing is checked at run time and the checked exception is thrown as is, while the
        // RuntimeException return type lets the caller write throw and end the branch.
        throw (T) thrown;
    }
}
