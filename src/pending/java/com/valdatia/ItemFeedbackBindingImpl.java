package com.valdatia;

import android.view.View;
import android.widget.TextView;

import com.V63.W5K;
import com.textadapter.TextBindingAdapter;

/**
 * Binding for the feedback item layout; its only view is the feedback text.
 */
public final class ItemFeedbackBindingImpl extends ItemFeedbackBinding {

    public long mDirtyFlags;

    public final TextView txtFeedback;

    public ItemFeedbackBindingImpl(View view) {
        // The view array holds a single slot, the feedback text view at index 0.
        this(view, W5K.uZR(view, 1, null));
    }

    private ItemFeedbackBindingImpl(View view, Object[] objArr) {
        super(null, 0, view);

        this.mDirtyFlags = -1;
        TextView textView = (TextView) objArr[0];
        this.txtFeedback = textView;
        textView.setTag(null);

        My4(view);
        synchronized(this) {
            // Bit 2 forces the first pass, and bit 1 is set whenever the feedback text changes.
            this.mDirtyFlags = 2;
        }
        byK();
    }

    // Sets the bound variable with the given id; 4 is the feedback text
    @Override
    public final boolean QcT(int fieldId, Object obj) {
        if (4 == fieldId) {
            // The cast throws ClassCastException if the value for id 4 is not a String.
            this.feedbackText = (String) obj;
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(4);
            byK();
            return true;
        }
        return false;
    }

    // Whether any binding still has to be applied
    @Override
    public final boolean eww() {
        synchronized(this) {
            if (this.mDirtyFlags == 0) { return false; }
            return true;
        }
    }

    // Applies the dirty bindings to the views
    @Override
    public final void m64() {
        long j;
        synchronized(this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = this.feedbackText;
        // Mask 3 covers the initial pass and text changes; a null text is still passed on to the
        // adapter.
        if ((j & 3) != 0) {
            TextBindingAdapter.setText(this.txtFeedback, str);
        }
    }
}
