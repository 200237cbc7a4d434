/*
 * Renders one subscription item into a six-view card. The item's url goes with the container, its
 * static image becomes the cover, and three labels plus a title fill the text views. setVariable
 * with id 4 stores the item, marks bit 1 dirty and requests a rebind. executeBindings reads and
 * clears the flags under the lock, derives each label's visibility and pushes all values at once.
 * The constructor marks bit 2, so the first pass runs with no item and clears every view.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.adapter.ViewBindingAdapter;
import com.b.bk.BKTextView;
import androidx.databinding.ViewDataBinding;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.data.SubscribeItem;
import com.text.TextBindingAdapter;

public final class SubscribeItemBinding extends SubscribeVodItemBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final BKTextView topLeftText;

  @NonNull
  public final BKTextView topRightText;

  @NonNull
  public final BKTextView bottomText;

  @NonNull
  public final TextView titleText;

  public long dirtyFlags = -1L;

  public SubscribeItemBinding(@NonNull final View root) {
    super(null, 0, root);
    // Six tagged views are mapped in layout order: slot 0 is the container, slot 1 the cover,
    // slots 2 to 4 the top-left, top-right and bottom labels, and slot 5 the title.
    final Object[] bindings = ViewDataBinding.mapBindings(null, root, 6, null, null);
    this.container = ((LinearLayout)bindings[0]);
    this.container.setTag(null);
    this.cover = ((ShapeableImageView)bindings[1]);
    this.cover.setTag(null);
    this.topLeftText = ((BKTextView)bindings[2]);
    this.topLeftText.setTag(null);
    this.topRightText = ((BKTextView)bindings[3]);
    this.topRightText.setTag(null);
    this.bottomText = ((BKTextView)bindings[4]);
    this.bottomText.setTag(null);
    this.titleText = ((TextView)bindings[5]);
    this.titleText.setTag(null);
    setRootTag(root);
    synchronized(this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    if (4 == variableId) {
      // The cast throws ClassCastException if an object of another type is passed under id 4; null
      // is accepted and clears the card on the next pass.
      this.item = (SubscribeItem)variable;
      synchronized(this) {
        dirtyFlags |= 1L;
      }
      notifyPropertyChanged(4);
      requestRebind();
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlagsLocal = 0;
    StaticImage imageStatic = null;
    String bottomLabel = null;
    String topRightLabel = null;
    String topLeftLabel = null;
    String title = null;
    String url = null;
    boolean bottomLabelIsEmpty = false;
    boolean topRightLabelIsEmpty = false;
    boolean topLeftLabelIsEmpty = false;
    boolean bottomLabelIsNotEmpty = false;
    boolean topRightLabelIsNotEmpty = false;
    boolean topLeftLabelIsNotEmpty = false;
    synchronized(this) {
      // Read & clear dirty flags
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }
    SubscribeItem item = this.item;

    boolean itemNotNull = false;
    itemNotNull = item != null;
    // Bits 1 and 2 both pass the 3L mask, so a variable change and the first bind take the same
    // path.
    if ((dirtyFlagsLocal & 3L) != 0L) {
      if (itemNotNull) {
        // read item.bottomLabel
        bottomLabel = item.getBottomLabel();
        // read item.topRightLabel
        topRightLabel = item.getTopRightLabel();
        // read item.topLeftLabel
        topLeftLabel = item.getTopLeftLabel();
        // read item.title
        title = item.getTitle();
        // read item.imageStatic
        imageStatic = item.getImageStatic();
        // read item.url
        url = item.getUrl();
      }
      // A missing label does not count as empty
      bottomLabelIsEmpty = bottomLabel != null ? bottomLabel.isEmpty() : false;
      // For example, an empty top-right label gives isEmpty true and visibility false, while a
      // null label gives isEmpty false, so the view is told to show with null text.
      topRightLabelIsEmpty = topRightLabel != null ? topRightLabel.isEmpty() : false;
      topLeftLabelIsEmpty = topLeftLabel != null ? topLeftLabel.isEmpty() : false;
      bottomLabelIsNotEmpty = !bottomLabelIsEmpty;
      topRightLabelIsNotEmpty = !topRightLabelIsEmpty;
      topLeftLabelIsNotEmpty = !topLeftLabelIsEmpty;
    }
    if ((dirtyFlagsLocal & 3L) != 0L) {
      // The container's visibility is passed the url, not any of the labels.
      ViewBindingAdapter.setVisibleIfNotEmpty(this.container, url);
      // Unlike Vod2Binding, the cover goes through loadSubscribeCover.
      ImageBindingAdapter.loadSubscribeCover(this.cover, imageStatic);
      TextBindingAdapter.setText(this.topLeftText, topLeftLabel);
      ViewBindingAdapter.setVisible(this.topLeftText, topLeftLabelIsNotEmpty);
      TextBindingAdapter.setText(this.topRightText, topRightLabel);
      ViewBindingAdapter.setVisible(this.topRightText, topRightLabelIsNotEmpty);
      TextBindingAdapter.setText(this.bottomText, bottomLabel);
      ViewBindingAdapter.setVisible(this.bottomText, bottomLabelIsNotEmpty);
      TextBindingAdapter.setText(this.titleText, title);
    }
  }
}
