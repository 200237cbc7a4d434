/*
 * Holds the views of one thread list item, looked up once when the holder is created. Most views
 * are found from the item root, while the thumbnail and the full-screen button are found inside
 * the VideoThreadView. The holder stores itself as the root view's tag, so code that has only the
 * view can get back to it.
 */
package com.bradanix;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;
import com.solrenix.film.video.widget.component.VideoThreadView;

public final class ThreadViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout container;
    public final TextView descView;
    public final TextView fullButton;
    public final LinearLayout infoLayout;
    public final TextView linkView;
    public final ImageView thumbView;
    public final TextView titleView;
    /**
     * The only mutable field; this class never sets it, so it stays 0 until a caller assigns it.
     */
    public int viewType;
    public final VideoThreadView tiktokView;

    public ThreadViewHolder(View view) {
        super(view);
        // Each lookup is checked for null, so a layout missing any of these ids fails here, when
        // the holder is created, rather than later during binding.
        View findViewById = view.findViewById(R.id.container);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.container = (FrameLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.tiktok_View);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.tiktokView = (VideoThreadView) findViewById2;
        // Searched within tiktokView, which therefore has to be assigned before this lookup.
        View findViewById3 = this.tiktokView.findViewById(R.id.iv_thumb);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.thumbView = (ImageView) findViewById3;
        View findViewById4 = this.tiktokView.findViewById(R.id.btn_full);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.fullButton = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.lyt_info);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.infoLayout = (LinearLayout) findViewById5;
        View findViewById6 = view.findViewById(R.id.txt_title);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.titleView = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.txt_desc);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.descView = (TextView) findViewById7;
        View findViewById8 = view.findViewById(R.id.txt_link);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.linkView = (TextView) findViewById8;
        view.setTag(this);
    }
}
