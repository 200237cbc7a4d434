/*
 * Binds an item view to a CinemaCommon held in the inherited mVod field. setVariable stores the
 * item under variable id 4 and raises dirty bit 1, and the constructor starts with bit 2.
 * executeBindings takes and clears those bits under the object lock, then, when either low bit is
 * set, copies the item's values onto the root, cover, count row and two text views.
 * hasPendingBindings reports whether any bit is still waiting.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.b.bk.BKLinearLayout;
import com.c.data.StaticImage;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.data.CinemaCommon;
import com.text.TextBindingAdapter;
import com.app.adapter.ViewBindingAdapter;

public final class CinemaItemBinding3 extends ItemVodCinema2Binding {
  /**
   * Bit 1 marks a new item and bit 2 the first full bind; the constructor replaces the starting -1
   * with 2.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final ShapeableImageView mboundView1;

  @NonNull
  public final BKLinearLayout mboundView2;

  @NonNull
  public final TextView mboundView3;

  public CinemaItemBinding3(@NonNull View root) {
    // Six slots are mapped from the layout's binding tags, with no included layouts and no ID-only
    // views.
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, null));
  }

  private CinemaItemBinding3(@NonNull View root, @NonNull Object[] bindings) {
    // The text views in slots 5 and 4 go to the parent constructor; the title and subtitle fields
    // cleared below come from the parent.
    super(root, (TextView) bindings[5], (TextView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing each tag removes the marker that was used to place the view in the bindings array.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ShapeableImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (BKLinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.title.setTag(null);
    this.subtitle.setTag(null);
    setRootTag(root);
    synchronized(this) {
      // Setting only bit 2 lets the first executeBindings pass the 0x3 test before any item is
      // set, so every view gets its default state.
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
    // Only id 4 is accepted; any other id returns false and leaves the flags untouched. A value
    // that is not a CinemaCommon throws ClassCastException.
    if (4 == variableId) {
      this.mVod = (CinemaCommon) variable;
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
  public final void executeBindings() {
    long dirtyFlags = 0;
    boolean playingInvKt = false;
    boolean playing = false;
    java.lang.String userNumText2 = null;
    StaticImage coverStatic = null;
    boolean showNum = false;
    java.lang.String currentPlayVodName = null;
    java.lang.String detailUrl = null;
    synchronized(this) {
      // Copying and zeroing under the lock means a setVariable that lands mid-bind raises a fresh
      // bit and causes another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CinemaCommon Vod = this.mVod;
    java.lang.String name = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item every value keeps its default: playing is false, so playingInvKt is
        // true and the root is activated, showNum is false, and every text gets null.
        if (Vod != null) {
          // read vod.userNumText2
          userNumText2 = Vod.getUserNumText2();
          // read vod.playing
          playing = Vod.isPlaying();
          // read vod.name
          name = Vod.getName();
          // read vod.showNum
          showNum = Vod.isShowNum();
          // read vod.detailUrl
          detailUrl = Vod.getDetailUrl();
          // read vod.coverStatic
          coverStatic = Vod.getCoverStatic();
          // read vod.currentPlayVodName
          currentPlayVodName = Vod.getCurrentPlayVodName();
        }

        // read !vod.playing
        playingInvKt = !playing;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The root is activated while the item is not playing and carries the detail URL; the title
      // shows currentPlayVodName while the subtitle shows name.
      ViewBindingAdapter.setActivated(this.mboundView0, playingInvKt);
      ViewBindingAdapter.setDataUrl(this.mboundView0, detailUrl);
      ImageBindingAdapter.loadCoverImage(this.mboundView1, coverStatic);
      ViewBindingAdapter.setVisible(this.mboundView2, showNum);
      TextBindingAdapter.setText(this.mboundView3, userNumText2);
      TextBindingAdapter.setText(this.title, currentPlayVodName);
      TextBindingAdapter.setText(this.subtitle, name);
    }
  }
}
