/*
 * Wraps an already-inflated comment-detail layout so its detail button, comment view, list, state
 * layout, reply input and title bar can be reached as typed fields. The static bind method looks
 * up each child by ID in a fixed order and stops at the first one that is missing. It then builds
 * the binding, and getRoot hands back the same root view that was passed in.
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
import com.solrenix.film.video.ui.comment.CommentDetailView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCommentDetailBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final CommentDetailView commentView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final StateLayout lytState;

  /**
   * Nested binding for the included reply input, built by bind from the view found under the reply
   * ID, not a plain view.
   */
  @NonNull
  public final TxtInputHitBinding replyBinding;

  @NonNull
  public final CenteredTitleBar toolbar;

  public FragmentCommentDetailBinding(View rootView, 
      @NonNull TextView btnDetail, @NonNull CommentDetailView commentView,
      @NonNull RecyclerView listView, @NonNull StateLayout lytState,
      @NonNull TxtInputHitBinding replyBinding, @NonNull CenteredTitleBar toolbar) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.commentView = commentView;
    this.listView = listView;
    this.lytState = lytState;
    this.replyBinding = replyBinding;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCommentDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this labeled block and falls through to the exception below, so the return
    // at the end of the block runs only when all six lookups succeed.
    missingId: {
      id = R.id.btn_detail;
      TextView btnDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.comment;
      CommentDetailView comment = (CommentDetailView) ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout lytState = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytState == null) {
        break missingId;
      }

      id = R.id.reply;
      View reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }
      // The reply child is a whole included layout, so it gets wrapped in its own binding before
      // the toolbar is looked up.
      TxtInputHitBinding replyBinding = TxtInputHitBinding.bind(reply);

      id = R.id.toolbar;
      CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // the root view must be a LinearLayout
      LinearLayout rootLayout = (LinearLayout) rootView;
      // The cast above throws ClassCastException if the root is some other view type, and it runs
      // only after all six children were found.
      return new FragmentCommentDetailBinding(rootView, btnDetail, comment, list,
          lytState, replyBinding, toolbar);
    }
    // Example: if the list view is absent, id still holds R.id.list and getResourceName turns it
    // into the full resource name shown in the message; the views found before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
