/*
 * Wraps the inflated player screen so its video view, episode list, failure panel, toolbar and
 * buttons can be reached as typed fields. The static bind method looks up seventeen child IDs in a
 * fixed order and throws on the first one that is missing. It then checks that the root is a
 * CoordinatorLayout and passes fifteen of the found views to the constructor. getRoot returns the
 * root that was given to bind.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKTextView;
import com.c.marketing.ui.MarketingBoxView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.widget.player.XuExoVideoView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerActivityBinding implements ViewBinding {
  /**
   * The root as passed to bind; bind checks it is a CoordinatorLayout, but it is stored as a plain
   * View.
   */
  private final View rootView;

  @NonNull
  public final MarketingBoxView adDetail;

  @NonNull
  public final TextView btnLocal;

  @NonNull
  public final ImageView btnPip;

  @NonNull
  public final TextView btnReload;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final BKTextView btnVod;

  @NonNull
  public final RecyclerView listEpisode;

  @NonNull
  public final LinearLayout lytEpisodes;

  @NonNull
  public final LinearLayout lytFail;

  @NonNull
  public final FrameLayout lytVideo;

  @NonNull
  public final XuExoVideoView player;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtRefresh;

  @NonNull
  public final TextView txtVideo;

  public PlayerActivityBinding(View rootView, 
      @NonNull MarketingBoxView adDetail, @NonNull TextView btnLocal, @NonNull ImageView btnPip,
      @NonNull TextView btnReload, @NonNull ImageView btnSetting, @NonNull BKTextView btnVod,
      @NonNull RecyclerView listEpisode, @NonNull LinearLayout lytEpisodes,
      @NonNull LinearLayout lytFail, @NonNull FrameLayout lytVideo,
      @NonNull XuExoVideoView player, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtRefresh, @NonNull TextView txtVideo) {
    this.rootView = rootView;
    this.adDetail = adDetail;
    this.btnLocal = btnLocal;
    this.btnPip = btnPip;
    this.btnReload = btnReload;
    this.btnSetting = btnSetting;
    this.btnVod = btnVod;
    this.listEpisode = listEpisode;
    this.lytEpisodes = lytEpisodes;
    this.lytFail = lytFail;
    this.lytVideo = lytVideo;
    this.player = player;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtRefresh = txtRefresh;
    this.txtVideo = txtVideo;
  }

  @NonNull
  public static PlayerActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the exception at the end, so the binding is built only when
    // every lookup succeeds.
    missingId: {
      id = R.id.ad_detail;
      MarketingBoxView adDetail = (MarketingBoxView) ViewBindings.findChildViewById(rootView, id);
      if (adDetail == null) {
        break missingId;
      }

      // btn_cast must be present or bind throws, yet the found view is not passed to the
      // constructor and gets no field.
      id = R.id.btn_cast;
      ImageView btnCast = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCast == null) {
        break missingId;
      }

      id = R.id.btn_local;
      TextView btnLocal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLocal == null) {
        break missingId;
      }

      id = R.id.btn_pip;
      ImageView btnPip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPip == null) {
        break missingId;
      }

      id = R.id.btn_reload;
      TextView btnReload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_vod;
      BKTextView btnVod = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnVod == null) {
        break missingId;
      }

      id = R.id.list_episode;
      RecyclerView listEpisode = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listEpisode == null) {
        break missingId;
      }

      id = R.id.lyt_episodes;
      LinearLayout lytEpisodes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytEpisodes == null) {
        break missingId;
      }

      id = R.id.lyt_fail;
      LinearLayout lytFail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytFail == null) {
        break missingId;
      }

      id = R.id.lyt_video;
      FrameLayout lytVideo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytVideo == null) {
        break missingId;
      }

      // The video view is looked up like the others; a missing or differently typed view fails
      // here, before any object is built.
      id = R.id.player;
      XuExoVideoView player = (XuExoVideoView) ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_refresh;
      TextView txtRefresh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRefresh == null) {
        break missingId;
      }

      // Like btn_cast, txt_tip is required for bind to succeed but is not kept in the binding.
      id = R.id.txt_tip;
      TextView txtTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      id = R.id.txt_video;
      TextView txtVideo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVideo == null) {
        break missingId;
      }

      // the root view must be a CoordinatorLayout
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
      // All seventeen lookups run before the root cast above, so a layout that lacks an ID reports
      // the missing view even if its root is also the wrong type.
      return new PlayerActivityBinding(rootView, adDetail, btnLocal, btnPip,
          btnReload, btnSetting, btnVod, listEpisode, lytEpisodes, lytFail, lytVideo, player,
          toolbar, toolbarTitle, txtRefresh, txtVideo);
    }
    // Example: if lyt_fail is absent, id is still R.id.lyt_fail, the message names it, and
    // lyt_video and the later IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
