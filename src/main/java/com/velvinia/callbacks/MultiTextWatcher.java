/*
 * One TextWatcher class serving several text inputs, where the int type picks both how the Object
 * target is cast and what runs on each change. onTextChanged holds most of the behaviour: clear
 * buttons on search fields, a voice button, confirm and submit buttons enabled from trimmed text,
 * and a character count. afterTextChanged acts only for type 4, refreshing a ClearEditText's clear
 * icon, and beforeTextChanged does nothing. The target must match the class its type expects, or
 * the cast throws ClassCastException.
 */
package com.velvinia.callbacks;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.velvinia.binding.ActivityFeedbackBinding;
import com.velvinia.binding.RefreshListBinding;
import com.c.ui.widget.ClearEditText;
import kotlin.jvm.internal.Intrinsics;
import com.alvanex.Logger2;
import kotlin.reflect.KProperty;
import com.solrenix.film.user.ui.RedeemCodeActivity;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.discover.VodSearchActivity;
import com.solrenix.film.video.ui.video.VideoReportActivity;
import com.text.StringUtils;

public final class MultiTextWatcher implements TextWatcher {

  /**
   * Chooses the branch in onTextChanged and afterTextChanged; pairing it with a target of the
   * wrong class fails at the first text change, not at construction.
   */
  public final int type;
  public final Object target;

  public MultiTextWatcher(Object obj, int i) {
    this.type = i;
    this.target = obj;
  }

  // Text change hooks that do nothing; the watcher methods below do not call them.
  private final void beforeSearchTextChanged(int i, int i2, int i3, CharSequence charSequence) {}

  private final void afterSearchTextChanged(Editable editable) {}

  private final void beforeQueryTextChanged(int i, int i2, int i3, CharSequence charSequence) {}

  private final void afterQueryTextChanged(Editable editable) {}

  private final void beforeRedeemCodeChanged(int i, int i2, int i3, CharSequence charSequence) {}

  private final void beforeMaterialQueryChanged(int i, int i2, int i3, CharSequence charSequence) {}

  private final void beforeClearTextChanged(int i, int i2, int i3, CharSequence charSequence) {}

  private final void onClearTextChanged(int i, int i2, int i3, CharSequence charSequence) {}

  private final void beforeReportTextChanged(int i, int i2, int i3, CharSequence charSequence) {}

  private final void afterRedeemCodeChanged(Editable editable) {}

  private final void afterMaterialQueryChanged(Editable editable) {}

  private final void afterReportTextChanged(Editable editable) {}

  private final void afterFeedbackTextChanged(Editable editable) {}

  private final void beforeFeedbackTextChanged(int i, int i2, int i3, CharSequence charSequence) {}

  private final void afterInputTextChanged(Editable editable) {}

  private final void beforeInputTextChanged(int i, int i2, int i3, CharSequence charSequence) {}

