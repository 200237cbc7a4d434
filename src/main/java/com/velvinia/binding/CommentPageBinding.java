/*
 * Finds the views of a comment page under a StateLayout root and hands them out as fields. bind
 * looks up each required ID in turn, stops at the first one absent and throws a
 * NullPointerException naming it. Otherwise the constructor stores the found views, and getRoot
 * returns the view passed in.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.b.bk.BKTextView;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.state.StateLayout;
import com.c.ui.widget.RecyclerViewAtViewPager2;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentPageBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final MarketingBoxView marketingBox;

  @NonNull
  public final ImageView commentButton;

  @NonNull
  public final RecyclerViewAtViewPager2 pager;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public CommentPageBinding(View rootView, @NonNull MarketingBoxView marketingBox,
      @NonNull ImageView commentButton, @NonNull RecyclerViewAtViewPager2 pager,
      @NonNull LinearLayout commentLayout, @NonNull StateLayout stateLayout,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.marketingBox = marketingBox;
    this.commentButton = commentButton;
    this.pager = pager;
    this.commentLayout = commentLayout;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Fields take other names than the IDs: ad_detail_comment becomes marketingBox, btn_comment
   * commentButton, list pager, lyt_comment commentLayout, refresh refreshLayout, and the root
   * itself stateLayout.
   */
  @NonNull
  public static CommentPageBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so on a break id still names the missing view; with
    // lyt_comment absent, the block is left at that step and the message carries its resource
    // name.
    missingId: {
      id = R.id.ad_detail_comment;
      MarketingBoxView adDetailComment = ViewBindings.findChildViewById(rootView, id);
      if (adDetailComment == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      ImageView btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerViewAtViewPager2 list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lyt_comment;
      LinearLayout lytComment = ViewBindings.findChildViewById(rootView, id);
      if (lytComment == null) {
        break missingId;
      }

      // The root must itself be a StateLayout, or this cast throws ClassCastException before the
      // later IDs are checked.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.txt_input_hit;
      // txt_input_hit must be present for bind to succeed, even though the found view is not
      // passed to the constructor.
      BKTextView txtInputHit = ViewBindings.findChildViewById(rootView, id);
      if (txtInputHit == null) {
        break missingId;
      }

      return new CommentPageBinding(rootView, adDetailComment, btnComment, list, lytComment, stateLayout,
          refresh);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
