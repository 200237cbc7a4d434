/*
 * Looks up the views of an episode-selection panel inside an already inflated root and exposes
 * them as final fields. bind tries each required id in a fixed order and stops at the first one
 * that findChildViewById cannot find, then throws a NullPointerException naming that id. Only when
 * every lookup succeeds does it cast the root and build the binding. getRoot returns the same root
 * that was passed to bind, so callers keep one view tree and one set of references for as long as
 * they hold the binding.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.b.bk.BKTextView;
import com.c.ui.tv.CamelTextView;
import com.lihang.ShadowLayout;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.video.R;

public final class EpisodeSelectBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; unlike the children, it is not looked up by id, so it gets no
   * null check.
   */
  private final View rootView;

  @NonNull
  public final AppCompatCheckBox checkAll;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final BKTextView listButton;

  @NonNull
  public final BKTextView startButton;

  @NonNull
  public final RecyclerView episodeList;

  @NonNull
  public final TextView countText;

  @NonNull
  public final CamelTextView titleText;

  /**
   * Only stores the references; every lookup and check happens in bind, so calling this
   * constructor directly skips the missing-view check.
   */
  public EpisodeSelectBinding(View rootView, @NonNull AppCompatCheckBox checkAll, @NonNull ImageView closeButton,
      @NonNull BKTextView listButton, @NonNull BKTextView startButton,
      @NonNull RecyclerView episodeList, @NonNull TextView countText,
      @NonNull CamelTextView titleText) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    this.closeButton = closeButton;
    this.listButton = listButton;
    this.startButton = startButton;
    this.episodeList = episodeList;
    this.countText = countText;
    this.titleText = titleText;
  }

  @NonNull
  public static EpisodeSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out while id still holds the id just tried. For example, if
    // btn_close is absent, id equals R.id.btn_close at the break, and the message names that view.
    missingId: {
      id = R.id.btn_all;
      AppCompatCheckBox checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btn_list;
      BKTextView listButton = ViewBindings.findChildViewById(rootView, id);
      if (listButton == null) {
        break missingId;
      }

      id = R.id.btn_start;
      BKTextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView episodeList = ViewBindings.findChildViewById(rootView, id);
      if (episodeList == null) {
        break missingId;
      }

      // The three LinearLayout lookups are checked like the others, so a layout lacking
      // lyt_episode, lyt_op or lyt_task fails bind even though the constructor takes no field for
      // them.
      id = R.id.lyt_episode;
      LinearLayout lytEpisode = ViewBindings.findChildViewById(rootView, id);
      if (lytEpisode == null) {
        break missingId;
      }

      id = R.id.lyt_op;
      LinearLayout lytOp = ViewBindings.findChildViewById(rootView, id);
      if (lytOp == null) {
        break missingId;
      }

      id = R.id.lyt_task;
      LinearLayout lytTask = ViewBindings.findChildViewById(rootView, id);
      if (lytTask == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      CamelTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ShadowLayout; any other view type makes this cast throw
      // ClassCastException, and that happens only after all the child lookups have passed.
      ShadowLayout rootView1 = (ShadowLayout) rootView;

      return new EpisodeSelectBinding(rootView, checkAll, closeButton, listButton,
          startButton, episodeList, countText, titleText);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message,
    // and throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
