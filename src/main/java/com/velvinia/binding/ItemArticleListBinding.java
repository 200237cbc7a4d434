/*
 * Declares the abstract data binding for the article list item layout, which holds its cover
 * image, summary and title views and the article to show. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_article_list. Both bind overloads end in
 * ViewDataBinding.bind with the same layout, and the result is cast to this type.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleCommon;

public abstract class ItemArticleListBinding extends ViewDataBinding {
  /**
   * Article to display; it stays null until something assigns it.
   */
  public ArticleCommon mArticle;

  public final ShapeableImageView cover;

  public final TextView summary;

  public final TextView title;

  public ItemArticleListBinding(View _root, ShapeableImageView cover, TextView summary,
      TextView title) {
    // Passes no binding component and zero observable local fields to the base class.
    super(null, _root, 0);
    this.cover = cover;
    this.summary = summary;
    this.title = title;
  }

  /**
   * Delegates with no component.
   */
  @NonNull
  public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params from a parent are applied and the view is not
    // attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, so a change of layout resource has to
    // be made in both.
    return (ItemArticleListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_article_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemArticleListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_article_list, null, false, component);
  }

  public static ItemArticleListBinding bind(@NonNull View view) {
    // The view is expected to be the root of an item_article_list layout, since the library looks
    // the binding up by that layout id.
    return bind(view, null);
  }

  @Deprecated
  public static ItemArticleListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArticleListBinding) ViewDataBinding.bind(component, view, R.layout.item_article_list);
  }
}
