package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.c.data.TaskGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;

/** Binding for the download group item layout. */
public abstract class DownloadGroupBinding extends androidx.databinding.ViewDataBinding {

    public TaskGroup group;
    public final ImageView mboundView1;
    public final ShapeableImageView mboundView2;
    public final TextView mboundView4;

    public DownloadGroupBinding(View root,
                                ImageView mboundView1,
                                TextView mboundView4,
                                ShapeableImageView mboundView2) {
        // No component and no observable local fields.
        super(null, root, 0);
        this.mboundView1 = mboundView1;
        this.mboundView2 = mboundView2;
        this.mboundView4 = mboundView4;
    }

    /** Binds the inflated root view with the default component. */
    public static DownloadGroupBinding bind(@NonNull View root) {
        return bind(root, null);
    }

    /** Inflates the layout into {@code parent} with the default component. */
    @NonNull
    public static DownloadGroupBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /** Binds the inflated root view with the given component. */
    @Deprecated
    public static DownloadGroupBinding bind(@NonNull View root,
                                            @Nullable Object component) {
        // Casts whatever binding the layout maps to; any other layout fails with
        // ClassCastException.
        return (DownloadGroupBinding) androidx.databinding.ViewDataBinding.bind(component,
                root,
                R.layout.item_download_group);
    }

    /** Inflates the layout into {@code parent} with the given component. */
    @Deprecated
    @NonNull
    public static DownloadGroupBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToRoot,
                                               @Nullable Object component) {
        // The inflated layout is attached to parent only when attachToRoot is true.
        return (DownloadGroupBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                R.layout.item_download_group,
                parent,
                attachToRoot,
                component);
    }

    /** Inflates the layout without a parent, with the default component. */
    @NonNull
    public static DownloadGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    /** Inflates the layout without a parent, with the given component. */
    @Deprecated
    @NonNull
    public static DownloadGroupBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // Inflated with no parent and left unattached.
        return (DownloadGroupBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                R.layout.item_download_group,
                null,
                false,
                component);
    }

    /**
     * Subclasses store the group and mark it dirty.
     */
    public abstract void setGroup(TaskGroup group);
}
