/*
 * Binds a VodEpisodeItem to an episode row: the constructor maps three slots and queues a full
 * bind, setVariable stores the episode with dirty bit 0x1, and executeBindings writes the title.
 * The episode's open flag drives three things together: whether the animation runs, whether it is
 * visible, and whether the row is selected. A null episode passes false to all three and null as
 * the title.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.adapter.ViewBindingAdapter;
import com.airbnb.lottie.LottieAnimationView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.text.TextBindingAdapter;

public final class VodEpisodeItemBinding extends ItemVodEpisodePopupBinding {
  @NonNull
  public final FrameLayout mboundView0;

  @NonNull
  public final TextView mboundView1;

  public long mDirtyFlags = -1L;

  public VodEpisodeItemBinding(@NonNull View root) {
    // Three slots: 0 is the root, 1 is the title text and 2 is the animation view; no views are
    // mapped by id alone.
    this(root, mapBindings(null, root, 3, null, null));
  }

  private VodEpisodeItemBinding(View root, Object[] bindings) {
    // Slot 2 becomes the superclass's animationView.
    super(root, (LottieAnimationView) bindings[2]);
    this.animationView.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    synchronized(this) {
        // Queues the first full bind, which runs with a null episode: the title is null and open
        // is false.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 4 is the id of the bound episode variable
    if (4 == variableId) {
      // A variable that is not a VodEpisodeItem throws ClassCastException before the dirty bit is
      // set.
      this.episode = (VodEpisodeItem) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(4);
      super.requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen under one lock, so an episode set during a pass is not
      // dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String episodeTitle = null;
    VodEpisodeItem episode = this.episode;
    boolean episodeOpen = false;

    if ((dirtyFlags & 0x3L) != 0) {
        if (episode != null) {
          // read episode.title
          episodeTitle = episode.getTitle();
          // read episode.open
          episodeOpen = episode.getOpen();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // One flag feeds all three calls: when open is true, the animation runs and is shown, and
      // the row is selected.
      ImageBindingAdapter.setAnimating(this.animationView, episodeOpen);
      ViewBindingAdapter.setVisible(this.animationView, episodeOpen);
      ViewBindingAdapter.setSelected(this.mboundView0, episodeOpen);
      TextBindingAdapter.setText(this.mboundView1, episodeTitle);
    }
  }
}
