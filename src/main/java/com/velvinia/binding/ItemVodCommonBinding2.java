/*
 * Binds a VodCommon item onto a search-result cell. The constructor maps nine tagged views plus
 * one view found by id and marks a first full pass. setVariable stores a new item and sets a dirty
 * bit. executeBindings copies the item's image, url, labels, title, actors, general text and
 * summary to the views. Each of the three labels also gets a visibility flag that is false only
 * when that label is empty. The dirty bits are shared across these methods and read or written
 * under synchronized(this).
 */
package com.velvinia.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.b.bk.BKTextView;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;

public final class ItemVodCommonBinding2 extends VodSearchBinding {

  /**
   * Maps a view that has an id but no binding tag to its slot in the bindings array; here the
   * image container goes to slot 9.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public final LinearLayout mboundView0;

  public final ShapeableImageView mboundView1;

  public final BKTextView mboundView2;

  public final BKTextView mboundView3;

  public final BKTextView mboundView4;

  public final TextView mboundView5;

  public final TextView mboundView6;

  public final TextView mboundView7;

  public final TextView mboundView8;

  static {
    sViewsWithIds.put(R.id.lyt_img, 9);
  }

  public ItemVodCommonBinding2(View root) {
    // Ten slots in total: the nine tagged views at 0 to 8, plus the id-only view at 9 taken from
    // sViewsWithIds.
    this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
  }

  private ItemVodCommonBinding2(View root, Object[] bindings) {
    // The superclass receives a null component, a count of 0 and the root. Every mapped view is
    // kept in this class.
    super(null, 0, root);
    FrameLayout lytImg = (FrameLayout) bindings[9];
    this.mboundView0 = (LinearLayout) bindings[0];
    // The tags served only to locate views during mapping, so each one is cleared once its view is
    // captured.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ShapeableImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (BKTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (BKTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (BKTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    synchronized(this) {
        // Bit 0x2 requests the first full pass and replaces the all-ones initializer. It falls
        // inside the mask 0x3 that executeBindings checks.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only variable id 4 is accepted; any other id returns false so the caller knows it was not
    // handled here.
    if (4 == variableId) {
      this.mVod = (VodCommon) variable;
      synchronized(this) {
          // Bit 0x1 records that a new item arrived. The rebind request schedules the pass that
          // reads it.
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
        // Pending work exists while either bit, or any other bit, remains set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Flags are taken and reset atomically before the item is read. An update racing with this
    // pass sets new bits and causes another pass rather than being dropped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String vodActorsText = null;
    String vodGeneralText = null;
    VodCommon vod = mVod;
    String vodBottomLabel = null;
    String vodSummary = null;
    StaticImage vodImageStatic = null;
    String vodUrl = null;
    String vodTopLeftLabel = null;
    String vodTitle = null;
    String vodTopRightLabel = null;
    boolean bottomLabelBottomLabelIsEmpty = false;
    boolean topLeftLabelTopLeftLabelIsEmpty = false;
    boolean topRightLabelTopRightLabelIsEmpty = false;
    boolean bottomLabelVisible = false;
    boolean topLeftLabelVisible = false;
    boolean topRightLabelVisible = false;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null item leaves every string and the image null, so all three label views stay
        // visible with null text.
        if (vod != null) {
            vodBottomLabel = vod.getBottomLabel();
            vodTopRightLabel = vod.getTopRightLabel();
            vodTopLeftLabel = vod.getTopLeftLabel();
            vodGeneralText = vod.getVodGeneralText();
            vodSummary = vod.getSummary();
            vodTitle = vod.getTitle();
            vodImageStatic = vod.getImageStatic();
            vodUrl = vod.getUrl();
            vodActorsText = vod.getActorsText();
        }

        // Example: an empty top-right label gives isEmpty true, so topRightLabelVisible becomes
        // false and mboundView3 receives false from setVisible below.
        if (vodBottomLabel != null) {
            bottomLabelBottomLabelIsEmpty = vodBottomLabel.isEmpty();
        }
        if (vodTopRightLabel != null) {
            topRightLabelTopRightLabelIsEmpty = vodTopRightLabel.isEmpty();
        }
        if (vodTopLeftLabel != null) {
            topLeftLabelTopLeftLabelIsEmpty = vodTopLeftLabel.isEmpty();
        }

        // a missing label does not count as empty, so its view stays visible
        bottomLabelVisible = !bottomLabelBottomLabelIsEmpty;
        topRightLabelVisible = !topRightLabelTopRightLabelIsEmpty;
        topLeftLabelVisible = !topLeftLabelTopLeftLabelIsEmpty;
    }
    // Same mask as above. Once the flags are cleared, a repeated call with nothing new touches no
    // view.
    if ((dirtyFlags & 0x3L) != 0) {
        com.app.adapter.ViewBindingAdapter.setBackgroundUrl(this.mboundView0, vodUrl);
        com.image.ImageBindingAdapter.loadImageStatic(this.mboundView1, vodImageStatic);
        com.text.TextBindingAdapter.setText(this.mboundView2, vodTopLeftLabel);
        com.app.adapter.ViewBindingAdapter.setVisible(this.mboundView2, topLeftLabelVisible);
        com.text.TextBindingAdapter.setText(this.mboundView3, vodTopRightLabel);
        com.app.adapter.ViewBindingAdapter.setVisible(this.mboundView3, topRightLabelVisible);
        com.text.TextBindingAdapter.setText(this.mboundView4, vodBottomLabel);
        com.app.adapter.ViewBindingAdapter.setVisible(this.mboundView4, bottomLabelVisible);
        com.text.TextBindingAdapter.setText(this.mboundView5, vodTitle);
        com.text.TextBindingAdapter.setText(this.mboundView6, vodActorsText);
        com.text.TextBindingAdapter.setText(this.mboundView7, vodGeneralText);
        com.text.TextBindingAdapter.setText(this.mboundView8, vodSummary);
    }
  }

  /**
   * Dirty bits for this binding, set in the constructor and setVariable and consumed by
   * executeBindings.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
