/*
 * Holds the views found under a ShadowLayout root: a close-button image and six text views,
 * located by a single bind call that checks each required id in turn. The first id whose lookup
 * returns null ends the labelled block and is reported in a NullPointerException. The lyt_desc
 * container must exist but is not kept. Once every id is found, the root view is stored as given.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lihang.ShadowLayout;
import com.solrenix.film.video.R;

public final class VodDetailInfoBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Typed as View, even though bind requires the root to be a ShadowLayout.
     */
    private final View rootView;

    public final ImageView btnClose;
    public final TextView actorText;
    public final TextView dateText;
    public final TextView descText;
    public final TextView directorText;
    public final TextView generalText;
    public final TextView titleText;

    public VodDetailInfoBinding(View rootView, ImageView btnClose, TextView actorText, TextView dateText, TextView descText,
            TextView directorText, TextView generalText, TextView titleText) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.actorText = actorText;
        this.dateText = dateText;
        this.descText = descText;
        this.directorText = directorText;
        this.generalText = generalText;
        this.titleText = titleText;
    }

    @NonNull
    public static VodDetailInfoBinding bind(@NonNull View view) {

        // id always holds the last id looked up, so the error message names exactly the view that
        // was missing.
        int id;
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.lyt_desc;
            // Only presence is checked here; the layout that is found is discarded.
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }

            id = R.id.txt_actor;
            TextView actorText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (actorText == null) {
                break missingId;
            }

            id = R.id.txt_date;
            TextView dateText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.txt_desc;
            TextView descText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.txt_director;
            TextView directorText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (directorText == null) {
                break missingId;
            }

            id = R.id.txt_general;
            TextView generalText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (generalText == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            // This cast runs after every lookup has succeeded, so a root that is not a
            // ShadowLayout throws ClassCastException instead of returning a binding.
            ShadowLayout rootView = (ShadowLayout) view;
            return new VodDetailInfoBinding(view, btnClose, actorText, dateText, descText, directorText, generalText,
                    titleText);
        }
        // Example: if txt_date is absent, the checks for btn_close, lyt_desc and txt_actor pass,
        // id holds R.id.txt_date, and its resource name goes into the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
