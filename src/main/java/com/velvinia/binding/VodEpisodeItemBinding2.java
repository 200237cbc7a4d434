/*
 * Binds a VodEpisodeItem to an episode cell made of a FrameLayout container, a title text and a
 * Lottie animation view held by the superclass. setVariable stores the episode and raises bit 1.
 * executeBindings takes and clears the bits under the lock and, if bit 1 or bit 2 is set, sends
 * the title to the text and the open flag to the animation and the container.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.adapter.ViewBindingAdapter;
import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.ViewDataBinding;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.text.TextBindingAdapter;

public final class VodEpisodeItemBinding2
extends VodDetailEpisodeItemBinding {
    /**
     * Pending bits: 1 for a new episode, 2 for the first bind; 0 means the views are current.
     */
    public long dirtyFlags = -1;
    public final FrameLayout container;
    public final TextView titleText;

    public VodEpisodeItemBinding2(View view) {
        // Three slots: 0 is the container, 1 is the title and 2 is the animation view handed to
        // the superclass.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    // Receives the views mapped by the public constructor.
    private VodEpisodeItemBinding2(View view, Object[] objectArray) {
        super(view, (LottieAnimationView)objectArray[2]);
        this.animation.setTag(null);
        this.container = (FrameLayout)objectArray[0];
        this.container.setTag(null);
        this.titleText = (TextView)objectArray[1];
        this.titleText.setTag(null);
        this.setRootTag(view);
        synchronized (this) {
            // Bit 2 forces the first executeBindings to run even with no episode set, leaving the
            // title null and the open flag false.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        if (4 == n) {
            // The value is cast before any flag changes, so an object that is not a VodEpisodeItem
            // throws here and marks nothing dirty.
            this.episode = (VodEpisodeItem)object;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            this.notifyPropertyChanged(4);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        VodEpisodeItemBinding2 vodEpisodeItemBinding2 = this;
        synchronized (vodEpisodeItemBinding2) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        Object object = this;
        synchronized (object) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VodEpisodeItem vodEpisodeItem = this.episode;
        long l2 = 3;
        String string2 = null;
        // Mask l2 = 3 covers bit 1 (episode changed) and bit 2 (first bind).
        long l3 = l & l2;
        boolean bl = false;
        // A null episode keeps string2 null and bl false, so setAnimating and setVisible get false
        // and the container is deselected.
        if (l3 != 0L && vodEpisodeItem != null) {
            string2 = vodEpisodeItem.getTitle();
            bl = vodEpisodeItem.getOpen();
        }
        if (l3 != 0L) {
            // One open flag drives the animation, its visibility and whether the container is
            // selected.
            ImageBindingAdapter.setAnimating(this.animation, bl);
            ViewBindingAdapter.setVisible(this.animation, bl);
            this.container.setSelected(bl);
            // The title is set last and may be null.
            TextBindingAdapter.setText(this.titleText, string2);
        }
    }
}
