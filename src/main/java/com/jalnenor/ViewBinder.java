/*
 * Holds the rating form's views as final fields given by the caller. Nothing is looked up here, so
 * the caller must pass views from the same inflated layout, and getRoot returns the root it was
 * given.
 */
package com.jalnenor;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the rating form: the rating bar, the group that holds it, and the content input.
 */
public final class ViewBinder implements ViewBinding {
  private final View rootView;

  public final RatingBar ratingBar;

  /**
   * Hidden when the form takes no rating.
   */
  public final View ratingGroup;

  public final EditText contentEdit;

  public ViewBinder(View rootView, RatingBar ratingBar, View ratingGroup, EditText contentEdit) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.ratingGroup = ratingGroup;
    this.contentEdit = contentEdit;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
