/*
 * Binds a domain list panel and exposes its close button and RecyclerView as fields for the
 * panel's code. bind looks up four children in order and throws a NullPointerException naming the
 * first missing ID. A layout change that drops any of them therefore fails at bind time rather
 * than later.
 */
package com.jalnenor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ncatD5943251103.t103045.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DomainListBinding implements ViewBinding {
  private final View rootView;

  /**
   * The close button
   */
  public final ImageView closeButton_;

  /**
   * The domain list
   */
  public final RecyclerView domainList_;

  public DomainListBinding(View rootView, ImageView closeButton, RecyclerView domainList) {
    this.rootView = rootView;
    this.closeButton_ = closeButton;
    this.domainList_ = domainList;
  }

  /**
   * Bind view
   */
  @NonNull
  public static DomainListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView domainList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (domainList == null) {
        break missingId;
      }

      // lyt_doh must be a LinearLayout and the title must exist for binding to succeed, though the
      // binding stores neither of them.
      id = R.id.lyt_doh;
      LinearLayout listLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root view must be a FrameLayout; any other type makes this cast throw before the
      // binding is built.
      FrameLayout root = (FrameLayout) rootView;
      return new DomainListBinding(rootView, closeButton, domainList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
