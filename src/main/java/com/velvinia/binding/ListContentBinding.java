/*
 * Holds the two views of a layout, a LinearLayout root and the RecyclerView with id list, both
 * found by bind.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.video.R;

public final class ListContentBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout rootView;

    public final RecyclerView list;

    public ListContentBinding(LinearLayout rootView, RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @NonNull
    public static ListContentBinding bind(@NonNull View view) {

        int id;
        missingId: {
            // The root cast runs before the lookup, so a root that is not a LinearLayout throws
            // ClassCastException rather than the missing-view error.
            LinearLayout rootView = (LinearLayout) view;

            id = R.id.list;
            RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (list == null) {
                break missingId;
            }

            return new ListContentBinding(rootView, list);
        }
        // Reached only when the list lookup returns null; the message names the resource of the
        // missing id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
