/*
 * Binds a CinemaCommon onto the seven tagged views of a cinema card. setVariable stores the cinema
 * and sets dirty bit 0x1, and the constructor sets bit 0x2 for the first full bind.
 * executeBindings takes and clears the flags under the object lock, reads each getter once, then
 * pushes the values through the image, text and view binding adapters. The playing and idle
 * layouts receive opposite flags derived from the same isPlaying value.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.data.CinemaCommon;
import com.text.TextBindingAdapter;
import com.app.adapter.ViewBindingAdapter;

public final class ItemCinemaCardBinding extends VodCinemaItemBinding {

    public final RelativeLayout layoutContainer;
    public final ShapeableImageView smallIcon;
    public final BKTextView titleText;
    public final BKLinearLayout playingLayout;
    public final TextView statusText;
    public final BKLinearLayout idleLayout;

    public ItemCinemaCardBinding(View root) {
        // mapBindings gathers the layout's tagged views into a seven-slot array that the private
        // constructor unpacks by index.
        this(root, mapBindings(null, root, 7, null, null));
    }
    private ItemCinemaCardBinding(View root, Object[] bindings) {
        // Slot 6 goes to the base class and becomes the inherited textPlay view.
        super(root
            , (TextView) bindings[6]
            );
        this.layoutContainer = (RelativeLayout) bindings[0];
        // Clearing each tag removes the binding tag that mapBindings matched on, so the view is
        // not picked up again.
        this.layoutContainer.setTag(null);
        this.smallIcon = (ShapeableImageView) bindings[1];
        this.smallIcon.setTag(null);
        this.titleText = (BKTextView) bindings[2];
        this.titleText.setTag(null);
        this.playingLayout = (BKLinearLayout) bindings[3];
        this.playingLayout.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.idleLayout = (BKLinearLayout) bindings[5];
        this.idleLayout.setTag(null);
        this.textPlay.setTag(null);
        // Tags the root with this binding so that a later bind on the same view finds this
        // instance.
        setRootTag(root);
        synchronized(this) {
                // Only bit 0x2 is set, which lies inside the 0x3 mask, so the first
                // executeBindings runs every adapter even if no cinema was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id changes nothing and returns false.
        if (4 == variableId) {
            this.mCinema = (CinemaCommon) variable;
            synchronized(this) {
                // Bit 0x1 records that the cinema changed, and the next executeBindings reapplies
                // all values.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags inside the lock means a setVariable that runs
            // concurrently sets its bit again, and that change is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean cinemaIsPlaying = false;
        java.lang.String cinemaUserNumText = null;
        java.lang.String cinemaPlayText = null;
        java.lang.String cinemaDetailUrl = null;
        boolean cinemaIsNotPlaying = false;
        StaticImage cinemaCoverStatic = null;
        CinemaCommon cinema = mCinema;
        java.lang.String cinemaStatusText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null cinema every value keeps its default: null strings and image, and
                // isPlaying false.
                if (cinema != null) {
                    // read cinema.userNumText
                    cinemaUserNumText = cinema.getUserNumText();
                    // read cinema.isPlaying
                    cinemaIsPlaying = cinema.isPlaying();
                    // read cinema.playText
                    cinemaPlayText = cinema.getPlayText();
                    // read cinema.detailUrl
                    cinemaDetailUrl = cinema.getDetailUrl();
                    // read cinema.coverStatic
                    cinemaCoverStatic = cinema.getCoverStatic();
                    // read cinema.statusText
                    cinemaStatusText = cinema.getStatusText();
                }
            // read !cinema.isPlaying
            cinemaIsNotPlaying = !cinemaIsPlaying;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.bindUrl(this.layoutContainer, cinemaDetailUrl);
            ImageBindingAdapter.loadCover(this.smallIcon, cinemaCoverStatic);
            TextBindingAdapter.setText(this.titleText, cinemaUserNumText);
            // If isPlaying is true, playingLayout gets true and idleLayout gets false. A null
            // cinema gives the reverse, so idleLayout receives true.
            ViewBindingAdapter.setVisible(this.playingLayout, cinemaIsPlaying);
            TextBindingAdapter.setText(this.statusText, cinemaStatusText);
            ViewBindingAdapter.setVisible(this.idleLayout, cinemaIsNotPlaying);
            TextBindingAdapter.setText(this.textPlay, cinemaPlayText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
