/*
 * Binds the pager screen layout. bind finds the state layout, the ViewPager2 and the AppCompat
 * Toolbar beneath a FrameLayout root and returns them together with that root. A missing child
 * stops the lookup at once and raises a NullPointerException carrying its resource name.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityPagerBinding implements androidx.viewbinding.ViewBinding {
  private final View rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final StateLayout stateLayout;

  public ActivityPagerBinding(View rootView, @NonNull final StateLayout stateLayout,
      @NonNull final ViewPager2 pager, @NonNull final Toolbar toolbar) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPagerBinding bind(@NonNull final View rootView) {
    int id;
    // Lookups run in the order state layout, pager, toolbar, and only the first missing one is
    // reported, so a layout lacking both pager and toolbar names just the pager.
    missingId: {
      id = R.id.lyt_state;
      final StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      final ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // the root view must be a FrameLayout
      final FrameLayout rootLayout = (FrameLayout) rootView;
      // Reaching here means all three lookups succeeded and the root cast passed.
      return new ActivityPagerBinding(rootView, stateLayout, pager, toolbar);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
