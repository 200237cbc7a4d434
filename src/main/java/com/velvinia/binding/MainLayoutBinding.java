/*
 * Wraps a screen layout by looking up four required children under the given root: a LikeLayout, a
 * StateLayout, a ViewPager2 and a Toolbar. bind searches for them in a fixed order and stops at
 * the first that is absent, turning its id into a NullPointerException message. Only when all four
 * exist does it cast the root and build the binding.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.c.ui.state.StateLayout;
import com.c.ui.widget.LikeLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MainLayoutBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final LikeLayout lytLike;

  @NonNull
  public final StateLayout lytState;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final Toolbar toolbar;

  public MainLayoutBinding(View rootView, @NonNull LikeLayout lytLike, @NonNull StateLayout lytState,
      @NonNull ViewPager2 pager, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.lytLike = lytLike;
    this.lytState = lytState;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MainLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each search so that a break leaves it holding the id that failed,
      // e.g. lyt_state when lyt_like was found but lyt_state was not.
      id = R.id.lyt_like;
      LikeLayout lytLike = (LikeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytLike == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout lytState = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytState == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // the root view has to be a FrameLayout
      FrameLayout rootLayout = (FrameLayout) rootView;
      // The root is stored as a plain View, even though the FrameLayout cast above must succeed
      // first.
      return new MainLayoutBinding(rootView, lytLike, lytState, pager, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
