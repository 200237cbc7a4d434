/*
 * Concrete data binding for an episode entry that shows its title and, when the entry is open, a
 * loading animation and a container. Construction maps three views by tag, clears their tags and
 * queues a first full pass; setVariable stores a VodEpisodeItem and queues another.
 * executeBindings snapshots and clears the dirty bits under lock, then writes all four view
 * properties from the title and the single open flag.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.adapter.ViewBindingAdapter;
import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.ViewDataBinding;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.text.TextBindingAdapter;

public final class VodEpisodeBinding extends VodEpisodeDialogBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView titleText;
    public long _dirtyFlags = -1L;

    public VodEpisodeBinding(@NonNull View view) {
        // Three slots: 0 is the container, 1 the title text, 2 the loading animation handed to the
        // superclass.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private VodEpisodeBinding(View view, Object[] bindings) {
        super(view, (LottieAnimationView) bindings[2]);
        this.loadingAnimation.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.container = frameLayout;
        frameLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.titleText = textView;
        textView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 1 makes the first pass write the views even before an item is set; with no item
            // the title is null and open is false.
            this._dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Id 4 is the episode item, and the cast throws ClassCastException if obj is another type;
        // any other id changes nothing and returns false.
        if (4 == i) {
            this.mEpisodeItem = (VodEpisodeItem) obj;
            synchronized (this) {
                this._dirtyFlags |= 1;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this._dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this._dirtyFlags;
            this._dirtyFlags = 0;
        }
        VodEpisodeItem vodEpisodeItem = this.mEpisodeItem;
        long itemDirty = flags & 3;
        String title = null;
        boolean open = false;
        if (!(itemDirty == 0 || vodEpisodeItem == null)) {
            title = vodEpisodeItem.getTitle();
            open = vodEpisodeItem.getOpen();
        }
        if (itemDirty != 0) {
            // Example: open true passes true to setLoading and to both visibility adapters; open
            // false, or no item, passes false to all three.
            ImageBindingAdapter.setLoading(this.loadingAnimation, open);
            ViewBindingAdapter.setVisible(this.loadingAnimation, open);
            ViewBindingAdapter.setVisibleOrGone(this.container, open);
            TextBindingAdapter.setText(this.titleText, title);
        }
    }
}
