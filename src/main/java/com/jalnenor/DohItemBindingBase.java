/*
 * Subclasses pass the root and name view to this constructor. item is a plain public field, null
 * until something assigns the row's Doh, and assigning it doesn't update nameView by itself.
 */
package com.jalnenor;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.c.data.Doh;

/**
 * Base binding for the item_domain_doh layout, holding the name text and the bound Doh.
 */
public abstract class DohItemBindingBase extends ViewDataBinding {
    public final TextView nameView;
    public Doh item;

    public DohItemBindingBase(final View view, final TextView nameView) {
        // No component is passed, and 0 is the local field count.
        super(null, view, 0);
        this.nameView = nameView;
    }
}
