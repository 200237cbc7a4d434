/*
 * Concrete binding for item_feedback that holds one TextView and pushes feedbackText into it.
 * setVariable stores the text, sets dirty bit 1 and asks for a rebind. executeBindings reads and
 * clears the flags under the lock, then writes the text only when bit 1 or bit 2 is set.
 */
package com.valdatia;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.text.TextBindingAdapter;

public final class ItemFeedbackBindingImpl extends ItemFeedbackBinding {

    public long mDirtyFlags;

    public final TextView txtFeedback;

    public ItemFeedbackBindingImpl(View view) {
        // mapBindings is asked for one slot, and slot 0 holds the feedback TextView.
        this(view, ViewDataBinding.mapBindings(null, view, 1, null, null));
    }

    private ItemFeedbackBindingImpl(View view, Object[] objArr) {
        super(null, 0, view);

        this.mDirtyFlags = -1;
        TextView textView = (TextView) objArr[0];
        this.txtFeedback = textView;
        textView.setTag(null);

        setRootTag(view);
        synchronized(this) {
            // Value 2 marks the initial pass, so the first executeBindings writes the text even
            // before setVariable runs, because 2 & 3 is nonzero.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    // Sets the bound variable with the given id; 4 is the feedback text
    @Override
    public final boolean setVariable(int fieldId, Object obj) {
        if (4 == fieldId) {
            this.feedbackText = (String) obj;
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
    }

    // Whether any binding still has to be applied
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags == 0) { return false; }
            return true;
        }
    }

    // Applies the dirty bindings to the views
    @Override
    public final void executeBindings() {
        long j;
        synchronized(this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = this.feedbackText;
        // A mask of 3 covers both the variable bit (1) and the initial bit (2). After the flags
        // are cleared to 0, a later run writes nothing until one of them is set again.
        if ((j & 3) != 0) {
            TextBindingAdapter.setText(this.txtFeedback, str);
        }
    }
}
