/*
 * Creates a fresh SimpleStateView for a StateLayout on each invoke, building it by reflection
 * through its public constructor that takes a Context and passing the layout's own context. Every
 * value of m, including any outside 0 to 11, takes the same path, so m only tells instances apart.
 * Any failure in the lookup or the construction leaves through sneakyThrow as the original
 * Throwable, not wrapped in a RuntimeException.
 */
package com.cinema;

import android.content.Context;
import android.view.View;

import com.c.ui.state.SimpleStateView;
import com.c.ui.state.StateLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StateViewFactory implements Function0 {

   public final int m;
   public final StateLayout stateLayout;

   public StateViewFactory(StateLayout stateLayout, int i) {
      this.m = i;
      this.stateLayout = stateLayout;
   }

   @Override
   public final Object invoke() {
      try {
         switch (this.m) {
            case 0: {
               // getConstructor throws NoSuchMethodException when there is no public constructor
               // taking only a Context. newInstance wraps an exception thrown inside that
               // constructor in InvocationTargetException. Both reach the catch below.
               Object stateView = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
               // Constructor.newInstance never returns null, so this check passes whenever
               // construction succeeds.
               Intrinsics.checkNotNullExpressionValue(stateView, "newInstance(...)");
               return (View)stateView;
            }
            // Cases 1 through 11 repeat case 0 line for line and give the same kind of view.
            case 1: {
               Object stateView = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
               Intrinsics.checkNotNullExpressionValue(stateView, "newInstance(...)");

               return (View)stateView;
            }
            case 2: {
               Object stateView = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
               Intrinsics.checkNotNullExpressionValue(stateView, "newInstance(...)");

               return (View)stateView;
            }
            case 3: {
               Object stateView = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
               Intrinsics.checkNotNullExpressionValue(stateView, "newInstance(...)");

               return (View)stateView;
            }
            case 4: {
               Object stateView = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
               Intrinsics.checkNotNullExpressionValue(stateView, "newInstance(...)");

               return (View)stateView;
            }
            case 5: {
               Object stateView = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
               Intrinsics.checkNotNullExpressionValue(stateView, "newInstance(...)");

               return (View)stateView;
            }
            case 6: {
               Object stateView = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
               Intrinsics.checkNotNullExpressionValue(stateView, "newInstance(...)");

               return (View)stateView;
            }
            case 7: {
               Object stateView = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
               Intrinsics.checkNotNullExpressionValue(stateView, "newInstance(...)");
               return (View)stateView;
            }
            case 8: {
               Object stateView = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
               Intrinsics.checkNotNullExpressionValue(stateView, "newInstance(...)");

               return (View)stateView;
            }
            case 9: {
               Object stateView = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
               Intrinsics.checkNotNullExpressionValue(stateView, "newInstance(...)");

               return (View)stateView;
            }
            case 10: {
               Object stateView = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
               Intrinsics.checkNotNullExpressionValue(stateView, "newInstance(...)");

               return (View)stateView;
            }
            case 11: {
               Object stateView = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
               Intrinsics.checkNotNullExpressionValue(stateView, "newInstance(...)");

               return (View)stateView;
            }
            // Reached for any m other than 0 to 11, negatives included, and it yields the same
            // view as the numbered cases.
            default: {
               Object stateView = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
               Intrinsics.checkNotNullExpressionValue(stateView, "newInstance(...)");

               return (View)stateView;
            }
         }
      } catch (Throwable thrown) {
         // Catching Throwable takes in Errors as well. sneakyThrow never returns normally, and the
         // throw keyword only lets the method end without a return value.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows the checked reflection exceptions unchanged without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased and checks nothing, so the caught object is thrown as it is,
      // whether checked or unchecked.
      throw (T) thrown;
   }
}
