/*
 * Binds a VodCommon value, held in mVod, to a list item of six views and mirrors the grid item
 * binding except that the image goes through loadTopicImage. setVariable accepts only variable id
 * 4, stores the value and sets dirty bit 0x1; executeBindings takes and clears the bits under the
 * lock, reads url, image, labels and title once, and applies them with label visibility derived
 * from whether each label is empty.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.b.bk.BKTextView;
import com.c.data.StaticImage;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.text.TextBindingAdapter;
import com.app.adapter.ViewBindingAdapter;

public final class VodListItemBinding extends VodTopicListBinding2 {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final BKTextView labelTopLeft;

  @NonNull
  public final BKTextView labelTopRight;

  @NonNull
  public final BKTextView labelBottom;

  @NonNull
  public final TextView title;

  /**
   * Reads and writes in the methods of this class hold the object's lock; the constructor replaces
   * the initial -1 with 0x2.
   */
  public long dirtyFlags = -1;

  public VodListItemBinding(@NonNull View root) {
    super(null, 0, root);
    // The 6 is the number of views mapped; indices 0 to 5 are cast to the field types in that
    // order, so a layout whose tagged views differ in order or type fails here with
    // ClassCastException.
    Object[] bindings = ViewDataBinding.mapBindings(null, root, 6, null, null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.image = (ShapeableImageView) bindings[1];
    this.image.setTag(null);
    this.labelTopLeft = (BKTextView) bindings[2];
    this.labelTopLeft.setTag(null);
    this.labelTopRight = (BKTextView) bindings[3];
    this.labelTopRight.setTag(null);
    this.labelBottom = (BKTextView) bindings[4];
    this.labelBottom.setTag(null);
    this.title = (TextView) bindings[5];
    this.title.setTag(null);
    setRootTag(root);
    synchronized (this) {
      this.dirtyFlags = 0x2L;
    }
    // Schedules the first executeBindings, which runs with bit 0x2 even while mVod is still null.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // False only once executeBindings has cleared the bits and no setVariable has come in since.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 4 is the binding id of the vod variable
    if (4 == variableId) {
      this.mVod = (com.solrenix.film.video.data.VodCommon) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(4);
      // Each accepted set asks for a rebind; setting the same bit again before it runs changes
      // nothing, so pending sets are applied in one pass.
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.solrenix.film.video.data.VodCommon vod = this.mVod;
    java.lang.String vodBottomLabel = null;
    java.lang.String vodTopRightLabel = null;
    java.lang.String vodTopLeftLabel = null;
    StaticImage vod_image = null;
    java.lang.String vodTitle = null;
    java.lang.String vodUrl = null;
    boolean vodBottomLabelNotEmpty = false;
    boolean vodTopRightLabelNotEmpty = false;
    boolean vodTopLeftLabelNotEmpty = false;

    // Both bits fall under the 0x3 mask, so the first bind and a later vod change take the same
    // path and rewrite every view.
    if ((dirtyFlags & 0x3L) != 0) {



        if (vod != null) {
          // read vod.bottomLabel
          vodBottomLabel = vod.getBottomLabel();
          // read vod.topRightLabel
          vodTopRightLabel = vod.getTopRightLabel();
          // read vod.topLeftLabel
          vodTopLeftLabel = vod.getTopLeftLabel();
          // read vod.title
          vodTitle = vod.getTitle();
          // read vod.imageStatic
          vod_image = vod.getImageStatic();
          // read vod.url
          vodUrl = vod.getUrl();
        }


        // read !vod.bottomLabel.isEmpty()
        vodBottomLabelNotEmpty = !(vodBottomLabel != null ? vodBottomLabel.isEmpty() : false);
        // read !vod.topRightLabel.isEmpty()
        vodTopRightLabelNotEmpty = !(vodTopRightLabel != null ? vodTopRightLabel.isEmpty() : false);
        // read !vod.topLeftLabel.isEmpty()
        vodTopLeftLabelNotEmpty = !(vodTopLeftLabel != null ? vodTopLeftLabel.isEmpty() : false);
    }

    if ((dirtyFlags & 0x3L) != 0) {

      ViewBindingAdapter.bindUrl(this.rootLayout, vodUrl);
      ImageBindingAdapter.loadTopicImage(this.image, vod_image);
      TextBindingAdapter.setText(this.labelTopLeft, vodTopLeftLabel);
      ViewBindingAdapter.setVisible(this.labelTopLeft, vodTopLeftLabelNotEmpty);
      TextBindingAdapter.setText(this.labelTopRight, vodTopRightLabel);
      ViewBindingAdapter.setVisible(this.labelTopRight, vodTopRightLabelNotEmpty);
      TextBindingAdapter.setText(this.labelBottom, vodBottomLabel);
      // With vod null all values are null, so all three labels end up visible with null text,
      // while an empty string such as "" hides its label.
      ViewBindingAdapter.setVisible(this.labelBottom, vodBottomLabelNotEmpty);
      TextBindingAdapter.setText(this.title, vodTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): vod
      flag 1 (0x2L): null
    flag mapping end*/
}
