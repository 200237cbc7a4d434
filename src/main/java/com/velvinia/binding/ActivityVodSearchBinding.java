/*
 * Data-binding class for the activity_vod_search layout. Its inflate and bind overloads delegate
 * to ViewDataBinding with that layout id and cast the result to this type. The constructor stores
 * the search screen's views and a nested RetryButtonBinding in final fields. Four mutable state
 * fields, an editing flag, a has-more flag, a loading flag and a scroll offset, sit beside
 * abstract setters whose bodies the subclass supplies.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.c.marketing.ui.MarketingBoxView;
import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;

public abstract class ActivityVodSearchBinding extends ViewDataBinding {
  /**
   * Resolves to the Object-component overload with null, so the view inflates unparented and
   * unattached.
   */
  @NonNull
  public static ActivityVodSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityVodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityVodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the layout's top-level layout params are not resolved against a parent here.
    return (ActivityVodSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vod_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityVodSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vod_search, root, attachToRoot, component);
  }

  /**
   * Delegates with a null component. The cast requires the view to come from activity_vod_search.
   */
  public static ActivityVodSearchBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityVodSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVodSearchBinding)ViewDataBinding.bind(component, view, R.layout.activity_vod_search);
  }

  /**
   * Argument order must match the parameter list exactly. Six RecyclerViews appear in a row, plus
   * several TextViews and LinearLayouts of the same type, so a swap would still compile but attach
   * the wrong view to a field.
   */
  public ActivityVodSearchBinding(View root, MarketingBoxView adBox, TextView hotWordsTitle,
      TextView historyTitle, TextView resultCount, BKTextView searchButton,
      BKFrameLayout searchBar, LinearLayout lytHistory, RecyclerView listHistory,
      RecyclerView listHot, RecyclerView listResult, RecyclerView listSuggest,
      RecyclerView listFilter, RecyclerView listTag, NestedScrollView nestedScroll,
      LinearLayout lytEmpty, LinearLayout lytResult, LinearLayout lytHint,
      RetryButtonBinding headerBinding, CenteredTitleBar toolbar, TextView txtCancel,
      EditText inputEdit, TextView txtSearch) {
    // Passes a null component and zero as the local field count.
    super(null, root, 0);
    this.adBox = adBox;
    this.hotWordsTitle = hotWordsTitle;
    this.historyTitle = historyTitle;
    this.resultCount = resultCount;
    this.searchButton = searchButton;
    this.searchBar = searchBar;
    this.lytHistory = lytHistory;
    this.listHistory = listHistory;
    this.listHot = listHot;
    this.listResult = listResult;
    this.listSuggest = listSuggest;
    this.listFilter = listFilter;
    this.listTag = listTag;
    this.nestedScroll = nestedScroll;
    this.lytEmpty = lytEmpty;
    this.lytResult = lytResult;
    this.lytHint = lytHint;
    this.headerBinding = headerBinding;
    this.toolbar = toolbar;
    this.txtCancel = txtCancel;
    this.inputEdit = inputEdit;
    this.txtSearch = txtSearch;
  }

  public final MarketingBoxView adBox;

  public final TextView hotWordsTitle;

  public final TextView historyTitle;

  public final TextView resultCount;

  public final BKTextView searchButton;

  public final BKFrameLayout searchBar;

  public final LinearLayout lytHistory;

  public final RecyclerView listHistory;

  public final RecyclerView listHot;

  public final RecyclerView listResult;

  public final RecyclerView listSuggest;

  public final RecyclerView listFilter;

  public final RecyclerView listTag;

  public final NestedScrollView nestedScroll;

  public final LinearLayout lytEmpty;

  public final LinearLayout lytResult;

  public final LinearLayout lytHint;

  /**
   * These four fields are not final and start at Java defaults: false for the booleans and 0 for
   * scrollOffset. Each has a matching abstract setter below.
   */
  public boolean isEditing;

  public boolean hasMore;

  public boolean isLoading;

  public int scrollOffset;

  /**
   * The only field that is another binding rather than a view. It is set once in the constructor
   * and is final like the view fields.
   */
  public final RetryButtonBinding headerBinding;

  public final CenteredTitleBar toolbar;

  public final TextView txtCancel;

  public final EditText inputEdit;

  public final TextView txtSearch;

  /**
   * All four setters are abstract. What they change, beyond whatever the subclass does, is not
   * defined in this class.
   */
  public abstract void setIsEditing(boolean value);

  public abstract void setHasMore(boolean value);

  public abstract void setIsLoading(boolean value);

  public abstract void setScrollOffset(int value);
}
