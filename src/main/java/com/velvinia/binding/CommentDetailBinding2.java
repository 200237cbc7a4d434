/*
 * Holds direct references to the views of a comment-detail screen whose root is cast to a
 * LinearLayout. bind looks up six children by id in a fixed order and wraps the reply child in its
 * own TxtInputHitBinding. It builds the holder only when every lookup succeeds; otherwise it
 * throws, naming the first id that was not found. getRoot returns the view that was passed to
 * bind.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.article.CommentDetailView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentDetailBinding2
implements ViewBinding {
    private final View rootView;

    public final TextView titleView;
    public final CommentDetailView commentView;
    public final RecyclerView listView;
    public final StateLayout stateLayout;
    public final TxtInputHitBinding replyView;
    public final CenteredTitleBar toolbar;

    /** The comment view and the root view, under the names the screens' handlers read. */
    public final CommentDetailView list;
    public final View root;

    /**
     * Each view is stored as given. list receives the same CommentDetailView as commentView, and
     * root the same view as rootView, so both names reach one object.
     */
    public CommentDetailBinding2(View rootView, TextView textView, CommentDetailView commentDetailView, RecyclerView recyclerView, StateLayout stateLayout, TxtInputHitBinding txtInputHitBinding, CenteredTitleBar centeredTitleBar) {
        this.rootView = rootView;
        this.titleView = textView;
        this.commentView = commentDetailView;
        this.listView = recyclerView;
        this.stateLayout = stateLayout;
        this.replyView = txtInputHitBinding;
        this.toolbar = centeredTitleBar;
        this.list = commentDetailView;
        this.root = rootView;
    }

    @NonNull
    public static CommentDetailBinding2 bind(@NonNull View view) {
        // n always holds the id of the lookup in progress, so a failed lookup falls through to the
        // code below with that id still in n.
        int n = R.id.btn_detail;
        // titleView is the child with id btn_detail, searched for among the root's descendants.
        TextView textView = (TextView)ViewBindings.findChildViewById(view, n);
        if (textView != null) {
            n = R.id.comment;
            CommentDetailView commentDetailView = (CommentDetailView)ViewBindings.findChildViewById(view, n);
            if (commentDetailView != null) {
                n = R.id.list;
                RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, n);
                if (recyclerView != null) {
                    n = R.id.lyt_state;
                    StateLayout stateLayout = (StateLayout)ViewBindings.findChildViewById(view, n);
                    if (stateLayout != null) {
                        n = R.id.reply;
                        View replyRoot = ViewBindings.findChildViewById(view, n);
                        if (replyRoot != null) {
                            // The reply child only has to exist here; its own children are
                            // resolved by TxtInputHitBinding.bind before the toolbar is looked up.
                            TxtInputHitBinding txtInputHitBinding = TxtInputHitBinding.bind(replyRoot);
                            n = R.id.toolbar;
                            CenteredTitleBar centeredTitleBar = (CenteredTitleBar)ViewBindings.findChildViewById(view, n);
                            if (centeredTitleBar != null) {
                                LinearLayout linearLayout = (LinearLayout)view;
                                return new CommentDetailBinding2(view, textView, commentDetailView, recyclerView, stateLayout, txtInputHitBinding, centeredTitleBar);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the list is missing, n is
        // still R.id.list and the message ends with that id's resource name.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        // Returns the view given to bind, the same object held in root.
        return rootView;
    }
}
