/*
 * Binds the viewer-avatar item layout, exposing its one ShapeableImageView and a field for the
 * viewer it shows. Shorter inflate and bind forms pass null for the missing root, attach flag or
 * component until the four-argument inflate or the two-argument bind calls ViewDataBinding with
 * R.layout.item_cinema_viewer and casts the result to this type.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ViewerAvatar;

public abstract class CinemaViewerItemBinding extends ViewDataBinding {
    /**
     * Viewer for this row; this class only declares the field and never reads or writes it.
     */
    public ViewerAvatar mViewer;
    @NonNull
    public final ShapeableImageView avatar;

    /**
     * Passes no binding component and zero observed fields to ViewDataBinding; avatar must be the
     * view already found under the root.
     */
    public CinemaViewerItemBinding(View _root, ShapeableImageView avatar) {
        super(null, _root, 0);
        this.avatar = avatar;
    }

    /**
     * Resolves to inflate(LayoutInflater, Object) with a null component, giving a view with no
     * parent that is not attached.
     */
    @NonNull
    public static CinemaViewerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    public static CinemaViewerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static CinemaViewerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        return (CinemaViewerItemBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.item_cinema_viewer, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CinemaViewerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return (CinemaViewerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cinema_viewer, null, false, component);
    }

    /**
     * Attaches this binding type to a view already inflated from item_cinema_viewer, with a null
     * component.
     */
    public static CinemaViewerItemBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static CinemaViewerItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CinemaViewerItemBinding) ViewDataBinding.bind(component, view, R.layout.item_cinema_viewer);
    }
}
