/*
 * Binds the history-selection row layout, exposing its cover image and title views and a film
 * value held in mVod. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_history_vod_select layout,
 * and the overloads without a binding component pass null. getItem and setItem give the film a
 * second name: reads come from mVod and writes go through the abstract setVod.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;

public abstract class HistoryVodSelectItemBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView cover;
    @NonNull
    public final TextView title;

    /**
     * Only getItem reads this field here and nothing in this class writes it, so what it holds
     * depends on the concrete setVod.
     */
    public VodCommon mVod;

    public HistoryVodSelectItemBinding(View view, ShapeableImageView cover, TextView title) {
        // No binding component, and zero observable local fields to track.
        super(null, view, 0);
        this.cover = cover;
        this.title = title;
    }

    public abstract void setVod(@Nullable VodCommon vod);

    @NonNull
    public static HistoryVodSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static HistoryVodSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The null argument picks the bindingComponent overload, so the row is inflated with no
        // parent and is not attached.
        return inflate(inflater, null);
    }
    public static HistoryVodSelectItemBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static HistoryVodSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HistoryVodSelectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_history_vod_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static HistoryVodSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
        return (HistoryVodSelectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_history_vod_select, null, false, bindingComponent);
    }
    @Deprecated
    public static HistoryVodSelectItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind checks the view against the item_history_vod_select layout before
        // the result is cast to this type.
        return (HistoryVodSelectItemBinding)bind(bindingComponent, view, R.layout.item_history_vod_select);
    }

    /** The row's film, as the history screen names it. */
    public VodCommon getItem() {
        return mVod;
    }

    /**
     * Forwards to setVod, so writing through either name updates the row the same way.
     */
    public void setItem(@Nullable VodCommon item) {
        setVod(item);
    }
}
