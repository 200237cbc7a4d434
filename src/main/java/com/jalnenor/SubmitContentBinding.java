/*
 * Binds a content submission form made of a submit button, a text input and a count label, which
 * the form's code reads and writes. bind looks up each of the three IDs and throws a
 * NullPointerException naming the first one not found.
 */
package com.jalnenor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import androidx.viewbinding.ViewBinding;
import com.ncatD5943251103.t103045.R;
import androidx.viewbinding.ViewBindings;

public final class SubmitContentBinding implements ViewBinding {
  private final View rootView;

  /**
   * The submit button
   */
  public final BKTextView btnSubmit;

  /**
   * Resolved from txt_content; it must be an EditText in the layout or bind fails with
   * ClassCastException.
   */
  public final EditText contentInput;

  public final TextView countText;

  public SubmitContentBinding(View rootView, BKTextView btnSubmit, EditText contentInput, TextView countText) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.contentInput = contentInput;
    this.countText = countText;
  }

  /**
   * Bind view
   */
  @NonNull
  public static SubmitContentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, which names the missing view in the exception.
    int id;
    missingId: {
      id = R.id.btn_submit;
      BKTextView btnSubmit = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.txt_content;
      EditText contentInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The root must be a BKLinearLayout; the cast throws otherwise, even after every child
      // lookup has passed.
      BKLinearLayout root = (BKLinearLayout) rootView;
      return new SubmitContentBinding(rootView, btnSubmit, contentInput, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
