/*
 * Maps the views of a layout bound to a CinemaCommon into fields and keeps a dirty-flag word that
 * says which bound values are stale. It then redraws the cover, user-count text, two status texts
 * and the playing/not-playing layouts. setCinemaCommon, or setVariable with id 4, stores the item,
 * sets bit 1 and schedules a rebind. executeBindings later clears the flags under the lock and
 * pushes every value through the shared binding adapters. The constructor seeds bit 2 so the first
 * pass runs even before any item is set.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.c.data.StaticImage;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.data.CinemaCommon;
import com.text.TextBindingAdapter;
import com.app.adapter.ViewBindingAdapter;

public final class CinemaItemBinding extends CinemaSelectBinding {

    @NonNull
    public final ShapeableImageView imageCover;

    @NonNull
    public final BKLinearLayout layoutNotPlaying;

    @NonNull
    public final BKLinearLayout layoutPlaying;
    /**
     * Bit 1 marks a new cinemaCommon and bit 2 the initial full bind; it is read and written only
     * inside synchronized(this), and zero means no rebind is pending.
     */
    public long mDirtyFlags;

    @NonNull
    public final BKTextView textUserNum;

    @NonNull
    public final TextView titleView;

    public CinemaItemBinding(View root) {
        // mapBindings walks root and fills a 7-slot array: slot 0 is the RelativeLayout root,
        // slots 1 to 5 are the fields below, and slot 6 is the TextView handed to the superclass.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, null));
    }

    private CinemaItemBinding(View root, Object[] bindings) {
        super(root, (TextView) bindings[6]);
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Each view's tag is cleared once the view has been captured from the array, since
        // mapBindings only needed the tag to locate it.
        this.imageCover = (ShapeableImageView) bindings[1];
        this.imageCover.setTag(null);
        this.textUserNum = (BKTextView) bindings[2];
        this.textUserNum.setTag(null);
        this.layoutPlaying = (BKLinearLayout) bindings[3];
        this.layoutPlaying.setTag(null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);
        this.layoutNotPlaying = (BKLinearLayout) bindings[5];
        this.layoutNotPlaying.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(root);
        synchronized(this) {
            // Overwrites the -1 set above with bit 2 alone, so the first executeBindings sees 2 &
            // 3 != 0 and fills every view even while cinemaCommon is null.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id leaves the binding unchanged and returns
        // false so the caller knows this binding has no such variable.
        if (4 == variableId) {
            this.setCinemaCommon((CinemaCommon) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setCinemaCommon(@Nullable CinemaCommon CinemaCommon) {
        this.cinemaCommon = CinemaCommon;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // notifyPropertyChanged reports id 4 to observers of this binding, and requestRebind
        // schedules executeBindings instead of running it inline.
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setCinemaCommon that
            // arrives during this pass sets a fresh bit and gets its own later rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CinemaCommon currentCinemaCommon = this.cinemaCommon;
        String userNumText = null;
        StaticImage staticImageCover = null;
        // Example: right after construction the flags are 2, and after setCinemaCommon they are 1
        // or 3; each of these masked with 3 is nonzero, so the views update.
        long dirtyValue = dirtyFlags & 3L;
        String playText = null;
        String statusText = null;
        boolean isPlaying = false;
        boolean noPlaying = false;
        if (dirtyValue != 0L) {
            // With a null item every text and the cover stay null and isPlaying stays false, so
            // the adapters receive nulls and noPlaying becomes true.
            if (currentCinemaCommon != null) {
                userNumText = currentCinemaCommon.getUserNumText();
                isPlaying = currentCinemaCommon.isPlaying();
                playText = currentCinemaCommon.getPlayText();
                staticImageCover = currentCinemaCommon.getCoverStatic();
                statusText = currentCinemaCommon.getStatusText();
            }

            noPlaying = !isPlaying;
        }

        if (dirtyValue != 0L) {
            ImageBindingAdapter.setImageStatic(this.imageCover, staticImageCover);
            TextBindingAdapter.setText(this.textUserNum, userNumText);
            // layoutPlaying and layoutNotPlaying are set in the same pass from isPlaying and its
            // negation, so they always receive opposite visibility values.
            ViewBindingAdapter.setVisible(this.layoutPlaying, isPlaying);
            // titleView shows the status text while the superclass titleView (textStatus, slot 6)
            // shows the play text; these are crossed relative to their names.
            TextBindingAdapter.setText(this.titleView, statusText);
            ViewBindingAdapter.setVisible(this.layoutNotPlaying, noPlaying);
            TextBindingAdapter.setText(super.titleView, playText);
        }

    }
}
