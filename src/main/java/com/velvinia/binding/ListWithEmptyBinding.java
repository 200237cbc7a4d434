/*
 * Holds the list, toolbar and empty-state text of a screen whose root is cast to a LinearLayout.
 * bind finds the three children by id in that order and returns a holder only when all three are
 * present. The first missing child ends the search with a NullPointerException naming its id.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.widget.CenteredTitleBar;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListWithEmptyBinding
implements ViewBinding {
    private final View rootView;

    public final RecyclerView listView;
    public final CenteredTitleBar toolbar;
    public final TextView emptyText;

    public ListWithEmptyBinding(View rootView, RecyclerView recyclerView, CenteredTitleBar centeredTitleBar, TextView textView) {
        this.rootView = rootView;
        this.listView = recyclerView;
        this.toolbar = centeredTitleBar;
        this.emptyText = textView;
    }

    @NonNull
    public static ListWithEmptyBinding bind(@NonNull View view) {
        // n tracks the id being looked up, so the message below names the first missing view. For
        // example, a missing toolbar reports R.id.toolbar even though the list was found.
        int n = R.id.list;
        RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, n);
        if (recyclerView != null) {
            n = R.id.toolbar;
            CenteredTitleBar centeredTitleBar = (CenteredTitleBar)ViewBindings.findChildViewById(view, n);
            if (centeredTitleBar != null) {
                n = R.id.txt_empty;
                TextView textView = (TextView)ViewBindings.findChildViewById(view, n);
                if (textView != null) {
                    LinearLayout linearLayout = (LinearLayout)view;
                    return new ListWithEmptyBinding(view, recyclerView, centeredTitleBar, textView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        // Returns the view given to bind, not one of its children.
        return rootView;
    }
}
