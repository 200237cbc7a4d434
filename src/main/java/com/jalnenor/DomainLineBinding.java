/*
 * Abstract base binding for the item_domain_line layout, holding the name view and the LineItem it
 * shows. Every static bind and inflate overload ends in the data binding framework's bind or
 * inflateInternal with that layout ID, and the overloads without a component pass null for it.
 */
package com.jalnenor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.c.data.LineItem;
import androidx.databinding.ViewDataBinding;
import com.ncatD5943251103.t103045.R;

public abstract class DomainLineBinding extends ViewDataBinding {
    public final TextView nameView;
    /**
     * Set by the subclass's setVariable and read during executeBindings.
     */
    public LineItem item;

    @Deprecated
    public static DomainLineBinding bind(@NonNull final View view, @Nullable final Object o) {
        return (DomainLineBinding)ViewDataBinding.bind(o, view, R.layout.item_domain_line);
    }

    @NonNull
    @Deprecated
    public static DomainLineBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        return (DomainLineBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_domain_line, viewGroup, b, o);
    }

    @NonNull
    public static DomainLineBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflating continues with no component.
        return inflate(layoutInflater, null);
    }

    public static DomainLineBinding bind(@NonNull final View view) {
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static DomainLineBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // Inflates without a parent, so the resulting root is not attached to any container.
        return (DomainLineBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_domain_line, null, false, o);
    }

    @NonNull
    public static DomainLineBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, null);
    }

    public DomainLineBinding(final View view, final TextView nameView) {
        // Passes a null component and a local field count of zero, since this binding tracks no
        // observable fields.
        super(null, view, 0);
        this.nameView = nameView;
    }
}
