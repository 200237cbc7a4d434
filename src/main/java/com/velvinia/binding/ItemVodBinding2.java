/*
 * Binds a Vod8 item onto a list cell made of seven tagged views. The constructor maps those views,
 * passes two of them up to the superclass and marks a first full pass. setVariable stores a new
 * item and sets a dirty bit. executeBindings reads the item's fields and pushes them to the views
 * through adapter helpers; each label view gets a visibility flag that is false only when its
 * label is empty. The dirty bits are shared by all these methods and guarded by
 * synchronized(this).
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.Vod8;

public final class ItemVodBinding2 extends ItemVod8Binding {

  public final BKLinearLayout mboundView0;

  public final ShapeableImageView mboundView1;

  public final BKTextView mboundView4;

  public final TextView mboundView5;

  public final BKTextView mboundView6;

  public ItemVodBinding2(View root) {
    // mapBindings gathers the layout's seven tagged views into an array indexed by binding number.
    // No component, included layouts or id-only views are involved.
    this(root, ViewDataBinding.mapBindings(null, root, 7, null, null));
  }

  private ItemVodBinding2(View root, Object[] bindings) {
    // Indexes 3 and 2 go to the superclass, which holds them as its own text-view fields. Indexes
    // 0, 1, 4, 5 and 6 are kept here.
    super(root, (TextView) bindings[3], (TextView) bindings[2]);
    this.mboundView0 = (BKLinearLayout) bindings[0];
    // The tags served only to locate views during mapping, so each one is cleared once its view is
    // captured.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ShapeableImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (BKTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (BKTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    synchronized(this) {
        // Bit 0x2 marks the first full pass and replaces the all-ones field initializer.
        // executeBindings tests the mask 0x3, so this bit triggers a pass just as a data change
        // does.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only variable id 4 is accepted. Any other id returns false, telling the caller that this
    // binding ignored it.
    if (4 == variableId) {
      this.vod8 = (Vod8) variable;
      synchronized(this) {
          // Bit 0x1 records a new item. The rebind request below makes executeBindings run later
          // and pick it up.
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
        // Any set bit, from the constructor or from setVariable, means executeBindings still has
        // work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock before the item is read. A setVariable
    // arriving during the pass therefore sets fresh bits and schedules another pass instead of
    // being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String bottomLabelVod8 = null;
    boolean vod8SubscribeSelected = false;
    String vod8YearLabel = null;
    StaticImage vod8ImageStatic = null;
    String vod8Title = null;
    String vod8SubscribeText = null;
    String vod8DateLabel = null;
    String vod8Url = null;
    Vod8 vod8 = this.vod8;
    boolean bottomLabelVisible = false;
    boolean dateLabelVisible = false;
    boolean yearLabelVisible = false;
    boolean bottomLabelVod8BottomLabelIsEmpty = false;
    boolean vod8DateLabelIsEmpty = false;
    boolean vod8YearLabelIsEmpty = false;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null item every text stays null, the subscribe flag stays false, and all three
        // visibility flags end up true.
        if (vod8 != null) {
            bottomLabelVod8 = vod8.getBottomLabel();
            vod8DateLabel = vod8.getDateLabel();
            vod8Title = vod8.getTitle();
            vod8ImageStatic = vod8.getImageStatic();
            vod8Url = vod8.getUrl();
            vod8SubscribeSelected = vod8.isSubscribe();
            vod8SubscribeText = vod8.getSubscribeText();
            vod8YearLabel = vod8.getYearLabel();
        }

        // Example: an empty bottom label makes isEmpty true, so bottomLabelVisible is false and
        // false is passed to setVisible for that view.
        if (bottomLabelVod8 != null) {
            bottomLabelVod8BottomLabelIsEmpty = bottomLabelVod8.isEmpty();
        }
        if (vod8DateLabel != null) {
            vod8DateLabelIsEmpty = vod8DateLabel.isEmpty();
        }
        if (vod8YearLabel != null) {
            vod8YearLabelIsEmpty = vod8YearLabel.isEmpty();
        }

        // a missing label does not count as empty, so its view stays visible
        bottomLabelVisible = !bottomLabelVod8BottomLabelIsEmpty;
        dateLabelVisible = !vod8DateLabelIsEmpty;
        yearLabelVisible = !vod8YearLabelIsEmpty;
    }
    // This uses the same mask as the check above, so views are touched only when a pass was
    // requested. A second call with no new bits set changes nothing.
    if ((dirtyFlags & 0x3L) != 0) {
        com.app.adapter.ViewBindingAdapter.setBackgroundUrl(this.mboundView0, vod8Url);
        com.image.ImageBindingAdapter.setImageStatic(this.mboundView1, vod8ImageStatic);
        com.text.TextBindingAdapter.setText(this.mboundView4, bottomLabelVod8);
        com.app.adapter.ViewBindingAdapter.setVisible(this.mboundView4, bottomLabelVisible);
        com.text.TextBindingAdapter.setText(this.mboundView5, vod8Title);
        com.text.TextBindingAdapter.setText(this.mboundView6, vod8SubscribeText);
        com.app.adapter.ViewBindingAdapter.setSelected(this.mboundView6, vod8SubscribeSelected);
        com.text.TextBindingAdapter.setText(this.subtitleText, vod8DateLabel);
        com.app.adapter.ViewBindingAdapter.setVisible(this.subtitleText, dateLabelVisible);
        com.text.TextBindingAdapter.setText(this.titleText, vod8YearLabel);
        com.app.adapter.ViewBindingAdapter.setVisible(this.titleText, yearLabelVisible);
    }
  }

  /**
   * Dirty bits shared by the constructor, setVariable, hasPendingBindings and executeBindings,
   * each of which reads or writes them under synchronized(this).
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
