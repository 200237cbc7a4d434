/*
 * Binds a VodSearchSuggest to a suggestion row. The constructor maps six views, passes four to the
 * parent class, clears their tags and schedules a first bind. setVariable stores the suggestion
 * under id 4, and executeBindings reads its image, channel name, general text and text and writes
 * them into the four views. mDirtyFlags is the only state the setter and the bind pass share, and
 * it is guarded by the object's lock.
 */
package com.velvinia.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.b.bk.BKTextView;
import androidx.databinding.ViewDataBinding;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodSearchSuggest;

public final class SearchSuggestBinding extends ItemVodSearchSuggestBinding {
  /**
   * Gives the img_send view slot 5. The remaining slots 0 to 4 are found by the library through
   * the views' binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_send, 5);
  }

  public SearchSuggestBinding(View root) {
    // Six slots cover indices 0 to 5, and the private constructor casts each one to the view type
    // at that position.
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
  }
  private SearchSuggestBinding(View root, Object[] bindings) {
    super(root
        , (ShapeableImageView) bindings[1]
        , (TextView) bindings[2]
        , (BKTextView) bindings[4]
        , (TextView) bindings[3]
        );
    // the send image is looked up but not kept
    ImageView sendImage = (ImageView) bindings[5];
    this.image.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    this.extraText.setTag(null);
    setRootTag(root);
    synchronized(this) {
        // Bit 0x2 requests the first bind, so the four views are set even before a suggestion
        // arrives, in which case each receives null.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      if (4 == variableId) {
        // Only id 4 is stored. Any other id returns false, and a value that is not a
        // VodSearchSuggest fails the cast.
        this.suggest = (VodSearchSuggest) variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot and reset happen together under the lock, so a suggestion set mid-bind is not
      // dropped.
      mDirtyFlags = 0;
    }
    StaticImage imageStatic = null;
    java.lang.String subtitle = null;
    VodSearchSuggest suggest = this.suggest;
    java.lang.String channelName = null;
    java.lang.String text = null;

      if ((dirtyFlags & 0x3L) != 0) {
        if (suggest != null) {
          // read image
          imageStatic = suggest.getImageStatic();
          // read channelName
          channelName = suggest.getChannelName();
          // read subtitle
          subtitle = suggest.getVodGeneralText();
          // read text
          text = suggest.getText();
        }
      }

      if ((dirtyFlags & 0x3L) != 0) {
        // The title view shows the channel name and the subtitle view shows the general text. The
        // suggestion's own text goes to extraText through the styled-text adapter.
        com.image.ImageBindingAdapter.loadSuggestImage(this.image, imageStatic);
        com.text.TextBindingAdapter.setText(this.subtitleText, subtitle);
        com.text.TextBindingAdapter.setText(this.titleText, channelName);
        com.styleadapter.StyleAdapters.setStyledText(this.extraText, text);
      }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
