/*
 * Binds one video item view to a Vod3, copying its cover image, title, url and three corner labels
 * into the views. setVariable marks a dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits under the object lock, reads the Vod3 once, and pushes its values through
 * the image, text and view binding adapters. Each label is hidden only when its text is an empty
 * string, while the title has no visibility rule.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.b.bk.BKTextView;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.data.Vod3;
import com.text.TextBindingAdapter;
import com.app.adapter.ViewBindingAdapter;

public final class VodItemBinding extends ItemVod3Binding {
    /**
     * Bit 0x1 marks a new vod value and bit 0x2 the first full bind set by the constructor;
     * executeBindings acts when either bit is set and resets the field to 0.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ShapeableImageView coverImage;
    @NonNull
    public final BKTextView topLeftText;
    @NonNull
    public final BKTextView topRightText;
    @NonNull
    public final BKTextView bottomText;
    @NonNull
    public final TextView titleText;

    public VodItemBinding(@NonNull View view) {
        super(null, 0, view);
        // mapBindings walks the view tree and returns the six tagged views at indices 0 to 5; the
        // casts below must match that order.
        final Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, null);
        rootLayout = (LinearLayout) bindings[0];
        // Each view's tag held the marker that mapBindings used to find it, and it is cleared once
        // the view is stored.
        rootLayout.setTag(null);
        coverImage = (ShapeableImageView) bindings[1];
        coverImage.setTag(null);
        topLeftText = (BKTextView) bindings[2];
        topLeftText.setTag(null);
        topRightText = (BKTextView) bindings[3];
        topRightText.setTag(null);
        bottomText = (BKTextView) bindings[4];
        bottomText.setTag(null);
        titleText = (TextView) bindings[5];
        titleText.setTag(null);
        // Links the root view to this binding so the binding can be reached from the view.
        setRootTag(view);
        synchronized (this) {
            // Starting with 0x2 makes the first executeBindings fill every view even before a Vod3
            // is set, passing null values and visible true for each label.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 4 is accepted, and it is stored as the Vod3; any other id returns false
        // and changes nothing.
        if (4 == variableId) {
            // A non-Vod3 object throws ClassCastException here; null is accepted and clears the
            // item.
            this.mVod = (Vod3) variable;
            synchronized (this) {
                // OR keeps 0x2 set if the initial bind has not run yet.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has consumed every set bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setVariable during binding sets a fresh bit
        // and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Vod3 vod = this.mVod;
        String url = null;
        boolean topLeftVisibleInverse = false;
        String topText = null;
        StaticImage image = null;
        boolean bottomVisibleInverse = false;
        boolean topRightVisibleInverse = false;
        String title = null;
        String bottomText = null;
        String topRightText = null;
        boolean bottomText1Empty = false;
        boolean topRightTextEmpty = false;
        boolean topVisibleInverse = false;
        if ((dirtyFlags & 0x3L) != 0) {
            if (vod != null) {
                bottomText = vod.getBottomLabel();
                topRightText = vod.getTopRightLabel();
                topText = vod.getTopLeftLabel();
                title = vod.getTitle();
                image = vod.getImageStatic();
                url = vod.getUrl();
            }

            // A null label counts as not empty. For example, topLeftLabel "" gives empty true and
            // visibility false, while "HD" or null both give visibility true.
            bottomText1Empty = (bottomText != null) ? bottomText.isEmpty() : false;
            topRightTextEmpty = (topRightText != null) ? topRightText.isEmpty() : false;
            topVisibleInverse = (topText != null) ? topText.isEmpty() : false;

            bottomVisibleInverse = !bottomText1Empty;
            topRightVisibleInverse = !topRightTextEmpty;
            topLeftVisibleInverse = !topVisibleInverse;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The root receives the item's url through ViewBindingAdapter.setUrl, and the cover
            // goes through ImageBindingAdapter with the StaticImage.
            ViewBindingAdapter.setUrl(this.rootLayout, url);
            ImageBindingAdapter.loadImage(this.coverImage, image);
            TextBindingAdapter.setText(this.topLeftText, topText);
            ViewBindingAdapter.setVisible(this.topLeftText, topLeftVisibleInverse);
            TextBindingAdapter.setText(this.topRightText, topRightText);
            ViewBindingAdapter.setVisible(this.topRightText, topRightVisibleInverse);
            TextBindingAdapter.setText(this.bottomText, bottomText);
            ViewBindingAdapter.setVisible(this.bottomText, bottomVisibleInverse);
            TextBindingAdapter.setText(this.titleText, title);
        }
    }
}
