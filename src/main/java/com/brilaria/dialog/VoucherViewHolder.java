/*
 * Holds the img_voucher ImageView of one RecyclerView row, found once when the holder is built.
 */
package com.brilaria.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.sb.R;

public final class VoucherViewHolder extends RecyclerView.ViewHolder {
    public final ImageView voucherImage;

    public VoucherViewHolder(View view) {
        super(view);
        View image = view.findViewById(R.id.img_voucher);
        // Throws if the row layout has no img_voucher, so a wrong layout fails here rather than on
        // later use.
        Intrinsics.checkNotNullExpressionValue(
                image,
                "findViewById(...)"
        );
        this.voucherImage = (ImageView) image;
    }
}
