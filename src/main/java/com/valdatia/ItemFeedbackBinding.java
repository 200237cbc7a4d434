/*
 * Abstract data-binding base for the item_feedback layout. Every static bind and inflate overload
 * passes R.layout.item_feedback to ViewDataBinding, which builds the concrete binding, and casts
 * the result to this type. The overloads without a component argument delegate with null. The
 * feedbackText field is written by the subclass's setVariable.
 */
package com.valdatia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.main.R;

public abstract class ItemFeedbackBinding extends ViewDataBinding {

    public String feedbackText;

    public static ItemFeedbackBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ItemFeedbackBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemFeedbackBinding) ViewDataBinding.bind(obj, view, R.layout.item_feedback);
    }

    @Deprecated
    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z is forwarded as the attach-to-parent flag, and viewGroup as the parent.
        return (ItemFeedbackBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_feedback, viewGroup, z, obj);
    }

    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemFeedbackBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_feedback, null, false, obj);
    }

    /**
     * The arguments arrive as (obj, i, view) but are reordered to (obj, view, i) for the
     * superclass constructor.
     */
    public ItemFeedbackBinding(Object obj, int i, View view) {
        super(obj, view, i);
    }
}
