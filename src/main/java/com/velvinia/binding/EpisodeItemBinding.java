/*
 * Binds one episode item to a cell of four image and text views plus a selectable root frame. It
 * follows the same dirty-bit cycle as the other bindings: the constructor requests a full refresh,
 * setVariable with id 4 stores the episode and sets bit 0x1, and executeBindings reads the item's
 * fields and applies them. The item's down state decides which of two images is visible.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.adapter.ViewBindingAdapter;
import com.b.bk.BKFrameLayout;
import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.text.TextBindingAdapter;

public final class EpisodeItemBinding extends ItemVodEpisodeDownloadDialogBinding {

    public final BKFrameLayout mboundView0;
    public final ImageView mboundView1;
    public final TextView mboundView3;
    public final ImageView mboundView4;

    public long mDirtyFlags = -1L;

    public EpisodeItemBinding(View root) {
        // Five slots: 0 is the root frame, 2 is the thumbnail handed to the superclass, and 1, 3
        // and 4 are kept as fields here.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, null));
    }

    private EpisodeItemBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[2]);
        this.thumbnail.setTag(null);
        this.mboundView0 = (BKFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 0x2 alone passes the 0x3 mask, so the first pass binds every view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            // Writes the inherited episode field directly, with no setter, then marks bit 0x1 and
            // schedules a rebind.
            this.episode = (VodEpisodeItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses the same item even if setVariable replaces
        // it meanwhile.
        VodEpisodeItem episode = this.episode;
        String title = null;
        boolean selectDown = false;
        boolean open = false;
        boolean down = false;
        boolean notDown = false;

        // With a null episode, down stays false and notDown becomes true, so the thumbnail is
        // shown, mboundView1 and mboundView4 are hidden, the title is null and the root is not
        // selected.
        if ((dirtyFlags & 0x3L) != 0) {
            if (episode != null) {
                title = episode.getTitle();
                selectDown = episode.isSelectDown();
                open = episode.getOpen();
                down = episode.isDown();
            }
            // the download marker and the root image show alternately
            notDown = !down;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setVisible(this.thumbnail, notDown);
            // The root frame's selected state follows isSelectDown.
            ViewBindingAdapter.setSelected(this.mboundView0, selectDown);
            ViewBindingAdapter.setVisible(this.mboundView1, down);
            TextBindingAdapter.setText(this.mboundView3, title);
            // mboundView4 is visible only when getOpen returns true.
            ViewBindingAdapter.setVisible(this.mboundView4, open);
        }
    }
}
