package com.velvinia.user.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import com.jalnenor.ViewBinding;
import com.solrenix.film.user.R;
import com.views.ViewHelper;

public final class SecurityMethodsBinding implements ViewBinding {

  @NonNull
  public final BKFrameLayout emailLayout;

  @NonNull
  public final BKFrameLayout phoneLayout;

  @NonNull
  public final BKFrameLayout passwordLayout;

  @NonNull
  public final CenteredTitleBar toolbar;

  public SecurityMethodsBinding(@NonNull BKFrameLayout emailLayout,
      @NonNull BKFrameLayout phoneLayout,
      @NonNull BKFrameLayout passwordLayout, @NonNull CenteredTitleBar toolbar) {
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.passwordLayout = passwordLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SecurityMethodsBinding bind(@NonNull View rootView) {
    int id;
    // The four children are looked up in order, and the first null one ends binding with its
    // resource name.
    missingId: {
      id = R.id.lyt_email;
      BKFrameLayout emailLayout = (BKFrameLayout) ViewHelper.findChild(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.lyt_phone;
      BKFrameLayout phoneLayout = (BKFrameLayout) ViewHelper.findChild(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.lyt_pwd;
      BKFrameLayout passwordLayout = (BKFrameLayout) ViewHelper.findChild(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = (CenteredTitleBar) ViewHelper.findChild(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is only checked for being a LinearLayout; it is not kept in the binding.
      LinearLayout root = (LinearLayout) rootView;
      return new SecurityMethodsBinding(emailLayout, phoneLayout, passwordLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
