/*
 * Binds the security methods screen. bind requires the email, phone and password rows as
 * BKFrameLayouts, plus the title bar, under a LinearLayout root. It hands them to the constructor,
 * or throws naming the first missing id.
 */
package com.velvinia.user.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import androidx.viewbinding.ViewBinding;
import com.solrenix.film.user.R;
import androidx.viewbinding.ViewBindings;

public final class SecurityMethodsBinding implements ViewBinding {
  private final View rootView;


  @NonNull
  public final BKFrameLayout emailLayout;

  @NonNull
  public final BKFrameLayout phoneLayout;

  @NonNull
  public final BKFrameLayout passwordLayout;

  @NonNull
  public final CenteredTitleBar toolbar;

  /**
   * Stores the four views in the order email, phone, password, toolbar, matching bind's lookups.
   */
  public SecurityMethodsBinding(View rootView, @NonNull BKFrameLayout emailLayout,
      @NonNull BKFrameLayout phoneLayout,
      @NonNull BKFrameLayout passwordLayout, @NonNull CenteredTitleBar toolbar) {
    this.rootView = rootView;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.passwordLayout = passwordLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SecurityMethodsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the failing view.
    missingId: {
      id = R.id.lyt_email;
      BKFrameLayout emailLayout = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.lyt_phone;
      BKFrameLayout phoneLayout = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.lyt_pwd;
      BKFrameLayout passwordLayout = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;
      return new SecurityMethodsBinding(rootView, emailLayout, phoneLayout, passwordLayout, toolbar);
    }
    // For example, if lyt_phone is missing, the break skips lyt_pwd and toolbar and the message
    // names lyt_phone's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
