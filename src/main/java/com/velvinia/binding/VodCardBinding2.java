/*
 * Concrete data binding for a VodCommon card, built on HistoryVodItemBinding, that copies the
 * item's labels, image, URL and titles into the card views. The constructor fills a ten-slot array
 * from the view tree, passes the cover image and title to the superclass, keeps the rest as
 * fields, and schedules a first bind. setVariable stores the item and marks flag 0x1 dirty.
 * executeBindings then takes and clears the flags under a lock and pushes every value through the
 * image, text and visibility adapters in one pass.
 */
package com.velvinia.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrenix.film.video.R;

public final class VodCardBinding2 extends HistoryVodItemBinding {

  /**
   * Tells mapBindings which slot each listed id fills; only lyt_cover is listed, at slot 9, the
   * last of the ten slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.lyt_cover, 9);
  }

  // views
  @NonNull
  public final android.widget.TextView mboundView1;
  @NonNull
  public final android.widget.TextView mboundView8;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout urlContainer;
  @androidx.annotation.NonNull
  public final com.b.bk.BKTextView topLeftText;
  @androidx.annotation.NonNull
  public final com.b.bk.BKTextView topRightText;
  @androidx.annotation.NonNull
  public final com.b.bk.BKTextView bottomText;

  public VodCardBinding2(@NonNull View root) {
    // 10 is the slot count, covering indices 0 through 9 read below.
    this(root, mapBindings(null, root, 10, null, sViewsWithIds));
  }
  private VodCardBinding2(View root, Object[] bindings) {
    // Slot 3 becomes the superclass cover and slot 7 its title view, which later code reads as
    // this.cover and this.titleText.
    super(root
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (android.widget.TextView) bindings[7]
        );
    // Slot 9 is read into a local only, so the frame it holds gets no field.
    android.widget.FrameLayout coverLayout = (android.widget.FrameLayout) bindings[9];
    // Each setTag(null) clears the layout tag the view carried after mapBindings has used it to
    // place the view in its slot.
    this.cover.setTag(null);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.urlContainer = (android.widget.RelativeLayout) bindings[2];
    this.urlContainer.setTag(null);
    this.topLeftText = (com.b.bk.BKTextView) bindings[4];
    this.topLeftText.setTag(null);
    this.topRightText = (com.b.bk.BKTextView) bindings[5];
    this.topRightText.setTag(null);
    this.bottomText = (com.b.bk.BKTextView) bindings[6];
    this.bottomText.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.titleText.setTag(null);
    // Stores this binding on the root view so that a later lookup on the same view finds it.
    setRootTag(root);
    // Replaces the all-ones field initializer with just 0x2, which lies inside the 0x3 mask, so
    // the first executeBindings runs the full pass even if no item was set, writing nulls from an
    // absent vod.
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Read under the same lock that setVariable and executeBindings use for mDirtyFlags.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 4 is accepted; any other id returns false and leaves the binding untouched,
    // and a non-VodCommon value makes the cast throw.
    if (4 == variableId) {
      this.mVod = (com.solrenix.film.video.data.VodCommon) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Listeners of this binding hear that variable 4 changed; requestRebind then schedules
      // executeBindings instead of running it inside this call.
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
    // Taking and zeroing the flags under the lock means a setVariable that arrives during this
    // pass sets 0x1 again and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vodGetLastPlayTitle = null;
    java.lang.String vodGetBottomLabel = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxBottomTextGetVisibility = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxLastPlayTextGetVisibility = false;
    java.lang.String vodGetUrl = null;
    java.lang.String vodGetTopRightLabel = null;
    com.solrenix.film.video.data.VodCommon vod = mVod;
    java.lang.String vodPlayText = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxTopLeftTextGetVisibility = false;
    java.lang.String vodGetTopLeftLabel = null;
    java.lang.String vodTitle = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxTopRightTextGetVisibility = false;
    com.c.data.StaticImage vodImageStatic = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null vod every local stays null, so every text is cleared and the image
                // and URL adapters receive null.
                if (vod != null) {
                    // read vod.lastPlayTitle
                    vodGetLastPlayTitle = vod.getLastPlayTitle();
                    // read vod.bottomLabel
                    vodGetBottomLabel = vod.getBottomLabel();
                    // read vod.topRightLabel
                    vodGetTopRightLabel = vod.getTopRightLabel();
                    // read vod.playText
                    vodPlayText = vod.getPlayText();
                    // read vod.topLeftLabel
                    vodGetTopLeftLabel = vod.getTopLeftLabel();
                    // read vod.title
                    vodTitle = vod.getTitle();
                    // read vod.imageStatic
                    vodImageStatic = vod.getImageStatic();
                    // read vod.url
                    vodGetUrl = vod.getUrl();
                }


                // read (vod.lastPlayTitle).isEmpty()
                androidxDatabindingViewDataBindingSafeUnboxLastPlayTextGetVisibility = !((vodGetLastPlayTitle) != null ? vodGetLastPlayTitle.isEmpty() : false);
                // read (vod.bottomLabel).isEmpty()
                androidxDatabindingViewDataBindingSafeUnboxBottomTextGetVisibility = !((vodGetBottomLabel) != null ? vodGetBottomLabel.isEmpty() : false);
                // read (vod.topRightLabel).isEmpty()
                androidxDatabindingViewDataBindingSafeUnboxTopRightTextGetVisibility = !((vodGetTopRightLabel) != null ? vodGetTopRightLabel.isEmpty() : false);
                // read (vod.topLeftLabel).isEmpty()
                androidxDatabindingViewDataBindingSafeUnboxTopLeftTextGetVisibility = !((vodGetTopLeftLabel) != null ? vodGetTopLeftLabel.isEmpty() : false);
    }
    // Each visibility flag is false only when its string is non-null and empty: "" makes isEmpty
    // true, so the flag is false, while null skips isEmpty and gives true, as does any non-empty
    // label. mboundView8 and titleText get text but no visibility call.
    if ((dirtyFlags & 0x3L) != 0) {

        com.image.ImageBindingAdapter.setImageStatic(this.cover, vodImageStatic);
        com.text.TextBindingAdapter.setText(this.mboundView1, vodGetLastPlayTitle);
        com.app.adapter.ViewBindingAdapter.setVisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxLastPlayTextGetVisibility);
        com.app.adapter.ViewBindingAdapter.setBackgroundUrl(this.urlContainer, vodGetUrl);
        com.text.TextBindingAdapter.setText(this.topLeftText, vodGetTopLeftLabel);
        com.app.adapter.ViewBindingAdapter.setVisible(this.topLeftText, androidxDatabindingViewDataBindingSafeUnboxTopLeftTextGetVisibility);
        com.text.TextBindingAdapter.setText(this.topRightText, vodGetTopRightLabel);
        com.app.adapter.ViewBindingAdapter.setVisible(this.topRightText, androidxDatabindingViewDataBindingSafeUnboxTopRightTextGetVisibility);
        com.text.TextBindingAdapter.setText(this.bottomText, vodGetBottomLabel);
        com.app.adapter.ViewBindingAdapter.setVisible(this.bottomText, androidxDatabindingViewDataBindingSafeUnboxBottomTextGetVisibility);
        com.text.TextBindingAdapter.setText(this.mboundView8, vodPlayText);
        com.text.TextBindingAdapter.setText(this.titleText, vodTitle);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vod
      flag 1 (0x2L): null
    flag mapping end*/
}
