/*
 * View binding for a layout whose root is a LinearLayout holding a FrameLayout container and a
 * CenteredTitleBar. bind finds both children by id and throws if either is missing. It keeps only
 * the title bar and the root view.
 */
package com.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.b.widget.CenteredTitleBar;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.sb.R;

public final class ToolbarContainerBinding implements ViewBinding {
  private final View rootView;

  public final CenteredTitleBar toolbar;

  public ToolbarContainerBinding(View rootView, CenteredTitleBar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view not found; a
      // missing container is reported before a missing toolbar.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // the root view has to be a LinearLayout
      LinearLayout root = (LinearLayout) rootView;
      return new ToolbarContainerBinding(rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
