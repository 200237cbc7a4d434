/*
 * Binds a voucher to a FrameLayout and an image through dirty bits. The constructor sets bit 0x2
 * and requests a first pass, and setVariable with id 4 stores the voucher and sets bit 0x1.
 * executeBindings snapshots and clears the bits, then pushes the voucher's link URL and static
 * image to the two views when either bit was set.
 */
package com.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.c.data.StaticImage;
import com.norvodor.Logger2;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.sb.data.ItemVoucher;
import com.app.adapter.ViewBindingAdapter;

public final class VoucherItemBinding extends ItemTradeVoucherBinding {
  /**
   * Bit 0x1 means the voucher changed and bit 0x2 marks the initial binding; every read and write
   * happens under this object's lock.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final FrameLayout mboundView0;

  @NonNull
  public final ShapeableImageView mboundView1;

  public VoucherItemBinding(View root) {
    // mapBindings collects 2 bound views from root: index 0 is the frame and index 1 is the image.
    this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
  }

  private VoucherItemBinding(View root, Object[] bindings) {
    super(null, 0, root);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ShapeableImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    synchronized(this) {
        // Makes the first executeBindings run both adapters even before any voucher is set.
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stays true only for id 4; any other id returns false, telling the caller this binding does
    // not hold that variable.
    boolean variableSet = true;
    // Variable id 4 carries the voucher.
    if (4 == variableId) {
      this.voucher = (ItemVoucher) variable;
      synchronized(this) {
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
    // The snapshot and reset happen under one lock, so a setVariable after this point sets a fresh
    // bit and requests another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String voucherLinkUrl = null;
    StaticImage voucherImageStatic = null;
    ItemVoucher voucher = this.voucher;

    // Mask 0x3 matches either bit; e.g. right after construction the flags are 0x2, and 0x2 & 0x3
    // = 0x2, so the views are bound even with a null voucher.
    if ((dirtyFlags & 0x3L) != 0) {
        // With no voucher, both values stay null and are still passed to the adapters.
        if (voucher != null) {
            voucherLinkUrl = voucher.getLinkUrl();
            voucherImageStatic = voucher.getImageStatic();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ViewBindingAdapter.setLinkUrl(this.mboundView0, voucherLinkUrl);
        Logger2.loadStaticImage(this.mboundView1, voucherImageStatic);
    }
  }
}
