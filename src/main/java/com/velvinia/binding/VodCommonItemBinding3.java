/*
 * Binds a list row to a VodCommon held in the inherited mVod field. setVariable and setVod store
 * the item and raise dirty bit 1, and the constructor starts with bit 2. executeBindings takes and
 * clears those bits under the object lock, then fills the cover, title, last-played line and play
 * text when either low bit is set. The check button is looked up by ID only and receives no value.
 */
package com.velvinia.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;
import com.text.TextBindingAdapter;
import com.app.adapter.ViewBindingAdapter;

public final class VodCommonItemBinding3 extends HistoryVodSelectItemBinding {
  /**
   * Lists views that carry an ID but no binding tag; btn_check lands in slot 5 of the bindings
   * array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  @NonNull
  public final TextView mboundView1;

  @NonNull
  public final TextView mboundView4;

  static {
    sViewsWithIds.put(R.id.btn_check, 5);
  }

  public VodCommonItemBinding3(@NonNull View root) {
    // Six slots: five tagged views plus the ID-only check button.
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
  }

  private VodCommonItemBinding3(@NonNull View root, @NonNull Object[] bindings) {
    // Slots 2 and 3 go to the parent constructor; the cover and title fields cleared below come
    // from the parent.
    super(root, (ShapeableImageView) bindings[2], (TextView) bindings[3]);
    // Only the cast is kept, so a wrong view type in slot 5 throws ClassCastException here.
    ImageView checkButton = (ImageView) bindings[5];
    this.cover.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    synchronized(this) {
      // Bit 2 lets the first bind pass the 0x3 test before any item is set.
      dirtyFlags = 2;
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (4 == variableId) {
      // Routing through setVod makes both paths raise the same bit and notify id 4.
      setVod((VodCommon) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setVod(@Nullable VodCommon Vod) {
    this.mVod = Vod;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    String titleLastPlayKt = null;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Taking and clearing the flags under the lock keeps a setVod made during binding from being
      // lost.
      this.dirtyFlags = 0;
    }
    VodCommon Vod = this.mVod;
    java.lang.String TitleVodKt = null;
    java.lang.String playText = null;
    boolean TitleVodKt1 = false;
    java.lang.String lastPlayTitle = null;
    com.c.data.StaticImage imageStatic = null;

    if ((dirtyFlags & 0x3L) != 0) {

        if (Vod != null) {
          // read vod.lastPlayTitle
          lastPlayTitle = Vod.getLastPlayTitle();
          // read vod.title
          TitleVodKt = Vod.getTitle();
          // read vod.imageStatic
          imageStatic = Vod.getImageStatic();
          // read vod.playText
          playText = Vod.getPlayText();
        }

        // Trace: "Ep 3" gives isEmpty false, inverted to true, so the line shows. "" gives true,
        // inverted to false, so it hides. A null title, or a null item, skips isEmpty and leaves
        // false, inverted to true, so the line is made visible with null text.
        titleLastPlayKt = lastPlayTitle;
        if (titleLastPlayKt != null) {
          // read vod.lastPlayTitle.isEmpty()
          TitleVodKt1 = titleLastPlayKt.isEmpty();
        }
        // read !vod.lastPlayTitle.isEmpty()
        TitleVodKt1 = !TitleVodKt1;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ImageBindingAdapter.loadImage(this.cover, imageStatic);
      TextBindingAdapter.setText(this.mboundView1, titleLastPlayKt);
      // Visibility is set after the text, using the flag derived above.
      ViewBindingAdapter.setVisible(this.mboundView1, TitleVodKt1);
      TextBindingAdapter.setText(this.mboundView4, playText);
      TextBindingAdapter.setText(this.title, TitleVodKt);
    }
  }
}
