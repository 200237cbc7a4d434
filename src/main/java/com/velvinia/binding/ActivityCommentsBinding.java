/*
 * Binds the comments screen layout. bind searches a root view for four required children by
 * resource id and wraps the included input layout in its own TxtInputHitBinding. It returns a
 * holder whose fields never change and whose getRoot hands back that same root. The lookup runs in
 * a fixed order and stops at the first child it cannot find, reporting that child's resource name;
 * a root that is not a LinearLayout fails the cast.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBindings;
import com.b.widget.CenteredTitleBar;

public final class ActivityCommentsBinding implements androidx.viewbinding.ViewBinding {
  private final View rootView;

  @NonNull
  public final TxtInputHitBinding includedBinding;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Stores the references as given without checking them; bind is the path that makes sure each
   * one is non-null.
   */
  public ActivityCommentsBinding(View rootView, @NonNull final TxtInputHitBinding includedBinding,
      @NonNull final RecyclerView list, @NonNull final StateLayout stateLayout,
      @NonNull final CenteredTitleBar toolbar) {
    this.rootView = rootView;
    this.includedBinding = includedBinding;
    this.list = list;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCommentsBinding bind(@NonNull final View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id holding exactly the failing id;
    // if list is absent, for example, the message names list rather than comment.
    missingId: {
      id = R.id.comment;
      final View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }

      final TxtInputHitBinding includedBinding_binding = TxtInputHitBinding.bind(includedBinding);

      id = R.id.list;
      final RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      final StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      final CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // the root view must be a LinearLayout
      final LinearLayout rootLayout = (LinearLayout) rootView;
      return new ActivityCommentsBinding(rootView, includedBinding_binding, list, stateLayout, toolbar);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
