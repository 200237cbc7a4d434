/*
 * Finds the views of a thread detail layout under a given root: a detail button, a comment view, a
 * list, a state layout, a reply area and a toolbar. bind checks them in a fixed order and reports
 * the first missing id through a NullPointerException. The reply area is wrapped in its own
 * TxtInputHitBinding before it is stored, so its children are reached through that nested binding.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import androidx.viewbinding.ViewBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.thread.CommentDetailView;
import androidx.viewbinding.ViewBindings;

public final class ThreadDetailBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final CommentDetailView comment;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final StateLayout lytState;

  @NonNull
  public final TxtInputHitBinding reply;

  @NonNull
  public final CenteredTitleBar toolbar;

  public ThreadDetailBinding(View rootView, @NonNull TextView btnDetail,
      @NonNull CommentDetailView comment, @NonNull RecyclerView list,
      @NonNull StateLayout lytState, @NonNull TxtInputHitBinding reply,
      @NonNull CenteredTitleBar toolbar) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.comment = comment;
    this.list = list;
    this.lytState = lytState;
    this.reply = reply;
    this.toolbar = toolbar;
  }

  /**
   * Lookups follow the order btn_detail, comment, list, lyt_state, reply, toolbar. The root's
   * LinearLayout cast happens only after all of them succeed.
   */
  @NonNull
  public static ThreadDetailBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_detail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.comment;
      CommentDetailView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout lytState = ViewBindings.findChildViewById(rootView, id);
      if (lytState == null) {
        break missingId;
      }

      id = R.id.reply;
      // Fetched as a plain View and handed to TxtInputHitBinding.bind. A failure inside that call
      // propagates from here, ahead of the toolbar lookup.
      View reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }
      TxtInputHitBinding binding_reply = TxtInputHitBinding.bind(reply);

      id = R.id.toolbar;
      CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root view must be a LinearLayout.
      LinearLayout rootView2 = (LinearLayout) rootView;

      // Receives the nested reply binding in place of the reply view, matching the reply field's
      // type.
      return new ThreadDetailBinding(rootView, btnDetail, comment, list, lytState,
          binding_reply, toolbar);
    }
    // With comment missing, for example, id still holds R.id.comment, because no later assignment
    // ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
