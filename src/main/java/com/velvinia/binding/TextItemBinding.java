/*
 * Binds a keyword string to one BKTextView. setVariable stores the string in mKeyword, marks bit 1
 * and requests a rebind. executeBindings copies the text into the view when bit 1 or the
 * constructor's bit 2 is set.
 */
package com.velvinia.binding;

import android.view.View;

import com.b.bk.BKTextView;
import androidx.databinding.ViewDataBinding;
import com.text.TextBindingAdapter;

public final class TextItemBinding
extends VodSearchHistoryBinding {
    public long dirtyFlags = -1;
    public final BKTextView titleView;

    public TextItemBinding(View view) {
        super(null, 0, view);
        // Maps a single slot; index 0 becomes the title view.
        Object[] objectArray = ViewDataBinding.mapBindings(null, view, 1, null, null);
        this.titleView = (BKTextView)objectArray[0];
        this.titleView.setTag(null);
        this.setRootTag(view);
        synchronized (this) {
            // Bit 2 makes the first pass write the view even if no keyword was ever set.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        if (4 == n) {
            // Only id 4 is accepted, and its value must be a String or the cast throws a
            // ClassCastException.
            this.mKeyword = (String)object;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            this.notifyPropertyChanged(4);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        TextItemBinding textItemBinding = this;
        synchronized (textItemBinding) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        Object object = this;
        synchronized (object) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        object = this.mKeyword;
        // Mask 3 catches both the first bind (flag 2) and a keyword change (flag 1). A null
        // keyword still reaches setText.
        if ((3 & l) != 0) {
            TextBindingAdapter.setText(this.titleView, (String)object);
        }
    }
}
