/*
 * Binds a single-list screen with a title. bind requires the list, the state layout and the title
 * bar in that order, and throws naming the first one that is missing. It then builds the binding
 * from all three, with a LinearLayout as the root.
 */
package com.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.sb.R;

/**
 * 单列表，带标题
 */
public final class ListStateBinding implements ViewBinding {
    /**
     * The view given to bind. getRoot returns it.
     */
    private final View rootView;


    public final RecyclerView recyclerView;
    public final StateLayout stateLayout;
    public final CenteredTitleBar titleBar;

    /**
     * Stores the three views bind found, in the order they were checked.
     */
    public ListStateBinding(View rootView, RecyclerView recyclerView_, StateLayout stateLayout_, CenteredTitleBar titleBar_) {
        this.rootView = rootView;
        recyclerView = recyclerView_;
        stateLayout = stateLayout_;
        titleBar = titleBar_;
    }

    /**
     * id is updated before each lookup, so on failure it names the view that was not found.
     */
    @NonNull
    public static ListStateBinding bind(@NonNull View view) {

        // recyclerView
        int id = R.id.list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            // state
            id = R.id.lyt_state;
            StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, id);
            if (stateLayout != null) {
                // title
                id = R.id.toolbar;
                CenteredTitleBar titleBar = (CenteredTitleBar) ViewBindings.findChildViewById(view, id);
                if (titleBar != null) {
                    // A root that is not a LinearLayout throws ClassCastException here.
                    LinearLayout root = (LinearLayout) view;
                    return new ListStateBinding(view, recyclerView, stateLayout, titleBar);
                }
            }
        }

        // For example, a layout without R.id.toolbar reaches this point with id still set to
        // R.id.toolbar.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
