/*
 * Binds a panel whose root is a ShadowLayout, keeping its close button and list. bind finds
 * btn_close, list and lyt_source in that order. It returns a binding when all three exist and the
 * root casts to ShadowLayout, and otherwise throws a NullPointerException naming the first ID not
 * found.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SourceListBinding implements ViewBinding {
    private final View rootView;

    /**
     * Found at the btn_close ID.
     */
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final RecyclerView list;

    /**
     * Only the close button and the list are kept; other views must be found from getRoot.
     */
    public SourceListBinding(View rootView, @NonNull ImageView closeButton,
                              @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.list = list;
    }

    @NonNull
    public static SourceListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_close;
            // The lookup stops here if btn_close is absent, and the message then names btn_close.
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton != null) {
                id = R.id.list;
                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    id = R.id.lyt_source;
                    // lyt_source has to be present as a LinearLayout under the root for bind to
                    // return.
                    LinearLayout sourceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (sourceLayout != null) {
                        // Fails with ClassCastException unless the root view is a ShadowLayout.
                        ShadowLayout rootLayout = (ShadowLayout) rootView;
                        return new SourceListBinding(rootView, closeButton, list);
                    }
                }
            }
        }
        // Reached only from a failed null check inside the block; id then holds the first absent
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
