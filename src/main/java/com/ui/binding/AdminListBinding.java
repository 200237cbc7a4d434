/*
 * Binds an admin list layout by finding its button, list and title views under a given root, and
 * fails as soon as any of them is absent.
 */
package com.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKLinearLayout;
import androidx.viewbinding.ViewBinding;
import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBindings;

public final class AdminListBinding implements ViewBinding {
  private final View rootView;


  public final TextView btnAdmin;

  public final RecyclerView list;

  public AdminListBinding(View rootView, TextView btnAdmin, RecyclerView list) {
    this.rootView = rootView;
    this.btnAdmin = btnAdmin;
    this.list = list;
  }

  @NonNull
  public static AdminListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id on the first missing
    // view, and the exception names that resource.
    missingId: {
      id = R.id.btn_admin;
      TextView btnAdmin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAdmin == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The title must exist, but the binding does not keep it.
      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a BKLinearLayout, or this cast throws ClassCastException.
      BKLinearLayout rootLayout = (BKLinearLayout) rootView;
      return new AdminListBinding(rootView, btnAdmin, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
