/*
 * Turns the score's HTML markup into styled text before the shared text setter shows it.
 */
package com.bindingutil;

import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.text.TextBindingAdapter;

/** Text setters of the detail bindings. */
public final class ViewBindings {

    private ViewBindings() {
    }

    /** Shows the detail's score text, which marks the score up in HTML (VodDetail.getKScoreText). */
    public static void setScore(TextView view, CharSequence score) {
        // A null score reaches the setter as null instead of being parsed.
        TextBindingAdapter.setText(view, score == null ? null : HtmlCompat.fromHtml(score.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
