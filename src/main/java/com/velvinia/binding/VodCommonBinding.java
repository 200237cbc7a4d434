/*
 * Binds a VodCommon to a poster card: a background from a URL, a cover from a StaticImage, three
 * corner labels that can be hidden, and a title. setVariable with id 4 stores the item and sets
 * dirty bit 0x1, and the constructor sets bit 0x2 so the first executeBindings fills the card.
 * executeBindings takes and clears the flags under the object's lock, then reads the item once and
 * writes every view.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.adapter.ViewBindingAdapter;
import com.b.bk.BKTextView;
import com.c.data.StaticImage;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.data.VodCommon;
import com.text.TextBindingAdapter;

public final class VodCommonBinding extends ItemVodSubCate2Binding {

  /**
   * Starts with all bits set until the constructor replaces it with 0x2. executeBindings reads
   * only the low two bits.
   */
  public long mDirtyFlags = -1L;

  public final LinearLayout mboundView0;

  public final ShapeableImageView coverView;

  public final BKTextView tvTopLeft;

  public final BKTextView tvTopRight;

  public final BKTextView tvBottom;

  public final TextView tvTitle;

  public VodCommonBinding(View root) {
    // Six views are expected, tagged for indices 0 to 5, and no untagged views are looked up by
    // id.
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, null));
  }

  private VodCommonBinding(View root, Object[] bindings) {
    // No binding component and no observed local fields.
    super(null, 0, root);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.coverView = (ShapeableImageView) bindings[1];
    this.coverView.setTag(null);
    this.tvTopLeft = (BKTextView) bindings[2];
    this.tvTopLeft.setTag(null);
    this.tvTopRight = (BKTextView) bindings[3];
    this.tvTopRight.setTag(null);
    this.tvBottom = (BKTextView) bindings[4];
    this.tvBottom.setTag(null);
    this.tvTitle = (TextView) bindings[5];
    this.tvTitle.setTag(null);
    // setRootTag stores this binding on the root, so the view can later be matched back to it.
    setRootTag(root);
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    if (4 == variableId) {
        this.vodCommon = (VodCommon) variable;
        synchronized(this) {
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
        if (mDirtyFlags == 0L) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    VodCommon vodCommon = this.vodCommon;
    long changedFlags = dirtyFlags & 0x3L;
    // vodCommonUrl is the only value given a start value, so the null-item branch below leaves it
    // null without assigning it.
    String vodCommonUrl = null;
    String vodCommonBottomLabel;
    String vodCommonTopRightLabel;
    String vodCommonTopLeftLabel;
    String vodCommonTitle;
    StaticImage vodCommonImageStatic;
    boolean bottomVisible;
    boolean topRightVisible;
    boolean topLeftVisible;

    if (changedFlags != 0L) {
        if (vodCommon != null) {
            vodCommonBottomLabel = vodCommon.getBottomLabel();
            vodCommonTopRightLabel = vodCommon.getTopRightLabel();
            vodCommonTopLeftLabel = vodCommon.getTopLeftLabel();
            vodCommonTitle = vodCommon.getTitle();
            vodCommonImageStatic = vodCommon.getImageStatic();
            vodCommonUrl = vodCommon.getUrl();
        } else {
            vodCommonBottomLabel = null;
            vodCommonTopRightLabel = null;
            vodCommonTopLeftLabel = null;
            vodCommonTitle = null;
            vodCommonImageStatic = null;
        }
        // a label is hidden only when it is an empty string
        boolean vodCommonBottomLabelIsEmpty = vodCommonBottomLabel != null && vodCommonBottomLabel.isEmpty();
        boolean vodCommonTopRightLabelIsEmpty = vodCommonTopRightLabel != null && vodCommonTopRightLabel.isEmpty();
        boolean vodCommonTopLeftLabelIsEmpty = vodCommonTopLeftLabel != null && vodCommonTopLeftLabel.isEmpty();
        // For example, bottom label "" hides tvBottom, while null keeps it visible with no text.
        // So a null item shows all three label views empty.
        bottomVisible = !vodCommonBottomLabelIsEmpty;
        topRightVisible = !vodCommonTopRightLabelIsEmpty;
        topLeftVisible = !vodCommonTopLeftLabelIsEmpty;
    } else {
        vodCommonBottomLabel = null;
        vodCommonTopRightLabel = null;
        vodCommonTopLeftLabel = null;
        vodCommonTitle = null;
        vodCommonImageStatic = null;
        topLeftVisible = false;
        bottomVisible = false;
        topRightVisible = false;
    }
    // When nothing is dirty, such as on a second executeBindings with no new item, no view is
    // touched.
    if (changedFlags != 0L) {
        // The URL goes to the LinearLayout root as its background, and the StaticImage goes to
        // coverView.
        ViewBindingAdapter.setBackgroundUrl(this.mboundView0, vodCommonUrl);
        ImageBindingAdapter.setImageStatic(this.coverView, vodCommonImageStatic);
        TextBindingAdapter.setText(this.tvTopLeft, vodCommonTopLeftLabel);
        ViewBindingAdapter.setVisible(this.tvTopLeft, topLeftVisible);
        TextBindingAdapter.setText(this.tvTopRight, vodCommonTopRightLabel);
        ViewBindingAdapter.setVisible(this.tvTopRight, topRightVisible);
        TextBindingAdapter.setText(this.tvBottom, vodCommonBottomLabel);
        ViewBindingAdapter.setVisible(this.tvBottom, bottomVisible);
        TextBindingAdapter.setText(this.tvTitle, vodCommonTitle);
    }
  }
}
