/*
 * Abstract data-binding base for the item_vod_timeline layout. It keeps a required SimpleVodList
 * child in a final field and holds the VodTimeline being shown in mTimeline. The static inflate
 * and bind helpers all route through ViewDataBinding with the item_vod_timeline layout id and cast
 * the result.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.c.ui.widget.SimpleVodList;
import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodTimeline;

public abstract class ItemVodTimelineBinding extends ViewDataBinding {



    public final SimpleVodList vodList;
        public VodTimeline mTimeline;
    public ItemVodTimelineBinding(View root
        , SimpleVodList vodList
        ) {
        // A null binding component and zero local field count are passed up, so this base tracks
        // no observable fields of its own.
        super(null, root, 0);
        this.vodList = vodList;
    }

    @NonNull
    public static ItemVodTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemVodTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that inflates detached, with a null parent and attachToRoot
        // false.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemVodTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemVodTimelineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_timeline, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemVodTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemVodTimelineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_timeline, null, false, component);
    }

    public static ItemVodTimelineBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ItemVodTimelineBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be inflated from item_vod_timeline; the cast assumes the binding
        // found for it extends this class.
        return (ItemVodTimelineBinding) ViewDataBinding.bind(component, view, R.layout.item_vod_timeline);
    }
}
