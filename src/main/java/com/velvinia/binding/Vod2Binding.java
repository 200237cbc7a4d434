/*
 * Renders one Vod2 into a six-view card with a container, a cover, three corner labels and a
 * title. setVariable with id 4 stores the vod, sets dirty bit 1 and asks for a rebind. The
 * constructor sets bit 2, so the first executeBindings pass runs even with no vod and clears the
 * views. That pass reads and clears the flags under the lock, derives a visibility flag per label
 * and applies every view in one block.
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
import com.solrenix.film.video.data.Vod2;
import com.text.TextBindingAdapter;

public final class Vod2Binding extends ItemVod2Binding {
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

  public Vod2Binding(@NonNull final View root) {
    super(null, 0, root);
    // Slot 0 is the root container, slot 1 the cover, slots 2 to 4 the top-left, top-right and
    // bottom labels, and slot 5 the title.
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
      // A non-Vod2 object under id 4 throws ClassCastException here; a null vod is stored and
      // blanks every view on the next pass.
      this.vod = (Vod2)variable;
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
    Vod2 vod = this.vod;

    boolean vodNotNull = false;
    vodNotNull = vod != null;
    // The 3L mask covers both the vod-changed bit and the initial bit, so both cases read the vod
    // the same way.
    if ((dirtyFlagsLocal & 3L) != 0L) {
      if (vodNotNull) {
        // read vod.bottomLabel
        bottomLabel = vod.getBottomLabel();
        // read vod.topRightLabel
        topRightLabel = vod.getTopRightLabel();
        // read vod.topLeftLabel
        topLeftLabel = vod.getTopLeftLabel();
        // read vod.title
        title = vod.getTitle();
        // read vod.imageStatic
        imageStatic = vod.getImageStatic();
        // read vod.url
        url = vod.getUrl();
      }
      // A missing label does not count as empty
      bottomLabelIsEmpty = bottomLabel != null ? bottomLabel.isEmpty() : false;
      // For instance, a top-right label of "NEW" yields isEmpty false and visibility true, an
      // empty label yields visibility false, and a null label also yields visibility true, with
      // null text.
      topRightLabelIsEmpty = topRightLabel != null ? topRightLabel.isEmpty() : false;
      topLeftLabelIsEmpty = topLeftLabel != null ? topLeftLabel.isEmpty() : false;
      bottomLabelIsNotEmpty = !bottomLabelIsEmpty;
      topRightLabelIsNotEmpty = !topRightLabelIsEmpty;
      topLeftLabelIsNotEmpty = !topLeftLabelIsEmpty;
    }
    if ((dirtyFlagsLocal & 3L) != 0L) {
      // The whole card's visibility is handed the url, so the labels do not take part in it.
      ViewBindingAdapter.setVisibleIfNotEmpty(this.container, url);
      // The cover goes through loadStaticImage with the vod's StaticImage, which is null when no
      // vod is set.
      ImageBindingAdapter.loadStaticImage(this.cover, imageStatic);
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
