/*
 * Caches the image and title views of an app row when the holder is created, so binding code can
 * reach them without repeated lookups. It also keeps a reference to the adapter that created it.
 */
package com.user.account.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.user.R;

public final class AppViewHolder extends RecyclerView.ViewHolder {

    public final MixedItemAdapter presenter;
    public final ShapeableImageView imageView;
    public final TextView titleView;

    public AppViewHolder(MixedItemAdapter presenter, View itemView) {
        super(itemView);
        this.presenter = presenter;
        // Each lookup result is null-checked, so a layout without img_app or txt_title fails here
        // at construction rather than later during binding.
        View findViewById = itemView.findViewById(R.id.img_app);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.imageView = (ShapeableImageView) findViewById;

        View findViewById2 = itemView.findViewById(R.id.txt_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.titleView = (TextView) findViewById2;

    }

}
