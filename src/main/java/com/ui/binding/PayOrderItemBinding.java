/*
 * Binds one payment order row: four texts for title, amount, time and status, plus a
 * ConstraintLayout root whose selected state follows whether the order succeeded. The constructor
 * maps tagged views from the root, marks the binding dirty and requests a first rebind.
 * setVariable stores a new PayOrder under variable id 4 and requests another rebind.
 * executeBindings takes and clears the dirty bits under the lock, reads the order once and applies
 * all five values together.
 */
package com.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.text.TextBindingAdapter;
import com.solrenix.film.sb.data.PayOrder;

public final class PayOrderItemBinding extends PayLogItemBinding  {


    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public PayOrderItemBinding(View root) {
        // mapBindings gets 5 slots: slot 0 is the root layout, and slots 1 to 4 are the four
        // TextViews passed to the superclass.
        this(root, mapBindings(null, root, 5, null, null));
    }

    private PayOrderItemBinding(View root, Object[] bindings) {
        super(root, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the mapping tags leaves the views untagged; setRootTag then attaches this
        // binding to the root.
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        this.amountText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        synchronized(this) {
            // Bit 0x2 falls inside the 0x3 mask, so the first executeBindings pass applies null
            // texts and an unselected root even before an order is set.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean validVariableId = true;
        // variable id 4 is the bound order
        if (4 == variableId) {
            this.mPayOrder = (PayOrder)variable;
            synchronized(this) {
                // Bit 0x1 marks the order as changed, and requestRebind asks for a later
                // executeBindings pass rather than running it here.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            validVariableId = false;
        }
        return validVariableId;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the same lock means a setVariable made during the view updates
            // leaves a new bit set, which the next pass picks up.
            this.dirtyFlags = 0;
        }

        String androidxDatabindingViewDataBindingSafeUnboxPayOrderStatusName = null;
        boolean payOrderSuccess = false;
        com.solrenix.film.sb.data.PayOrder payOrder = this.mPayOrder;
        String payOrderCreatedAtText = null;
        String payOrderTitle = null;
        String payOrderAmountText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order every text stays null and success stays false.
                if (payOrder != null) {
                    // read payOrder.success
                    payOrderSuccess = payOrder.isSuccess();
                    // read payOrder.title
                    payOrderTitle = payOrder.getTitle();
                    // read payOrder.statusName
                    androidxDatabindingViewDataBindingSafeUnboxPayOrderStatusName = payOrder.getStatusName();
                    // read payOrder.amountText
                    payOrderAmountText = payOrder.getAmountText();
                    // read payOrder.createdAtText
                    payOrderCreatedAtText = payOrder.getCreatedAtText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The selected state carries the success flag to the row; a failed or missing order
            // leaves it unselected.
            this.rootLayout.setSelected(payOrderSuccess);
            TextBindingAdapter.setText(this.statusText, androidxDatabindingViewDataBindingSafeUnboxPayOrderStatusName);
            TextBindingAdapter.setText(this.amountText, payOrderAmountText);
            TextBindingAdapter.setText(this.timeText, payOrderCreatedAtText);
            TextBindingAdapter.setText(this.titleText, payOrderTitle);
        }
    }
}
