/*
 * Forwards a view click to a stored two-argument callback, passing it the holder and item captured
 * when the listener was built. All four fields are fixed in the constructor, so a listener always
 * reports the item it was created with; to report a different item after rebinding, a row needs a
 * new listener. The index only picks a switch branch, and every branch makes the same call.
 */
package com.zalvanex;

import android.view.View;

import kotlin.jvm.functions.Function2;
import com.b.rv.itemtype.ItemHolder;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Values 0 to 28 reach their own case, and any other value, negatives included, falls to
     * default with the same result.
     */
    public final int index;

    /**
     * Must not be null when a click arrives, since onClick calls it without a check and a null
     * here would throw NullPointerException.
     */
    public final Function2 callback;

    /**
     * Passed back unchanged as the first callback argument.
     */
    public final ItemHolder holder;

    /**
     * Passed back as the second argument; it may be null, as nothing here dereferences it.
     */
    public final Object item;

    public ItemClickListener(Function2 function2, ItemHolder itemHolder, Object obj, int i) {
        this.index = i;
        this.callback = function2;
        this.holder = itemHolder;
        this.item = obj;
    }

    @Override
    public final void onClick(View view) {
        // For example, index 15 reaches case 15 and index 40 reaches default; both call
        // callback.invoke(holder, item) once and return, and the clicked View argument is ignored.
        switch (this.index) {
            case 0:
                this.callback.invoke(this.holder, this.item);
                return;
            case 1:
                this.callback.invoke(this.holder, this.item);
                return;
            case 2:
                this.callback.invoke(this.holder, this.item);
                return;
            case 3:
                this.callback.invoke(this.holder, this.item);
                return;
            case 4:
                this.callback.invoke(this.holder, this.item);
                return;
            case 5:
                this.callback.invoke(this.holder, this.item);
                return;
            case 6:
                this.callback.invoke(this.holder, this.item);
                return;
            case 7:
                this.callback.invoke(this.holder, this.item);
                return;
            case 8:
                this.callback.invoke(this.holder, this.item);
                return;
            case 9:
                this.callback.invoke(this.holder, this.item);
                return;
            case 10:
                this.callback.invoke(this.holder, this.item);
                return;
            case 11:
                this.callback.invoke(this.holder, this.item);
                return;
            case 12:
                this.callback.invoke(this.holder, this.item);
                return;
            case 13:
                this.callback.invoke(this.holder, this.item);
                return;
            case 14:
                this.callback.invoke(this.holder, this.item);
                return;
            case 15:
                this.callback.invoke(this.holder, this.item);
                return;
            case 16:
                this.callback.invoke(this.holder, this.item);
                return;
            case 17:
                this.callback.invoke(this.holder, this.item);
                return;
            case 18:
                this.callback.invoke(this.holder, this.item);
                return;
            case 19:
                this.callback.invoke(this.holder, this.item);
                return;
            case 20:
                this.callback.invoke(this.holder, this.item);
                return;
            case 21:
                this.callback.invoke(this.holder, this.item);
                return;
            case 22:
                this.callback.invoke(this.holder, this.item);
                return;
            case 23:
                this.callback.invoke(this.holder, this.item);
                return;
            case 24:
                this.callback.invoke(this.holder, this.item);
                return;
            case 25:
                this.callback.invoke(this.holder, this.item);
                return;
            case 26:
                this.callback.invoke(this.holder, this.item);
                return;
            case 27:
                this.callback.invoke(this.holder, this.item);
                return;
            case 28:
                this.callback.invoke(this.holder, this.item);
                return;
            default:
                this.callback.invoke(this.holder, this.item);
                return;
        }
    }
}
