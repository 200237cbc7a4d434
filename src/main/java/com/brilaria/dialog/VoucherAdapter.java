/*
 * RecyclerView adapter over a list of ItemVoucher objects that shows each voucher's static image
 * in an item_dialog_voucher row. onBindViewHolder builds an image request for each position, using
 * the app logo as placeholder, error and fallback image, and hands it to the view's image loader.
 */
package com.brilaria.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.c.data.StaticImage;
import com.helpers.ViewHelpers;
import com.lantemex.AppImageLoader;
import com.request.ImageRequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.ItemVoucher;

import java.util.ArrayList;

public final class VoucherAdapter extends RecyclerView.Adapter {
    /**
     * Holds ItemVoucher objects; getItemCount reports its size, so the pager shows one page per
     * entry.
     */
    public final ArrayList vouchers = new ArrayList();

    public VoucherAdapter(VoucherDialog dialog) {
    }

    @Override
    public final int getItemCount() {
        return this.vouchers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VoucherViewHolder voucherViewHolder = (VoucherViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(voucherViewHolder, "holder");
        // The item is looked up by the holder's binding adapter position rather than by the i
        // parameter.
        StaticImage imageStatic = ((ItemVoucher) this.vouchers.get(voucherViewHolder.getBindingAdapterPosition())).getImageStatic();
        ImageView imageView = voucherViewHolder.voucherImage;
        AppImageLoader imageLoader = ViewHelpers.getImageLoader(imageView, "getContext(...)");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context);
        imageRequestBuilder.url = imageStatic.imageUrl();
        // Tracking parameters are built from the request, the view and the image, with the two
        // labels passed as they stand.
        imageRequestBuilder.trackParams = ViewHelpers.buildTrackParams(imageRequestBuilder, imageView, imageStatic, "group", "imageIndex");
        // The same logo covers loading, failure and the fallback case.
        imageRequestBuilder.setPlaceholder(R.mipmap.sb_logo);
        imageRequestBuilder.setPlaceholder(R.mipmap.sb_logo);
        imageRequestBuilder.setErrorImage(R.mipmap.sb_logo);
        imageRequestBuilder.setFallback(R.mipmap.sb_logo);
        imageLoader.load(imageRequestBuilder.build());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dialog_voucher, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new VoucherViewHolder(inflate);
    }
}
