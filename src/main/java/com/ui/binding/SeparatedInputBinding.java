/*
 * Gives typed access to a code-entry screen: a confirm button, a title bar and a SeparatedEditText
 * input. bind() checks the required child ids of an inflated root in fixed order and either builds
 * the binding or throws naming the first absent id. The constructor only stores its arguments.
 */
package com.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.widget.CenteredTitleBar;
import com.core.lib.separatededittext.SeparatedEditText;
import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SeparatedInputBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final CenteredTitleBar titleBar;

  @NonNull
  public final SeparatedEditText inputText;

  public SeparatedInputBinding(View rootView, @NonNull TextView confirmButton,
      @NonNull CenteredTitleBar titleBar, @NonNull SeparatedEditText inputText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.titleBar = titleBar;
    this.inputText = inputText;
  }

  @NonNull
  public static SeparatedInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the failing id; with
    // txt_input absent, for example, txt_title is never searched and the message names txt_input.
    missingId: {
      id = R.id.btn_confirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      // The txt_input child is a SeparatedEditText and is exposed as inputText.
      id = R.id.txt_input;
      SeparatedEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // the root view must be a LinearLayout
      LinearLayout root = (LinearLayout) rootView;
      return new SeparatedInputBinding(rootView, confirmButton, titleBar, inputText);
    }
    // This is only reached after a null lookup; getResourceName turns the stored id into a
    // readable name for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
