/*
 * Holds the child views of one video card row for a RecyclerView. The views are found by id once
 * in the constructor, so binding code can use the fields directly instead of searching the view
 * tree again.
 */
package com.bradanix;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.video.R;

public final class VideoCardViewHolder extends RecyclerView.ViewHolder {
    /**
     * Fields are filled only in the constructor and never reassigned.
     */
    public final ImageView avatarImage;
    public final ImageView coverImage;
    public final TextView markText;
    public final TextView nameText;
    public final TextView seeText;
    public final TextView titleText;
    public final ImageView videoIcon;
    public final LinearLayout userLayout;

    /**
     * Each lookup must match the layout's view type, or the cast throws ClassCastException. An id
     * that is absent from the inflated layout makes findViewById return null, and that field then
     * stays null.
     */
    public VideoCardViewHolder(View view) {
        super(view);
        // The container and cover views are found and cast but not kept in fields.
        View findViewById = view.findViewById(R.id.lyt_container);
        LinearLayout linearLayout = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.lyt_cover);
        FrameLayout frameLayout = (FrameLayout) findViewById2;
        View findViewById3 = view.findViewById(R.id.img_cover);
        this.coverImage = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.img_vd);
        this.videoIcon = (ImageView) findViewById4;
        View findViewById5 = view.findViewById(R.id.txt_mk);
        this.markText = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.txt_title);
        this.titleText = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.lyt_user);
        this.userLayout = (LinearLayout) findViewById7;
        View findViewById8 = view.findViewById(R.id.img_avatar);
        this.avatarImage = (ImageView) findViewById8;
        View findViewById9 = view.findViewById(R.id.txt_name);
        this.nameText = (TextView) findViewById9;
        View findViewById10 = view.findViewById(R.id.txt_see);
        this.seeText = (TextView) findViewById10;
    }
}
