/*
 * The history screen's views, gathered by bind. It looks up seven children by id in a fixed order.
 * If one is missing, it throws a NullPointerException carrying that view's resource name.
 * Otherwise it keeps every view in final fields beside the LinearLayout root.
 */
package com.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.shelf.VodEmptyView;

/** Views of the watch history screen (activity_history). */
public final class ActivityHistoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final VodEmptyView vodEmpty;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final View editSelectionAll;

  @NonNull
  public final CheckBox selectionAll;

  @NonNull
  public final TextView editDelete;

  /**
   * Private, so bind is the only way in and every field is non-null once an instance exists.
   */
  private ActivityHistoryBinding(LinearLayout rootView, Toolbar toolbar, RecyclerView historyList,
      VodEmptyView vodEmpty, RecyclerView recommendList, View editSelectionAll,
      CheckBox selectionAll, TextView editDelete) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.historyList = historyList;
    this.vodEmpty = vodEmpty;
    this.recommendList = recommendList;
    this.editSelectionAll = editSelectionAll;
    this.selectionAll = selectionAll;
    this.editDelete = editDelete;
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below; only a full set of
    // seven reaches the return.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches the root's descendants but never the root itself, returning
      // null when nothing matches.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) break missingId;
      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) break missingId;
      id = R.id.vod_empty;
      VodEmptyView vodEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vodEmpty == null) break missingId;
      id = R.id.recommend_list;
      RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) break missingId;
      id = R.id.edit_selection_all;
      View editSelectionAll = ViewBindings.findChildViewById(rootView, id);
      if (editSelectionAll == null) break missingId;
      id = R.id.selection_all;
      CheckBox selectionAll = ViewBindings.findChildViewById(rootView, id);
      if (selectionAll == null) break missingId;
      id = R.id.edit_delete;
      TextView editDelete = ViewBindings.findChildViewById(rootView, id);
      if (editDelete == null) break missingId;
      // The root is cast only after all children are found, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityHistoryBinding((LinearLayout) rootView, toolbar, historyList, vodEmpty,
          recommendList, editSelectionAll, selectionAll, editDelete);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
