/*
 * Concrete binding for item_group that maps a root LinearLayout, a title view and a description
 * view, and fills them from the bound OfficialGroup. setVariable stores the group, sets dirty bit
 * 1 and requests a rebind. executeBindings takes and clears the flags under the lock, reads the
 * title, URL and description text from the group, and writes them to the two text views.
 */
package com.valdatia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.c.data.OfficialGroup;
import com.text.TextBindingAdapter;
import com.urladapter.UrlBindingAdapter;

public final class ItemGroupBindingImpl extends ItemGroupBinding {

    public long mDirtyFlags;

    public final TextView txtTitle;

    public ItemGroupBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private ItemGroupBindingImpl(View view, Object[] objArr) {
        // mapBindings returns slot 0 as the root LinearLayout, slot 1 as the title and slot 2 as
        // the description. txtDesc is passed to super because it is a final field of the parent
        // class.
        super(view, (TextView) objArr[2]);

        this.mDirtyFlags = -1;
        this.txtDesc.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        TextView textView = (TextView) objArr[1];
        this.txtTitle = textView;
        textView.setTag(null);

        setRootTag(view);
        synchronized(this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    // Sets the bound variable with the given id; 4 is the group
    @Override
    public final boolean setVariable(int fieldId, Object obj) {
        if (4 == fieldId) {
            this.group = (OfficialGroup) obj;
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
        OfficialGroup group = this.group;
        long j2 = j & 3;
        String title;
        String url;
        String descText;
        // When bits 1 or 2 are set but the group is null, the three strings stay null. The
        // adapters below are still called, so the views are given null values.
        if (j2 != 0 && group != null) {
            title = group.getTitle();
            url = group.getUrl();
            descText = group.getDescText();
        }
        else {
            title = null;
            url = null;
            descText = null;
        }
        if (j2 != 0) {
            TextBindingAdapter.setText(this.txtDesc, descText);
            UrlBindingAdapter.setUrl(this.txtDesc, url);
            TextBindingAdapter.setText(this.txtTitle, title);
        }
    }
}