  @Override
  public final void afterTextChanged(Editable editable) {
    // Type 4 is handled only after the change, so the ClearEditText sees its final content when
    // refreshing its clear icon; onTextChanged does nothing for that type.
    switch (this.type) {

      case 4:
        int unset;
        ClearEditText clearEditText = (ClearEditText) this.target;
        unset = ClearEditText.UNSET;
        clearEditText.updateClearDrawable();
        return;
      default:
        return;
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    switch (this.type) {
      default:
    }
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    // These defaults are shared by the branches: GONE is the fallback visibility, 0.5 is the alpha
    // of a disabled submit button, and the empty string is the text used when input is null.
    int visibility = View.GONE;
    float disabledAlpha = 0.5F;
    CharSequence trimmedText = "";
    Object obj = this.target;
    switch (this.type) {
      // Uses the activity's own keyword, not the charSequence argument. The clear button shows
      // only while the search field has focus and the keyword is non-empty; visible results are
      // reset on any edit, and an emptied keyword also sets page state 1.
      case 0: {
        KProperty[] itemProvider2Arr = VodSearchActivity.delegatedProperties;
        VodSearchActivity vodSearchActivity = (VodSearchActivity) obj;
        CharSequence keyword = vodSearchActivity.getKeyword();
        vodSearchActivity.getBinding().setClearVisible(
            vodSearchActivity.getBinding().txtSearch.hasFocus() && keyword.length() > 0);
        if (vodSearchActivity.getBinding().resultVisible) {
          vodSearchActivity.resetSearch();
        }
        if (keyword.length() == 0) {
          vodSearchActivity.getBinding().setPageState(1);
        }
        return;
      }
      // The voice button stays visible, with the go button hidden, only when the view is expanded,
      // the query is empty and the voice button is already visible; otherwise it becomes GONE.
      // Because the check reads its current visibility, this branch does not make a hidden voice
      // button visible again.
      case 1: {
        SearchView searchView = (SearchView) obj;
        boolean empty = TextUtils.isEmpty(searchView.getQuery());
        searchView.setSubmitButtonEnabled(searchView.isSubmitButtonEnabled());
        if (!searchView.isIconified() && empty && searchView.findViewById(androidx.appcompat.R.id.search_voice_btn).getVisibility() == View.VISIBLE) {
          searchView.findViewById(androidx.appcompat.R.id.search_go_btn).setVisibility(View.GONE);
          visibility = View.VISIBLE;
        }
        searchView.findViewById(androidx.appcompat.R.id.search_voice_btn).setVisibility(visibility);
        searchView.setIconifiedByDefault(searchView.isIconfiedByDefault());
        searchView.setSubmitButtonEnabled(searchView.isSubmitButtonEnabled());
        charSequence.toString();
        return;
      }
      // Trims the input and enables the confirm button only if something remains; null input keeps
      // the empty default, so the button is disabled. Example: "  AB12 " trims to length 4 and
      // enables it, while "   " trims to length 0 and disables it.
      case 2: {
        if (charSequence != null) {
          CharSequence trimmed = StringUtils.trim(charSequence);
          if (trimmed != null) {
            CharSequence text = trimmed.toString();
            if (text != null) {
              trimmedText = text;
            }
          }
        }
        int stable = RedeemCodeActivity.STABLE;
        ((RedeemCodeActivity) obj).getViewBinding().btnConfirm.setEnabled(trimmedText.length() > 0);
        return;
      }
      // Unlike the trimming branches, this uses the raw length, so text of only spaces still shows
      // the clear button; empty text hides it with GONE.
      case 3:
        ((com.google.android.material.search.SearchView) obj).findViewById(com.google.android.material.R.id.search_view_clear_button).setVisibility(
            charSequence.length() > 0 ? View.VISIBLE : visibility);
        return;
      case 4:
        break;
      // Reads the activity's input view rather than charSequence, trims that text and formats its
      // length into the tip string as the one argument; for example " hello " gives a count of 5.
      case 5: {
        KProperty[] itemProvider2Arr = VideoReportActivity.properties;
        VideoReportActivity videoReportActivity = (VideoReportActivity) obj;
        Editable text = ((EditText) videoReportActivity.inputView.getValue()).getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        int length = StringUtils.trim(text).toString().length();
        TextView countView = (TextView) videoReportActivity.countView.getValue();
        String tip = videoReportActivity.getString(R.string.common_input_tip_count);
        Intrinsics.checkNotNullExpressionValue(tip, "getString(...)");
        Logger2.setFormattedText(new Object[]{length}, 1, tip, countView);
        break;
      }
      // Same trimming as type 2, and it also sets the alpha: "ok" gives an enabled button at alpha
      // 1.0, while "  " or null gives a disabled one at alpha 0.5.
      case 6: {
        if (charSequence != null) {
          CharSequence trimmed = StringUtils.trim(charSequence);
          if (trimmed != null) {
            CharSequence text = trimmed.toString();
            if (text != null) {
              trimmedText = text;
            }
          }
        }
        RefreshListBinding feedbackBinding = (RefreshListBinding) obj;
        feedbackBinding.submitButton.setEnabled(trimmedText.length() > 0);
        feedbackBinding.submitButton.setAlpha(trimmedText.length() > 0 ? 1.0F : disabledAlpha);
        return;
      }
      // Any type outside 0 to 6 expects an ActivityFeedbackBinding target (the video comment sheet's,
      // kind 7) and mirrors case 6 (the clip comment sheet's RefreshListBinding).
      default: {
        if (charSequence != null) {
          CharSequence trimmed = StringUtils.trim(charSequence);
          if (trimmed != null) {
            CharSequence text = trimmed.toString();
            if (text != null) {
              trimmedText = text;
            }
          }
        }
        // A target that is not an ActivityFeedbackBinding throws ClassCastException here, after
        // the trimming above has run.
        ActivityFeedbackBinding listBinding = (ActivityFeedbackBinding) obj;
        listBinding.submitButton.setEnabled(trimmedText.length() > 0);
        listBinding.submitButton.setAlpha(trimmedText.length() > 0 ? 1.0F : disabledAlpha);
        return;
      }
    }
  }
}
