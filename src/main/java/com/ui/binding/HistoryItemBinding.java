/*
 * Wraps the views of a history row: a history button and two texts. bind() checks the required
 * child ids of an inflated root in fixed order and either builds the binding or throws naming the
 * first absent id. The constructor only stores its arguments, and getRoot returns the root.
 */
package com.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKLinearLayout;
import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HistoryItemBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final TextView historyButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView extText;

  public HistoryItemBinding(View rootView, @NonNull TextView historyButton, @NonNull TextView descText,
      @NonNull TextView extText) {
    this.rootView = rootView;
    this.historyButton = historyButton;
    this.descText = descText;
    this.extText = extText;
  }

  @NonNull
  public static HistoryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is set before each lookup, so when one returns null the break leaves id pointing at that
    // view; a missing txt_ext, for example, is reported by name and txt_title is never searched.
    missingId: {
      id = R.id.btn_history;
      TextView historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_ext;
      TextView txtExt = ViewBindings.findChildViewById(rootView, id);
      if (txtExt == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // the root view must be a BKLinearLayout
      BKLinearLayout root = (BKLinearLayout) rootView;
      // txt_desc and txt_ext map to descText and extText; both are TextViews, so swapping their
      // positions here would compile but mislabel the fields.
      return new HistoryItemBinding(rootView, historyButton, txtDesc, txtExt);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
