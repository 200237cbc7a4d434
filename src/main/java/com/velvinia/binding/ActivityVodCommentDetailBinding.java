/*
 * bind looks up each required child by id in a fixed order and stores the id before each lookup.
 * On the first miss it leaves the labelled block, which leads to a NullPointerException naming
 * that id's resource. The reply child is wrapped again by TxtInputHitBinding. getRoot returns the
 * same view that bind received.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.comment.CommentDetailView;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the vod comment detail screen: the comment, its vod link, the reply list and the reply
 * input.
 */
public final class ActivityVodCommentDetailBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The view passed to bind; it is cast-checked as a LinearLayout but stored as a plain View.
   */
  private final View rootView;

  @NonNull
  public final CommentDetailView commentDetailView;

  @NonNull
  public final View vodView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * A nested binding built from the reply child by TxtInputHitBinding.bind, not the child view
   * itself.
   */
  @NonNull
  public final TxtInputHitBinding reply;

  @NonNull
  public final CenteredTitleBar toolbar;

  public ActivityVodCommentDetailBinding(View rootView, CommentDetailView commentDetailView,
      View vodView, RecyclerView list, StateLayout stateLayout, TxtInputHitBinding reply,
      CenteredTitleBar toolbar) {
    this.rootView = rootView;
    this.commentDetailView = commentDetailView;
    this.vodView = vodView;
    this.list = list;
    this.stateLayout = stateLayout;
    this.reply = reply;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityVodCommentDetailBinding bind(@NonNull final View rootView) {
    int id;
    // break missingId leaves this block with id still holding the lookup that failed, so the
    // message below names it.
    missingId: {
      id = R.id.comment;
      CommentDetailView commentDetailView = (CommentDetailView) ViewBindings.findChildViewById(rootView, id);
      if (commentDetailView == null) {
        break missingId;
      }
      id = R.id.txt_vod;
      View vodView = ViewBindings.findChildViewById(rootView, id);
      if (vodView == null) {
        break missingId;
      }
      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.lyt_state;
      StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }
      id = R.id.reply;
      View reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar check, so TxtInputHitBinding.bind can throw for
      // its own missing views first.
      TxtInputHitBinding replyBinding = TxtInputHitBinding.bind(reply);
      id = R.id.toolbar;
      CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // the root view must be a LinearLayout
      final LinearLayout rootLayout = (LinearLayout) rootView;
      return new ActivityVodCommentDetailBinding(rootView, commentDetailView, vodView, list,
          stateLayout, replyBinding, toolbar);
    }
    // getResourceName gives the package-qualified entry name for id, and throws
    // Resources.NotFoundException if id is no resource.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
