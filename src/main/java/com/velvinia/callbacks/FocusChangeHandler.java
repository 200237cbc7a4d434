package com.velvinia.callbacks;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/*
import com.inputs.FocusField;
import com.inputs.InputField;
*/
import com.lantavel.KeyboardUtils;
import com.solrenix.film.video.ui.discover.VodSearchActivity;

/**
 * The target's type depends on the index: search activity, InputField, FocusField, or an EditText
 * array; a mismatch throws ClassCastException.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int index;
    public final Object target;

    public FocusChangeHandler(Object target, int i) {
        index = i;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Object target = this.target;
        switch (index) {
            case 0:
                {
                    VodSearchActivity activity = (VodSearchActivity) target;
                    if (hasFocus) {
                        View txtSearch = activity.getBinding().txtSearch;
                        // The field is made focusable before requestFocus, since a non-focusable
                        // view ignores the request.
                        txtSearch.setFocusable(true);
                        txtSearch.setFocusableInTouchMode(true);
                        txtSearch.requestFocus();
                        Context context = txtSearch.getContext();
                        InputMethodManager systemService = context.getSystemService(InputMethodManager.class);
                        if (systemService != null) {
                            // Flag 2 is passed to showSoftInput as given.
                            systemService.showSoftInput(txtSearch, 2);
                        }
                    } else {
                        EditText txtSearch = activity.getBinding().txtSearch;
                        KeyboardUtils.hide(txtSearch);
                    }
                    // Suggestions show only while focused with a non-empty keyword, so losing
                    // focus always hides them.
                    activity.getBinding().setShowSuggestion(hasFocus && activity.getKeyword().length() > 0);
                    if (activity.getBinding().mShowSuggestion) {
                        activity.showSuggestions();
                    }
                    return;
                }
            case 1:
                {
                    // Left out: copies a library's internal input-field focus handling (InputField, no public class); the app never builds kind 1.
                    /*
                    InputField field = (InputField) target;
                    field.applyState(field.currentState());
                    return;
                    */
                    throw new UnsupportedOperationException("kind 1");
                }
            case 2:
                {
                    // Left out: copies a library's internal field focus handling (FocusField, no public class); the app never builds kind 2.
                    /*
                    FocusField field = (FocusField) target;
                    field.focused = hasFocus;
                    field.refresh();
                    // Losing focus also clears the highlight and the touched mark.
                    if (!hasFocus) {
                        field.setHighlighted(false);
                        field.touched = false;
                    }
                    return;
                    */
                    throw new UnsupportedOperationException("kind 2");
                }
            default:
                {
                    // Hide the keyboard only when none of the grouped fields keeps focus
                    EditText[] texts = (EditText[]) target;
                    // An empty array never returns early, so the keyboard is hidden.
                    for (EditText text : texts) {
                        if (text.hasFocus()) {
                            return;
                        }
                    }
                    InputMethodManager systemService = view.getContext().getSystemService(InputMethodManager.class);
                    if (systemService != null) {
                        systemService.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    return;
                }
        }
    }
}
