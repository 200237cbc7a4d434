/*
 * Binds a VodDownloadItem to a download list row. The constructor finds the views with
 * mapBindings, clears their tags, marks the initial dirty state and requests a rebind.
 * setDownloadItem stores the item, sets a dirty bit and requests another rebind. executeBindings
 * takes and clears the dirty flags under the object's lock, reads the item's values, and pushes
 * them into the views only when either dirty bit is set.
 */
package com.velvinia.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.b.bk.BKTextView;
import com.c.data.VodDownloadItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.app.adapter.ViewBindingAdapter;

public final class DownloadItemBinding extends ItemDownloadListBinding {
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array.
     * lyt_cover lands in slot 8, the last of the nine slots requested below.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    static
    {
        viewIdIndices.put(R.id.lyt_cover, 8);
    }

    /**
     * Bit 1 means the item changed and bit 2 requests a first full pass. The constructor replaces
     * this -1 start value with 2.
     */
    public long mDirtyFlags = -1L;

    public final BKTextView mboundView3;
    public final TextView mboundView6;
    public final TextView mboundView7;

    public DownloadItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, null, viewIdIndices));
    }

    private DownloadItemBinding(View root, Object[] bindings) {
        super(root,
                (ImageView) bindings[1],
                (ShapeableImageView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[4]);

        final FrameLayout layout = (FrameLayout) bindings[8];
        // Each tag is cleared once mapBindings has located its view.
        this.thumbnail.setTag(null);
        this.shapeImage.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);
        BKTextView bKTextView = (BKTextView) bindings[3];
        this.mboundView3 = bKTextView;
        this.mboundView3.setTag(null);
        TextView textView = (TextView) bindings[6];
        this.mboundView6 = textView;
        this.mboundView6.setTag(null);
        TextView textView2 = (TextView) bindings[7];
        this.mboundView7 = textView2;
        this.mboundView7.setTag(null);
        this.durationText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        this.setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int var, Object object) {
        // 4 is the same id that setDownloadItem passes to notifyPropertyChanged. Any other id
        // returns false to report the variable as unhandled.
        if (4 == var) {
            setDownloadItem((VodDownloadItem) object);
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (0 != this.mDirtyFlags) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags together means a setDownloadItem call during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final VodDownloadItem item = this.mDownloadItem;
        // Masks both bits. Right after construction the flags are 2, so changed is 2 and the views
        // are filled even with a null item.
        long changed = dirtyFlags & 3L;
        boolean editMod = false;
        String topRightLabel = null;
        String siteName;
        String bottomLabel;
        String downloadSizeText;
        String playPositionText;
        Uri coverFile;
        boolean showTopRightLabel;
        if (changed != 0L) {
            boolean isEditMod;
            if (item != null) {
                siteName = item.getSiteName();
                bottomLabel = item.getBottomLabel();
                topRightLabel = item.getTopRightLabel();
                downloadSizeText = item.getDownloadSizeText();
                playPositionText = item.getPlayPositionText();
                isEditMod = item.isEditMod();
                coverFile = item.getCoverFile();
            } else {
                isEditMod = false;
                siteName = null;
                bottomLabel = null;
                coverFile = null;
                downloadSizeText = null;
                playPositionText = null;
            }
            // A null label leaves labelEmpty false, so the view stays visible with no text. An
            // empty string hides it, and any other text shows it.
            boolean labelEmpty = false;
            if (topRightLabel != null) {
                labelEmpty = topRightLabel.isEmpty();
            }
            showTopRightLabel = !labelEmpty;
            editMod = isEditMod;
        } else {
            siteName = null;
            coverFile = null;
            downloadSizeText = null;
            playPositionText = null;
            bottomLabel = null;
            showTopRightLabel = false;
        }
        if (changed != 0L) {
            ViewBindingAdapter.setVisible(this.thumbnail, editMod);
            ImageBindingAdapter.loadUri(this.shapeImage, coverFile);
            com.text.TextBindingAdapter.setText(this.mboundView3, topRightLabel);
            ViewBindingAdapter.setVisible(this.mboundView3, showTopRightLabel);
            com.text.TextBindingAdapter.setText(this.mboundView6, siteName);
            com.text.TextBindingAdapter.setText(this.mboundView7, playPositionText);
            com.text.TextBindingAdapter.setText(this.durationText, downloadSizeText);
            com.text.TextBindingAdapter.setText(this.titleText, bottomLabel);
        }
    }

    @Override
    public final void setDownloadItem(VodDownloadItem downloadItem) {
        // The field is written before the dirty bit, so the next executeBindings reads the new
        // item.
        this.mDownloadItem = downloadItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        this.requestRebind();
    }
}
