/*
 * Binds one VodCommon to a list item: the constructor maps the layout's views into ten slots,
 * setVariable stores the item and marks it dirty, and executeBindings later copies the item's
 * fields onto the views. The dirty bits are read and cleared under a lock, and they decide whether
 * a pass does any work: 0x1 means a new item was set, and 0x2 is the full bind queued at
 * construction, so the mask 0x3 runs on either. Each label view is shown unless its text is an
 * empty string, and the root carries the item's url as its click target.
 */
package com.velvinia.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.adapter.ViewBindingAdapter;
import com.b.bk.BKTextView;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;
import com.text.TextBindingAdapter;

public final class ItemVodCommonBinding extends RecommendVodItemBinding {
  /**
   * Views that have ids but no binding expressions, each id mapped to its slot in the array that
   * mapBindings fills.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // lyt_img goes to slot 9, after the root and the eight bound views in slots 0 to 8, which is
    // why ten slots are requested.
    sViewsWithIds.put(R.id.lyt_img, 9);
  }
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final ShapeableImageView mboundView1;
  @NonNull
  public final BKTextView mboundView3;
  @NonNull
  public final BKTextView mboundView4;
  @NonNull
  public final BKTextView mboundView5;
  @NonNull
  public final TextView mboundView6;
  @NonNull
  public final TextView mboundView7;
  @NonNull
  public final TextView mboundView8;
  @NonNull
  public final TextView mboundView9;

  /**
   * Pending-work bits. The constructor replaces the -1 start value with 0x2, so a new binding
   * always has a full bind pending.
   */
  public long mDirtyFlags = -1L;

  public ItemVodCommonBinding(@NonNull View root) {
    // Ten slots: 0 to 8 hold the root and the bound views, and 9 holds lyt_img.
    this(root, mapBindings(null, root, 10, null, sViewsWithIds));
  }
  private ItemVodCommonBinding(View root, Object[] bindings) {
    super(null, 0, root);
    FrameLayout imgLayout = (FrameLayout) bindings[9];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag the layout placed on the view for mapping, so the tag is free once binding is
    // set up.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ShapeableImageView) bindings[1];
    this.mboundView1.setTag(null);
    // From here on, each field reads the slot one below the number in its name: mboundView3 reads
    // slot 2, and so on up to mboundView9, which reads slot 8.
    this.mboundView3 = (BKTextView) bindings[2];
    this.mboundView3.setTag(null);
    this.mboundView4 = (BKTextView) bindings[3];
    this.mboundView4.setTag(null);
    this.mboundView5 = (BKTextView) bindings[4];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[5];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[6];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[7];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[8];
    this.mboundView9.setTag(null);
    // Stores this binding on the root view, so later bind lookups on the same view find it.
    setRootTag(root);
    synchronized(this) {
        // Queues the first full bind. If no item has been set yet, every adapter call receives
        // null values.
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings to run later instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, 0x1 or 0x2, means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // 4 is the id of the bound vod variable
    if (4 == variableId) {
      // A variable of any other type throws ClassCastException here, before the dirty bit is set;
      // null is accepted.
      this.mVod = (VodCommon) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(4);
      super.requestRebind();
      return true;
    }
    // Returning false tells the caller that this binding has no variable with that id.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen together under the lock, so a setVariable that arrives
      // during a pass sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vodTopRightLabel = null;
    java.lang.String vodTopLeftLabel = null;
    boolean bottomLabelEmpty = false;
    boolean bottomLabelEmptyBooleanFalseBooleanTrue = false;
    boolean topRightLabelEmpty = false;
    java.lang.String vodBottomLabel = null;
    boolean topRightLabelEmptyBooleanFalseBooleanTrue = false;
    boolean topLeftLabelEmpty = false;
    java.lang.String vodUrl = null;
    java.lang.String vodTitle = null;
    java.lang.String vodSummary = null;
    StaticImage vodImageStatic = null;
    java.lang.String vodActorsText = null;
    boolean topLeftLabelEmptyBooleanFalseBooleanTrue = false;
    java.lang.String vodGeneralText = null;
    VodCommon vod = mVod;

    // Runs when either bit is set. With a null item every string stays null and every emptiness
    // flag stays false.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null label does not count as empty, so its view stays visible: a top-left label of ""
        // makes topLeftLabelEmpty true and hides the view, while null leaves the view shown with
        // null text.
        if (vod != null) {
          // read vod.bottomLabel
          vodBottomLabel = vod.getBottomLabel();
          // read vod.topRightLabel
          vodTopRightLabel = vod.getTopRightLabel();
          // read vod.topLeftLabel
          vodTopLeftLabel = vod.getTopLeftLabel();
          // read vod.vodGeneralText
          vodGeneralText = vod.getVodGeneralText();
          // read vod.summary
          vodSummary = vod.getSummary();
          // read vod.title
          vodTitle = vod.getTitle();
          // read vod.imageStatic
          vodImageStatic = vod.getImageStatic();
          // read vod.url
          vodUrl = vod.getUrl();
          // read vod.actorsText
          vodActorsText = vod.getActorsText();
        }
        // read vod.bottomLabel.empty
        bottomLabelEmpty = (vodBottomLabel) != null ? vodBottomLabel.isEmpty() : false;
        // read vod.topRightLabel.empty
        topRightLabelEmpty = (vodTopRightLabel) != null ? vodTopRightLabel.isEmpty() : false;
        // read vod.topLeftLabel.empty
        topLeftLabelEmpty = (vodTopLeftLabel) != null ? vodTopLeftLabel.isEmpty() : false;

        // read vod.bottomLabel.empty ? false : true
        bottomLabelEmptyBooleanFalseBooleanTrue = !bottomLabelEmpty;
        // read vod.topRightLabel.empty ? false : true
        topRightLabelEmptyBooleanFalseBooleanTrue = !topRightLabelEmpty;
        // read vod.topLeftLabel.empty ? false : true
        topLeftLabelEmptyBooleanFalseBooleanTrue = !topLeftLabelEmpty;
    }
    // Uses the same mask as the reads above, so the views are written only in a pass that just
    // refreshed these values.
    if ((dirtyFlags & 0x3L) != 0) {
      // The root's click target is the item's url.
      ViewBindingAdapter.setClickUrl(this.mboundView0, vodUrl);
      ImageBindingAdapter.loadImage(this.mboundView1, vodImageStatic);
      TextBindingAdapter.setText(this.mboundView3, vodTopLeftLabel);
      // Visibility is the negated emptiness flag: a label "New" gives empty false, so the view is
      // visible.
      ViewBindingAdapter.setVisible(this.mboundView3, topLeftLabelEmptyBooleanFalseBooleanTrue);
      TextBindingAdapter.setText(this.mboundView4, vodTopRightLabel);
      ViewBindingAdapter.setVisible(this.mboundView4, topRightLabelEmptyBooleanFalseBooleanTrue);
      TextBindingAdapter.setText(this.mboundView5, vodBottomLabel);
      ViewBindingAdapter.setVisible(this.mboundView5, bottomLabelEmptyBooleanFalseBooleanTrue);
      // The title and summary use setTextOrHide instead of a separate visibility flag.
      ViewBindingAdapter.setTextOrHide(this.mboundView6, vodTitle);
      // The actor text and general text are set with no change to visibility.
      TextBindingAdapter.setText(this.mboundView7, vodActorsText);
      TextBindingAdapter.setText(this.mboundView8, vodGeneralText);
      ViewBindingAdapter.setTextOrHide(this.mboundView9, vodSummary);
    }
  }
}
