/*
 * Static binding adapters for view state and tap actions. Visibility goes through setVisible, and
 * the text setter builds on it. The many link setters all forward to setRoute. Its click handler
 * reads the context at tap time and passes the parsed url to the Router first, then hands an
 * absolute address that the router declines to the external opener.
 */
package com.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.router.Router;
import com.b.rv.itemtype.ViewHolder;

import java.util.Collections;
import java.util.Set;

/**
 * Binding adapters shared by the binding classes: visibility and view states, and links that a
 * tap opens through the app's router.
 */
public final class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    public static void setVisible(View view, boolean visible) {
        // GONE is used rather than INVISIBLE, so a hidden view leaves no gap in its layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Its callers (the episode-list and speed rows) hand in the row's root with the row's open or
     * selected flag, as the twin episode row binding does through setSelected: every row stays
     * shown, so an unchosen one can be tapped, and the flag marks the chosen row.
     */
    public static void setVisibleOrGone(View view, boolean visible) {
        view.setSelected(visible);
    }

    public static void setVisibleIfNotEmpty(View view, String text) {
        // Null and "" hide the view; any other text, even a single space, shows it.
        setVisible(view, text != null && !text.isEmpty());
    }

    public static void setTextOrHide(TextView view, String text) {
        // The text is set before visibility is decided, so even a hidden view holds the latest
        // text.
        view.setText(text);
        setVisibleIfNotEmpty(view, text);
    }

    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setActivated(View view, boolean activated) {
        view.setActivated(activated);
    }

    /** Sets one compound drawable of the text: 0 start, 1 top, 2 end, 3 bottom; 0 clears it. */
    public static void setDrawable(TextView view, int position, int resId) {
        Drawable drawable = resId == 0 ? null : ContextCompat.getDrawable(view.getContext(), resId);
        // Reading the current four drawables first keeps the other three slots. For example,
        // position 2 replaces only the end drawable. A position outside 0 to 3 throws.
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        drawables[position] = drawable;
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /** A tap on the view opens the url (a route such as "user/login" or a full link); empty clears it. */
    public static void setRoute(View view, String url) {
        // Clearing the listener alone would leave the view clickable, so clickable is reset too. A
        // recycled view then stops taking taps and showing press feedback.
        if (url == null || url.isEmpty()) {
            view.setOnClickListener(null);
            view.setClickable(false);
            return;
        }
        // Setting a listener makes the view clickable again.
        view.setOnClickListener(v -> open(v.getContext(), url));
    }

    public static void bindRoute(View view, String url) {
        setRoute(view, url);
    }

    public static void setUrl(View view, String url) {
        setRoute(view, url);
    }

    public static void bindUrl(View view, String url) {
        setRoute(view, url);
    }

    public static void setLinkUrl(View view, String url) {
        setRoute(view, url);
    }

    public static void setClickUrl(View view, String url) {
        setRoute(view, url);
    }

    public static void setDataUrl(View view, String url) {
        setRoute(view, url);
    }

    public static void setBackgroundUrl(View view, String url) {
        setRoute(view, url);
    }

    public static void setTrackPage(View view, String url) {
        setRoute(view, url);
    }

    public static void bindLink(View view, String url) {
        setRoute(view, url);
    }

    public static void setText(View view, String url) {
        setRoute(view, url);
    }

    /** A tap shares the url as plain text through the system chooser; empty clears it. */
    public static void bindShareUrl(View view, String url) {
        if (url == null || url.isEmpty()) {
            view.setOnClickListener(null);
            view.setClickable(false);
            return;
        }
        view.setOnClickListener(v -> {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, url);
            // A null title leaves the chooser with its default heading.
            Intent chooser = Intent.createChooser(send, null);
            Context context = v.getContext();
            // Starting an activity from a non-activity context needs a new task, or startActivity
            // throws.
            if (!(context instanceof Activity)) {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(chooser);
        });
    }

    /** Hands the item to the holder's view when that view takes items. */
    public static void itemViewBind(ViewHolder holder, Object item) {
        View view = holder.getView();
        if (view instanceof ItemCallback) {
            ((ItemCallback) view).onItemChanged(item);
        }
    }

    /** Emoji the platform renders itself (android.text.EmojiConsistency, API 34+), else none. */
    @SuppressWarnings("unchecked")
    public static Set<int[]> defaultEmojiSet() {
        try {
            // The class is looked up by name, so the call resolves only where the class exists.
            // Any failure falls through to the empty set.
            Object set = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet").invoke(null);
            if (set instanceof Set) {
                return (Set<int[]>) set;
            }
        } catch (Throwable ignored) {
            // Older platforms have no such class.
        }
        // The empty set is immutable, so callers cannot add to it.
        return Collections.emptySet();
    }

    private static void open(Context context, String url) {
        // Example: "user/login" has no scheme, so if the router declines it nothing opens. An
        // address with a scheme that the router declines goes to openExternal.
        Uri uri = Uri.parse(url);
        if (!Router.INSTANCE.open(context, uri, null) && uri.isAbsolute()) {
            Router.INSTANCE.openExternal(context, uri);
        }
    }
}
