/*
 * Toggles a ReadMoreTextView between two texts on each click, using a boolean flag that starts
 * false. While the flag is false it applies the text given to the constructor. While it is true it
 * applies the view's original text with its less label appended, built once and cached. The flag
 * flips after every click. Mode 0 does only this, while any other mode also logs the less label
 * and reports the pre-toggle flag to the view's expand listener.
 */
package com.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;
import com.b.tv.ReadMoreTextView;

public final class ClickListener implements View.OnClickListener {
    public final AppCompatTextView view;
    public final CharSequence fullText;
    // Selects which ReadMoreTextView variant the view is.
    public final int mode;

    /**
     * Starts false, so the first click applies the construction-time text; both branches flip it
     * after every click.
     */
    public boolean expanded;
    /**
     * Built lazily on the first click while expanded is true and reused afterwards, so later
     * changes to the view's originalText or lessLabel are not picked up.
     */
    public CharSequence cachedText;

    public ClickListener(AppCompatTextView view, CharSequence fullText, int mode) {
        this.mode = mode;
        this.view = view;
        this.fullText = fullText;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // Only the clicked-view parameter is null-checked; the stored field is what gets
                // cast and updated, so it must be a ReadMoreTextView.
                Intrinsics.checkNotNullParameter(view, "view");
                if (this.expanded) {
                    if (cachedText == null) {
                        var text = ((ReadMoreTextView) this.view).lessLabel;
                        CharSequence shownText;
                        // A null or empty less label means the original text is cached as is, with
                        // nothing appended.
                        if (text == null || text.length() == 0) {
                            shownText = ((ReadMoreTextView) this.view).originalText;
                        } else {
                            var text2 = ((ReadMoreTextView) this.view).originalText;
                            text = ((ReadMoreTextView) this.view).lessLabel;
                            Intrinsics.checkNotNull(text);
                            shownText = ReadMoreTextView.appendLabel(text, text2, ((ReadMoreTextView) this.view).lessLabelStyle);
                        }
                        this.cachedText = shownText;
                    }
                    ReadMoreTextView.applyText(((ReadMoreTextView) this.view), cachedText);
                } else {
                    ReadMoreTextView.applyText(((ReadMoreTextView) this.view), fullText);
                }
                this.expanded = !this.expanded;
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                if (this.expanded) {
                    if (cachedText == null) {
                        var text = ((com.b.tv.ReadMoreTextView) this.view).lessLabel;
                        CharSequence shownText;
                        if (text == null || text.length() == 0) {
                            shownText = ((com.b.tv.ReadMoreTextView) this.view).originalText;
                        } else {
                            text = ((com.b.tv.ReadMoreTextView) this.view).lessLabel;
                            com.net.ping.AppUtils.logError("mLessText " + text + " " + (text != null ? text.length() : null));
                            var text2 = ((com.b.tv.ReadMoreTextView) this.view).originalText;
                            text = ((com.b.tv.ReadMoreTextView) this.view).lessLabel;
                            Intrinsics.checkNotNull(text);
                            shownText = com.b.tv.ReadMoreTextView.appendLabel(text, text2, ((com.b.tv.ReadMoreTextView) this.view).lessLabelStyle);
                        }
                        this.cachedText = shownText;
                    }
                    com.b.tv.ReadMoreTextView.applyText(((com.b.tv.ReadMoreTextView) this.view), this.cachedText);
                } else {
                    com.b.tv.ReadMoreTextView.applyText(((com.b.tv.ReadMoreTextView) this.view), this.fullText);
                }

                // The listener receives the flag before the toggle below, e.g. true on a click
                // that applies the cached text.
                var expandListener = ((com.b.tv.ReadMoreTextView) this.view).getExpandListener();
                if (expandListener != null) {
                    expandListener.invoke(Boolean.valueOf(this.expanded));
                }
                this.expanded = !this.expanded;
                break;
        }
    }
}
