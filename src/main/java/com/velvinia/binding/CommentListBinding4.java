/*
 * Binds a layout whose root must be a LinearLayout. bind finds an included view by id, wraps it
 * with TxtInputHitBinding.bind, then finds the list, the state layout and the toolbar, and passes
 * all four to the constructor. As with the other view bindings here, the shared id variable lets
 * the first failed lookup be named in a NullPointerException.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentListBinding4 implements ViewBinding {
  private final View rootView;

  /**
   * Holds the binding of the included view rather than the view itself; the included children are
   * reached through this binding's own fields.
   */
  @NonNull
  public final TxtInputHitBinding commentLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final CenteredTitleBar toolbar;

  public CommentListBinding4(View rootView, @NonNull TxtInputHitBinding commentLayout, @NonNull RecyclerView list,
      @NonNull StateLayout stateLayout, @NonNull CenteredTitleBar toolbar) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.list = list;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CommentListBinding4 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment;
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, before the remaining lookups run.
      TxtInputHitBinding binding_commentLayout = TxtInputHitBinding.bind(commentLayout);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root type is checked last here, so a root that is not a LinearLayout only fails once
      // all four lookups have succeeded.
      LinearLayout rootView_ = (LinearLayout) rootView;
      return new CommentListBinding4(rootView, binding_commentLayout, list,
          stateLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
