/*
 * Fills a video tile from a VodCommon: a container carrying a link, a cover image, three optional
 * labels and a title. setVariable with id 4 stores the value, marks dirty flag 0x1 and requests a
 * rebind. executeBindings later takes the flags under the lock, reads the getters and pushes the
 * values through the binding adapters. The constructor sets flag 0x2 so one pass runs even if no
 * value is ever set, and hasPendingBindings is true while any flag remains.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.adapter.ViewBindingAdapter;
import com.c.data.StaticImage;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.data.VodCommon;
import com.text.TextBindingAdapter;
import com.b.bk.BKTextView;

public final class ItemVodCommonBindingImpl extends VodSubCateBinding2 {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BKTextView bottomText;

  /**
   * Starts with every bit set; the constructor replaces it with 0x2 once the views are captured.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final BKTextView topLeftText;

  @NonNull
  public final BKTextView topRightText;

  public ItemVodCommonBindingImpl(@NonNull final View root) {
    // No id table is passed, so the six slots are filled only from the layout's binding tags, with
    // the root LinearLayout at slot 0.
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, null));
  }

  private ItemVodCommonBindingImpl(@NonNull final View root, final Object[] bindings) {
    super(null, 0, root);
    container = (LinearLayout) bindings[0];
    // Clearing each tag after capture removes the layout's binding markers from the views.
    container.setTag(null);
    cover = (ShapeableImageView) bindings[1];
    cover.setTag(null);
    topLeftText = (BKTextView) bindings[2];
    topLeftText.setTag(null);
    topRightText = (BKTextView) bindings[3];
    topRightText.setTag(null);
    bottomText = (BKTextView) bindings[4];
    bottomText.setTag(null);
    titleText = (TextView) bindings[5];
    titleText.setTag(null);
    setRootTag(root);
    synchronized(this) {
        dirtyFlags = 0x2L;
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
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    switch (variableId) {
      case 4: {
        // Stores the new value; the flag and rebind request that follow are what make
        // executeBindings pick it up.
        vodCommon = (VodCommon) variable;
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
      }
    }
    // Any variable id other than 4 is rejected with false.
    return false;
  }

  @Override
  public final void executeBindings() {
    // localize variables for thread safety
    long dirtyFlags = 0;
    boolean bottomTextVodCommonGetBottomLabelBooleanIsNotEmpty = false;
    StaticImage coverVodCommonGetImageStatic = null;
    java.lang.String topLeftTextVodCommonGetTopLeftLabel = null;
    boolean topLeftTextVodCommonGetTopLeftLabelBooleanIsNotEmpty = false;
    java.lang.String containerVodCommonGetUrl = null;
    java.lang.String bottomTextVodCommonGetBottomLabel = null;
    boolean topLeftTextVodCommonGetTopLeftLabelBooleanIsNotEmptyIsEmpty = false;
    boolean topRightTextVodCommonGetTopRightLabelBooleanIsNotEmptyIsEmpty = false;
    boolean bottomTextVodCommonGetBottomLabelBooleanIsNotEmptyIsEmpty = false;
    boolean topRightTextVodCommonGetTopRightLabelBooleanIsNotEmpty = false;
    java.lang.String titleTextVodCommonGetTitle = null;
    java.lang.String topRightTextVodCommonGetTopRightLabel = null;

    // Taking and clearing the flags together under the lock means a value set during this pass
    // marks 0x1 afresh and gets its own pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0x0L;
    }
    @Nullable
    VodCommon vodCommon = this.vodCommon;

    // The 0x3 mask matches a new vodCommon (0x1) or the initial pass (0x2); with a null vodCommon
    // every string and the image stay null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (vodCommon != null) {
          // read vodCommon.bottomLabel
          bottomTextVodCommonGetBottomLabel = vodCommon.getBottomLabel();
          // read vodCommon.topRightLabel
          topRightTextVodCommonGetTopRightLabel = vodCommon.getTopRightLabel();
          // read vodCommon.topLeftLabel
          topLeftTextVodCommonGetTopLeftLabel = vodCommon.getTopLeftLabel();
          // read vodCommon.title
          titleTextVodCommonGetTitle = vodCommon.getTitle();
          // read vodCommon.imageStatic
          coverVodCommonGetImageStatic = vodCommon.getImageStatic();
          // read vodCommon.url
          containerVodCommonGetUrl = vodCommon.getUrl();
        }


        // read vodCommon.bottomLabel.empty
        bottomTextVodCommonGetBottomLabelBooleanIsNotEmptyIsEmpty = bottomTextVodCommonGetBottomLabel != null ? bottomTextVodCommonGetBottomLabel.isEmpty() : false;
        // read vodCommon.topRightLabel.empty
        topRightTextVodCommonGetTopRightLabelBooleanIsNotEmptyIsEmpty = topRightTextVodCommonGetTopRightLabel != null ? topRightTextVodCommonGetTopRightLabel.isEmpty() : false;
        // read vodCommon.topLeftLabel.empty
        topLeftTextVodCommonGetTopLeftLabelBooleanIsNotEmptyIsEmpty = topLeftTextVodCommonGetTopLeftLabel != null ? topLeftTextVodCommonGetTopLeftLabel.isEmpty() : false;


        // Each label is hidden only when it is exactly empty: null makes isEmpty false and so
        // visible true, "" hides it, and any other text such as "HD" shows it. A null vodCommon
        // therefore leaves all three label views visible with no text.
        bottomTextVodCommonGetBottomLabelBooleanIsNotEmpty = !bottomTextVodCommonGetBottomLabelBooleanIsNotEmptyIsEmpty;
        topRightTextVodCommonGetTopRightLabelBooleanIsNotEmpty = !topRightTextVodCommonGetTopRightLabelBooleanIsNotEmptyIsEmpty;
        topLeftTextVodCommonGetTopLeftLabelBooleanIsNotEmpty = !topLeftTextVodCommonGetTopLeftLabelBooleanIsNotEmptyIsEmpty;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The container receives the item's url through setLinkUrl, or null when no value is set.
      ViewBindingAdapter.setLinkUrl(this.container, containerVodCommonGetUrl);
      ImageBindingAdapter.loadStaticImage(this.cover, coverVodCommonGetImageStatic);
      TextBindingAdapter.setText(this.topLeftText, topLeftTextVodCommonGetTopLeftLabel);
      ViewBindingAdapter.setVisible(this.topLeftText, topLeftTextVodCommonGetTopLeftLabelBooleanIsNotEmpty);
      TextBindingAdapter.setText(this.topRightText, topRightTextVodCommonGetTopRightLabel);
      ViewBindingAdapter.setVisible(this.topRightText, topRightTextVodCommonGetTopRightLabelBooleanIsNotEmpty);
      TextBindingAdapter.setText(this.bottomText, bottomTextVodCommonGetBottomLabel);
      ViewBindingAdapter.setVisible(this.bottomText, bottomTextVodCommonGetBottomLabelBooleanIsNotEmpty);
      // The title has no visibility rule and is always set, even to null.
      TextBindingAdapter.setText(this.titleText, titleTextVodCommonGetTitle);
    }
  }

  // Listener, Inverse Binding, Dirty Flags
  //    flag mapping
  //        flag 0 (0x1L): vodCommon
  //        flag 1 (0x2L): null
}
