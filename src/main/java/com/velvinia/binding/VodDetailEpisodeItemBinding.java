/*
 * Connects the item_vod_detail_episode layout to a LottieAnimationView and a VodEpisodeItem value.
 * inflate creates the view tree and bind wraps one that already exists. The non-deprecated
 * overloads only supply defaults and forward, so every path reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodEpisodeItem;

public abstract class VodDetailEpisodeItemBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animation;
    /**
     * Public field with no setter: it keeps whatever a caller last assigned and is null before
     * that.
     */
    public VodEpisodeItem episode;

    public VodDetailEpisodeItemBinding(View _root, LottieAnimationView animation) {
        // No component and zero observed local fields go to ViewDataBinding, and the animation
        // view comes from the subclass that built the tree.
        super(null, _root, 0);
        this.animation = animation;
    }

    @NonNull
    public static VodDetailEpisodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses a null binding component; root and attachToRoot pass straight through.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static VodDetailEpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the new tree is left detached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static VodDetailEpisodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_detail_episode, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static VodDetailEpisodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_detail_episode, root, attachToRoot, _bindingComponent);
    }

    public static VodDetailEpisodeItemBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static VodDetailEpisodeItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Throws ClassCastException if the view's layout is bound to another class.
        return (VodDetailEpisodeItemBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_vod_detail_episode);
    }
}
