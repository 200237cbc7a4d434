/*
 * Handles the search field's editor action: with a non-empty keyword it moves focus from the field
 * to a dummy view, hides the keyboard, saves the keyword to history and runs a search. It returns
 * true whatever the action ID or keyword, so the action is consumed even when nothing happens.
 */
package com.velvinia.callbacks;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.discover.VodSearchActivity;
import com.lantavel.KeyboardUtils;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

  public final VodSearchActivity activity;

  public SearchEditorActionListener(VodSearchActivity vodSearchActivity) {
    this.activity = vodSearchActivity;
  }



  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
    VodSearchActivity vodSearchActivity = this.activity;
    KProperty[] itemProvider2Arr = VodSearchActivity.delegatedProperties;
    String keyword = vodSearchActivity.getKeyword();
    // An empty keyword skips every step, so no empty entry is saved or searched.
    if (keyword.length() > 0) {
      vodSearchActivity.getBinding().txtSearch.clearFocus();
      vodSearchActivity.getBinding().dummyFocusView.requestFocus();
      EditText editText = vodSearchActivity.getBinding().txtSearch;
      Intrinsics.checkNotNullExpressionValue(editText, "txtSearch");
      KeyboardUtils.hideKeyboard(editText);
      vodSearchActivity.saveSearchHistory(keyword);
      vodSearchActivity.searchVods(true, true);
    }
    return true;
  }
}
