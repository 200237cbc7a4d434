/*
 * Shows one CinemaCommon on a card. The constructor collects seven views from the inflated layout,
 * setVariable stores the cinema and marks it dirty, and executeBindings copies its fields onto
 * those views. A dirtyFlags bitmask, guarded by the object's lock, records pending work: 0x1 means
 * the cinema changed, and 0x2 is set once at construction so the first pass runs. Either bit makes
 * the next pass rewrite every view.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.text.TextBindingAdapter;
import com.app.adapter.ViewBindingAdapter;

public final class CinemaItemBinding2 extends CinemaShelfItemBinding {



    /**
     * Holds the pending-work bits, which are read and written here only inside synchronized(this).
     * Zero means the views already match the current cinema.
     */
    public long dirtyFlags;

    public final RelativeLayout rootLayout;

    public final ShapeableImageView coverImage;

    public final BKTextView userNumText;

    public final BKLinearLayout playingLayout;


    public final TextView statusText;

    public final BKLinearLayout idleLayout;


    public CinemaItemBinding2(View v) {
        // mapBindings fills a 7-slot array from the view tree. Slots 0 to 5 become this class's
        // fields, and slot 6 goes to the superclass as its title.
        this(v, ViewDataBinding.mapBindings(null, v, 7, null, null));
    }

    private CinemaItemBinding2(View v, Object[] bindings) {
        super(v, (TextView) bindings[6]);
        dirtyFlags = -1;
        
        rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        coverImage = (ShapeableImageView) bindings[1];
        this.coverImage.setTag(null);
        userNumText = (BKTextView) bindings[2];
        this.userNumText.setTag(null);
        playingLayout = (BKLinearLayout) bindings[3];
        this.playingLayout.setTag(null);
        statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        idleLayout = (BKLinearLayout) bindings[5];
        this.idleLayout.setTag(null);
        title.setTag(null);
        setRootTag(v);
        
        synchronized(this) {
                // Replacing the -1 with only the 0x2 bit makes the first executeBindings bind
                // every view even though no cinema is set yet. That first pass uses null values
                // and isPlaying false.
                dirtyFlags = 0x2L;
        }
        requestRebind();

    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled. Any other id leaves state untouched and returns false, so
        // the caller knows the variable was not consumed.
        if (4 == variableId) {
            this.cinema = (com.solrenix.film.video.data.CinemaCommon) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0;
        // The flags are copied and cleared under the lock. A setVariable that arrives while the
        // views are being updated then sets new bits for another pass instead of having them wiped
        // by this one.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.String playText = null;
        java.lang.String cinemaStatusText = null;
        java.lang.String cinemaUserNumText = null;
        com.c.data.StaticImage cinemaCoverStatic = null;
        boolean cinemaIsPlaying = false;
        java.lang.String cinemaDetailUrl = null;
        boolean cinemaIsPlayingX = false;

        com.solrenix.film.video.data.CinemaCommon cinema = this.cinema;

        long dirtyFlagsLocal1 = dirtyFlagsLocal & 0x3L;
        if (dirtyFlagsLocal1 != 0) {



                // With a null cinema every local keeps its default: null strings, URL and image,
                // and isPlaying false.
                if (cinema != null) {
                    // read cinema.playText
                    playText = cinema.getPlayText();
                    // read cinema.statusText
                    cinemaStatusText = cinema.getStatusText();
                    // read cinema.userNumText
                    cinemaUserNumText = cinema.getUserNumText();
                    // read cinema.coverStatic
                    cinemaCoverStatic = cinema.getCoverStatic();
                    // read cinema.isPlaying
                    cinemaIsPlaying = cinema.isPlaying();
                    // read cinema.detailUrl
                    cinemaDetailUrl = cinema.getDetailUrl();
                }
            // This is the inverse of isPlaying, so exactly one of playingLayout and idleLayout is
            // visible. For example, isPlaying true shows playingLayout and hides idleLayout.
            cinemaIsPlayingX = (cinemaIsPlaying) ? false : true;
        }
        if ((dirtyFlagsLocal & 0x3L) != 0) {

            ViewBindingAdapter.setClickUrl(this.rootLayout, cinemaDetailUrl);
            ImageBindingAdapter.setCoverImage(this.coverImage, cinemaCoverStatic);
            TextBindingAdapter.setText(this.userNumText, cinemaUserNumText);
            ViewBindingAdapter.setVisible(this.playingLayout, cinemaIsPlaying);
            TextBindingAdapter.setText(this.statusText, cinemaStatusText);
            ViewBindingAdapter.setVisible(this.idleLayout, cinemaIsPlayingX);
            TextBindingAdapter.setText(this.title, playText);
        }
    }
}
