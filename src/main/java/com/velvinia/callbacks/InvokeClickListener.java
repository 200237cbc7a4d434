/*
 * Click listener that forwards a view click to a Kotlin two-argument function, passing the stored
 * ItemHolder and payload. All four fields are final and set at construction, so one instance
 * always calls the same function with the same pair, and the clicked View itself is never
 * forwarded. The int type selects a switch branch, but every branch, default included, makes the
 * identical call, so the type does not change the outcome.
 */
package com.velvinia.callbacks;

import android.view.View;

import com.b.rv.itemtype.ItemHolder;
import kotlin.jvm.functions.Function2;

public final class InvokeClickListener implements View.OnClickListener {

  /**
   * Branch selector for onClick; values 0 to 27 have their own case and any other int falls to
   * default, with the same effect either way.
   */
  public final int type;
  /**
   * Called on each click as method.invoke(holder, payload); its return value is discarded, and an
   * exception it throws propagates out of onClick into the view's click dispatch.
   */
  public final Function2 method;
  /**
   * Passed as the first argument on every click; it is the holder captured at construction, not
   * one looked up from the clicked view.
   */
  public final ItemHolder holder;
  /**
   * Passed as the second argument; it may be any object, and nothing here checks it for null.
   */
  public final Object payload;

  /**
   * Argument order differs from field order because the type comes last: new
   * InvokeClickListener(f, h, p, 3) makes each click run f.invoke(h, p).
   */
  public InvokeClickListener(Function2 method, ItemHolder holder, Object payload,
      int i) {
    this.type = i;
    this.method = method;
    this.holder = holder;
    this.payload = payload;
  }



  @Override
  public final void onClick(View view) {
    // Example: with type 12 the case 12 branch loads method, holder and payload and calls
    // method.invoke(holder, payload); with type -1 or 99 the default branch does exactly the same,
    // so callers may pass any int.
    switch (this.type) {
      case 0:
        Function2 function2 = this.method;
        ItemHolder itemHolder = this.holder;
        Object obj = this.payload;
        // A null method would throw NullPointerException at this call, since the constructor
        // stores it without a check.
        function2.invoke(itemHolder, obj);
        return;
      case 1:
        function2 = this.method;
        itemHolder = this.holder;
        obj = this.payload;
        function2.invoke(itemHolder, obj);
        return;
      case 2:
        function2 = this.method;
        itemHolder = this.holder;
        obj = this.payload;
        function2.invoke(itemHolder, obj);
        return;
      case 3:
        function2 = this.method;
        itemHolder = this.holder;
        obj = this.payload;
        function2.invoke(itemHolder, obj);
        return;
      case 4:
        function2 = this.method;
        itemHolder = this.holder;
        obj = this.payload;
        function2.invoke(itemHolder, obj);
        return;

      case 5:
        function2 = this.method;
        itemHolder = this.holder;
        obj = this.payload;
        function2.invoke(itemHolder, obj);
        return;
      case 6:
        function2 = this.method;
        itemHolder = this.holder;
        obj = this.payload;
        function2.invoke(itemHolder, obj);
        return;
      case 7:
        function2 = this.method;
        itemHolder = this.holder;
        obj = this.payload;
        function2.invoke(itemHolder, obj);
        return;
      case 8:
        function2 = this.method;
        itemHolder = this.holder;
        obj = this.payload;
        function2.invoke(itemHolder, obj);
        return;
      case 9:
        function2 = this.method;
        itemHolder = this.holder;
        obj = this.payload;
        function2.invoke(itemHolder, obj);
        return;

      case 10:
        function2 = this.method;
        itemHolder = this.holder;
        obj = this.payload;
        function2.invoke(itemHolder, obj);
        return;
      case 11:
        function2 = this.method;
        itemHolder = this.holder;
        obj = this.payload;
        function2.invoke(itemHolder, obj);
        return;
      case 12:
        function2 = this.method;
        itemHolder = this.holder;
        obj = this.payload;
        function2.invoke(itemHolder, obj);
        return;
      case 13:
        function2 = this.method;
        itemHolder = this.holder;
        obj = this.payload;
        function2.invoke(itemHolder, obj);
        return;
      case 14:
        function2 = this.method;
        itemHolder = this.holder;
        obj = this.payload;
        function2.invoke(itemHolder, obj);
        return;

      case 15:
        function2 = this.method;
        itemHolder = this.holder;
        obj = this.payload;
        function2.invoke(itemHolder, obj);
        return;
      case 16:
        function2 = this.method;
        itemHolder = this.holder;
        obj = this.payload;
        function2.invoke(itemHolder, obj);
        return;
      case 17:
        function2 = this.method;
        itemHolder = this.holder;
        obj = this.payload;
        function2.invoke(itemHolder, obj);
        return;
      case 18:
        function2 = this.method;
        itemHolder = this.holder;
        obj = this.payload;
        function2.invoke(itemHolder, obj);
        return;
      case 19:
        function2 = this.method;
        itemHolder = this.holder;
        obj = this.payload;
        function2.invoke(itemHolder, obj);
        return;

      case 20:
        function2 = this.method;
        itemHolder = this.holder;
        obj = this.payload;
        function2.invoke(itemHolder, obj);
        return;
      case 21:
        function2 = this.method;
        itemHolder = this.holder;
        obj = this.payload;
        function2.invoke(itemHolder, obj);
        return;
      case 22:
        function2 = this.method;
        itemHolder = this.holder;
        obj = this.payload;
        function2.invoke(itemHolder, obj);
        return;
      case 23:
        function2 = this.method;
        itemHolder = this.holder;
        obj = this.payload;
        function2.invoke(itemHolder, obj);
        return;
      case 24:
        function2 = this.method;
        itemHolder = this.holder;
        obj = this.payload;
        function2.invoke(itemHolder, obj);
        return;

      case 25:
        function2 = this.method;
        itemHolder = this.holder;
        obj = this.payload;
        function2.invoke(itemHolder, obj);
        return;
      case 26:
        function2 = this.method;
        itemHolder = this.holder;
        obj = this.payload;
        function2.invoke(itemHolder, obj);
        return;
      case 27:
        function2 = this.method;
        itemHolder = this.holder;
        obj = this.payload;
        function2.invoke(itemHolder, obj);
        return;

      // Reached for any type outside 0 to 27; it needs no return because it ends both the switch
      // and the method.
      default:
        function2 = this.method;
        itemHolder = this.holder;
        obj = this.payload;
        function2.invoke(itemHolder, obj);
    }
  }
}
