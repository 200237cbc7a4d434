/*
 * Binds a comment list screen. bind finds an included comment input, a list, a state layout and a
 * title bar under the root, and fails with NullPointerException naming the first id it cannot
 * find. The included view is wrapped in its own TxtInputHitBinding before the other lookups run,
 * and getRoot returns the root given to bind.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.video.R;

public final class CommentListBinding3 implements ViewBinding {
  private final View rootView;

  public final TxtInputHitBinding comment;

  public final RecyclerView list;

  public final StateLayout lytState;

  public final CenteredTitleBar toolbar;

  public CommentListBinding3(View rootView, TxtInputHitBinding comment, RecyclerView list,
      StateLayout lytState, CenteredTitleBar toolbar) {
    this.rootView = rootView;
    this.comment = comment;
    this.list = list;
    this.lytState = lytState;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CommentListBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment;
      View comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included view is found, so the comment field
      // holds that binding rather than the raw view.
      TxtInputHitBinding binding_comment = TxtInputHitBinding.bind(comment);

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

      id = R.id.toolbar;
      CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after every lookup has passed. A missing child is therefore
      // reported before a wrong root type could throw ClassCastException.
      LinearLayout root = (LinearLayout) rootView;
      return new CommentListBinding3(rootView, binding_comment, list, lytState, toolbar);
    }
    // The reported name comes from the id assigned just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
