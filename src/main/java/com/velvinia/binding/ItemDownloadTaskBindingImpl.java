/*
 * Fills a download-task row from a VodDownloadItem. setItem, also reachable through setVariable
 * with id 4, stores the item, sets dirty flag 0x1 and requests a rebind. executeBindings takes the
 * flags out under the lock, reads the item's getters and writes text, visibility and images
 * through the binding adapters. The constructor sets flag 0x2 so the first pass always runs, and
 * hasPendingBindings stays true until a pass has consumed the flags.
 */
package com.velvinia.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.adapter.ViewBindingAdapter;
import com.c.data.VodDownloadItem;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.text.TextBindingAdapter;
import com.b.bk.BKTextView;

public final class ItemDownloadTaskBindingImpl extends ItemDownloadTaskBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Places the lyt_cover view at slot 8 of the nine-slot array, where the constructor checks
    // that it is a FrameLayout.
    sViewsWithIds.put(R.id.lyt_cover, 8);
  }

  @NonNull
  public final BKTextView contentText;

  @NonNull
  public final TextView siteNameText;

  public long dirtyFlags = -1L;

  public ItemDownloadTaskBindingImpl(@NonNull final View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
  }

  private ItemDownloadTaskBindingImpl(@NonNull final View root, final Object[] bindings) {
    // Slot 1 goes to coverImage, 2 to thumbnail, 7 to progressView, 5 to stateView and 4 to
    // nameView; slots 3 and 6 are kept here as contentText and siteNameText.
    super(root, (ImageView) bindings[1], (ShapeableImageView) bindings[2], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[4]);
    // the cover container must be a FrameLayout
    final FrameLayout coverLayout = (FrameLayout) bindings[8];
    ((RelativeLayout) bindings[0]).setTag(null);
    contentText = (BKTextView) bindings[3];
    contentText.setTag(null);
    siteNameText = (TextView) bindings[6];
    siteNameText.setTag(null);
    coverImage.setTag(null);
    progressView.setTag(null);
    stateView.setTag(null);
    thumbnail.setTag(null);
    nameView.setTag(null);
    setRootTag(root);
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    switch (variableId) {
      case 4: {
        setItem((VodDownloadItem) variable);
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setItem(@Nullable final VodDownloadItem _downloadItem_) {
    this.downloadItem = _downloadItem_;
    synchronized(this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // localize variables for thread safety
    long dirtyFlags = 0;
    String progressTextDownloadItemGetProgressText = null;
    String siteNameTextInt = null;
    Uri coverImageDownloadItemGetCoverImage = null;
    boolean contentTextBooleanIsNotEmpty = false;
    java.lang.String nameViewDownloadItemGetTitle = null;
    java.lang.String contentTextBottomLabel = null;
    boolean downloadItemIsEditMod = false;
    java.lang.String stateTextDownloadItemGetStateText = null;

    // Taking the flags out under the lock lets a setItem call made during this pass set 0x1 again
    // and schedule a fresh pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0x0L;
    }
    @Nullable
    VodDownloadItem downloadItem = this.downloadItem;

    // Mask 0x3 fires for either a new item or the initial pass. A null item leaves every local at
    // its default: null texts, a null Uri and edit mode false.
    if ((dirtyFlags & 0x3L) != 0) {



        if (downloadItem != null) {
          // read item.siteName
          siteNameTextInt = downloadItem.getSiteName();
          // read item.bottomLabel
          contentTextBottomLabel = downloadItem.getBottomLabel();
          // read item.title
          nameViewDownloadItemGetTitle = downloadItem.getTitle();
          // read item.progressText
          progressTextDownloadItemGetProgressText = downloadItem.getProgressText();
          // read item.stateText
          stateTextDownloadItemGetStateText = downloadItem.getStateText();
          // read item.isEditMod
          downloadItemIsEditMod = downloadItem.isEditMod();
          // read item.coverFile
          coverImageDownloadItemGetCoverImage = downloadItem.getCoverFile();
        }


        // read item.bottomLabel.empty
        contentTextBooleanIsNotEmpty = !(contentTextBottomLabel != null && contentTextBottomLabel.isEmpty());
    }
    // Only an exactly empty bottom label hides contentText: "" gives false, while null or "HD"
    // gives true, so a null item still leaves the label view visible with no text.
    if ((dirtyFlags & 0x3L) != 0) {

      // coverImage is visible only in edit mode, so a null item hides it.
      ViewBindingAdapter.setVisible(this.coverImage, downloadItemIsEditMod);
      // The thumbnail loads from the item's cover file Uri, which is null when no item is set.
      ImageBindingAdapter.loadCoverFile(this.thumbnail, coverImageDownloadItemGetCoverImage);
      TextBindingAdapter.setText(this.contentText, contentTextBottomLabel);
      ViewBindingAdapter.setVisible(this.contentText, contentTextBooleanIsNotEmpty);
      TextBindingAdapter.setText(this.siteNameText, siteNameTextInt);
      TextBindingAdapter.setText(this.progressView, progressTextDownloadItemGetProgressText);
      TextBindingAdapter.setText(this.stateView, stateTextDownloadItemGetStateText);
      TextBindingAdapter.setText(this.nameView, nameViewDownloadItemGetTitle);
    }
  }
}
// Listener, Inverse Binding, Dirty Flags
//    flag mapping
//        flag 0 (0x1L): item
