/*
 * Binds a list fragment layout. bind resolves nine required ids under the root in a fixed order,
 * stops at the first one absent and throws with its resource name. Otherwise it keeps seven of the
 * found views plus the root in final fields. The lytBody and txtTitle lookups act only as presence
 * checks, so a layout without those ids cannot be bound, and getRoot returns the root passed to
 * bind.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.bk.BKLinearLayout;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVodListBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final BKFrameLayout btnTop;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView listCate;

  @NonNull
  public final BKLinearLayout lytPost;

  @NonNull
  public final StateLayout lytState;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtPost;

  public FragmentVodListBinding(View rootView, @NonNull BKFrameLayout btnTop, @NonNull RecyclerView list,
      @NonNull RecyclerView listCate, @NonNull BKLinearLayout lytPost,
      @NonNull StateLayout lytState, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView txtPost) {
    this.rootView = rootView;
    this.btnTop = btnTop;
    this.list = list;
    this.listCate = listCate;
    this.lytPost = lytPost;
    this.lytState = lytState;
    this.refreshLayout = refreshLayout;
    this.txtPost = txtPost;
  }

  @NonNull
  public static FragmentVodListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after break missingId it names the view that was not
    // found. For example, a layout lacking refresh passes six lookups (btn_top, list, list_cate,
    // lyt_body, lyt_post, lyt_state) and then reports the refresh id.
    missingId: {
      id = R.id.btn_top;
      BKFrameLayout btnTop = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_cate;
      RecyclerView listCate = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listCate == null) {
        break missingId;
      }

      // Found views are checked only by the cast. A view with this id that is not a LinearLayout
      // throws ClassCastException rather than the missing-id exception.
      id = R.id.lyt_body;
      LinearLayout lytBody = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytBody == null) {
        break missingId;
      }

      id = R.id.lyt_post;
      BKLinearLayout lytPost = (BKLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytPost == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout lytState = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytState == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_post;
      TextView txtPost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPost == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout. This cast runs only after all nine lookups succeed, and
      // any other root type throws ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      return new FragmentVodListBinding(rootView, btnTop, list, listCate, lytPost, lytState, refreshLayout,
          txtPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
