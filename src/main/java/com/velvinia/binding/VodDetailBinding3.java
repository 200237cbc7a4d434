/*
 * Gives typed access to the views of a detail screen layout. bind searches the root for nineteen
 * children by id in a fixed order and throws a NullPointerException naming the first one it cannot
 * find; on success eighteen of them and the root go to the constructor, which only stores them.
 * getRoot returns the stored root.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.b.bk.BKFrameLayout;
import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zhpan.indicator.IndicatorView;

public final class VodDetailBinding3 implements ViewBinding {
  /**
   * Held as a plain View; bind checks that it is a FrameLayout but stores it under the wider type.
   */
  private final View rootView;

  @NonNull
  public final BKFrameLayout btnTop;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final IndicatorView indicatorView;

  /**
   * A ViewPager2 here, while CommentListBinding2 binds R.id.list as a RecyclerView; each binding
   * relies on its own layout giving that id the type it expects, or the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final ViewPager2 list;

  /**
   * The two RecyclerViews are told apart only by their ids, list_comment and list_vod.
   */
  @NonNull
  public final RecyclerView listComment;

  @NonNull
  public final RecyclerView listVod;

  @NonNull
  public final LinearLayout lytComment;

  @NonNull
  public final BKLinearLayout lytPost;

  @NonNull
  public final StateLayout lytState;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtPost;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVod;

  /**
   * Parameters follow field declaration order and bind passes them in the same order; many share a
   * type, such as the six TextViews, so swapping two would still compile and bind the wrong views.
   */
  public VodDetailBinding3(View rootView, @NonNull BKFrameLayout btnTop, @NonNull ImageView imgBack,
      @NonNull ImageView imgShare, @NonNull IndicatorView indicatorView,
      @NonNull ViewPager2 list, @NonNull RecyclerView listComment, @NonNull RecyclerView listVod,
      @NonNull LinearLayout lytComment, @NonNull BKLinearLayout lytPost,
      @NonNull StateLayout lytState, @NonNull NestedScrollView scroll, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtComment, @NonNull TextView txtContent,
      @NonNull TextView txtPost, @NonNull TextView txtTitle, @NonNull TextView txtVod) {
    this.rootView = rootView;
    this.btnTop = btnTop;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.indicatorView = indicatorView;
    this.list = list;
    this.listComment = listComment;
    this.listVod = listVod;
    this.lytComment = lytComment;
    this.lytPost = lytPost;
    this.lytState = lytState;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtComment = txtComment;
    this.txtContent = txtContent;
    this.txtPost = txtPost;
    this.txtTitle = txtTitle;
    this.txtVod = txtVod;
  }

  @NonNull
  public static VodDetailBinding3 bind(@NonNull View view) {
    // Updated before every lookup so that the labeled break leaves it holding the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_top;
      BKFrameLayout btnTop = ViewBindings.findChildViewById(view, id);
      if (btnTop == null) {
        break missingId;
      }

      // Checked right after the first lookup: a root that is not a FrameLayout throws
      // ClassCastException before any further child is searched, provided btn_top exists.
      FrameLayout rootView = (FrameLayout) view;
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(view, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(view, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(view, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.list;
      ViewPager2 list = ViewBindings.findChildViewById(view, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_comment;
      RecyclerView listComment = ViewBindings.findChildViewById(view, id);
      if (listComment == null) {
        break missingId;
      }

      id = R.id.list_vod;
      RecyclerView listVod = ViewBindings.findChildViewById(view, id);
      if (listVod == null) {
        break missingId;
      }

      id = R.id.lyt_comment;
      LinearLayout lytComment = ViewBindings.findChildViewById(view, id);
      if (lytComment == null) {
        break missingId;
      }

      id = R.id.lyt_post;
      BKLinearLayout lytPost = ViewBindings.findChildViewById(view, id);
      if (lytPost == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout lytState = ViewBindings.findChildViewById(view, id);
      if (lytState == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(view, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(view, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      TextView txtComment = ViewBindings.findChildViewById(view, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(view, id);
      if (txtContent == null) {
        break missingId;
      }

      // Required like the others, so its absence makes bind throw, but it is not passed to the
      // constructor and has no field.
      id = R.id.txt_input_hit;
      BKTextView txtInputHit = ViewBindings.findChildViewById(view, id);
      if (txtInputHit == null) {
        break missingId;
      }

      id = R.id.txt_post;
      TextView txtPost = ViewBindings.findChildViewById(view, id);
      if (txtPost == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(view, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_vod;
      TextView txtVod = ViewBindings.findChildViewById(view, id);
      if (txtVod == null) {
        break missingId;
      }

      // Eighteen views plus the root, without txtInputHit.
      return new VodDetailBinding3(view, btnTop, imgBack, imgShare, indicatorView, list,
          listComment, listVod, lytComment, lytPost, lytState, scroll, toolbar, toolbarTitle,
          txtComment, txtContent, txtPost, txtTitle, txtVod);
    }
    // Reached only through a break out of the labeled block; the message carries the resource name
    // of the id, not its number.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
