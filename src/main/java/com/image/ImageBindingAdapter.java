/*
 * Static binding methods that put an image into an ImageView or toggle a Lottie animation. All
 * loading goes through two Logger2 calls: loadImage for anything that is not a StaticImage, and
 * loadStaticImage for StaticImage values. Resource ids bypass the loader entirely. The many method
 * names are aliases of these few paths, so changing loadImage or setImage changes every binding
 * that delegates to them.
 */
package com.image;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.c.data.StaticImage;
import com.norvodor.Logger2;

/**
 * Image binding used by the data-binding classes under their many names: urls, local uris and
 * StaticImage values load through the app's image loader (Logger2.loadImage / loadStaticImage),
 * resource ids are set directly, and a Lottie view plays while its flag is on.
 */
public final class ImageBindingAdapter {
    private ImageBindingAdapter() {
    }

    /** Loads a url or uri, or a StaticImage through its own loader. */
    public static void loadImage(ImageView view, Object source) {
        // The type is checked at runtime, so a binding typed as Object still reaches the
        // StaticImage loader when given one.
        if (source instanceof StaticImage) {
            Logger2.loadStaticImage(view, (StaticImage) source);
        } else {
            // Strings, Uris, nulls and any other type all go unchanged to the generic loader.
            Logger2.loadImage(view, source);
        }
    }

    /**
     * The compiler picks this overload for a StaticImage argument, and the int overload below for
     * resource ids.
     */
    public static void setImage(ImageView view, StaticImage image) {
        Logger2.loadStaticImage(view, image);
    }

    /**
     * Sets the drawable synchronously, with no loader, cache or placeholder involved.
     */
    public static void setImage(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /**
     * The String aliases from here to setImageUrl all go through loadImage, so a String never
     * reaches loadStaticImage.
     */
    public static void bindImage(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void loadAvatar(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void loadIcon(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void loadImageSrc(ImageView view, Object source) {
        loadImage(view, source);
    }

    public static void loadUrl(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void setAvatar(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void setAvatarUrl(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void setImageUrl(ImageView view, String url) {
        loadImage(view, url);
    }

    /**
     * Calls Logger2.loadImage directly, since a Uri can never be a StaticImage.
     */
    public static void loadUri(ImageView view, Uri uri) {
        Logger2.loadImage(view, uri);
    }

    public static void loadCoverFile(ImageView view, Uri uri) {
        loadUri(view, uri);
    }

    public static void setImageUri(ImageView view, Uri uri) {
        loadUri(view, uri);
    }

    /**
     * The StaticImage aliases from here to setImageStatic all delegate to setImage(view, image).
     */
    public static void loadCover(ImageView view, StaticImage image) {
        setImage(view, image);
    }

    public static void loadCoverImage(ImageView view, StaticImage image) {
        setImage(view, image);
    }

    public static void loadGridImage(ImageView view, StaticImage image) {
        setImage(view, image);
    }

    public static void loadImageStatic(ImageView view, StaticImage image) {
        setImage(view, image);
    }

    public static void loadStaticImage(ImageView view, StaticImage image) {
        setImage(view, image);
    }

    public static void loadSubCateImage(ImageView view, StaticImage image) {
        setImage(view, image);
    }

    public static void loadSuggestImage(ImageView view, StaticImage image) {
        setImage(view, image);
    }

    public static void loadSubscribeCover(ImageView view, StaticImage image) {
        setImage(view, image);
    }

    public static void loadTopicImage(ImageView view, StaticImage image) {
        setImage(view, image);
    }

    public static void setCoverImage(ImageView view, StaticImage image) {
        setImage(view, image);
    }

    public static void setImageStatic(ImageView view, StaticImage image) {
        setImage(view, image);
    }

    /**
     * Same as setImage(view, int): a direct setImageResource call.
     */
    public static void loadImageRes(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void setImageRes(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /** Shows and plays the animation while on; stops and hides it otherwise. */
    public static void setAnimating(LottieAnimationView view, boolean on) {
        // Visibility changes before play or cancel. When off, the view is GONE, so it also gives
        // up its layout space.
        view.setVisibility(on ? View.VISIBLE : View.GONE);
        if (on) {
            view.playAnimation();
        } else {
            view.cancelAnimation();
        }
    }

    /**
     * An alias of setAnimating.
     */
    public static void setLoading(LottieAnimationView view, boolean on) {
        setAnimating(view, on);
    }
}
