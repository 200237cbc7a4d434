/*
 * Abstract data-binding base for the item_vod_episode_download_dialog layout. Its overloads all
 * reach ViewDataBinding with that layout id, a parent or none, and a component or null. It exposes
 * the row's thumbnail view and an episode field holding the VodEpisodeItem that a concrete
 * subclass shows.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodEpisodeItem;

public abstract class ItemVodEpisodeDownloadDialogBinding extends ViewDataBinding {
  @NonNull
  public static ItemVodEpisodeDownloadDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates with a null component; root and attachToRoot decide where the inflated row ends
    // up.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemVodEpisodeDownloadDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return (ItemVodEpisodeDownloadDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_episode_download_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVodEpisodeDownloadDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemVodEpisodeDownloadDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent and no attaching, so the caller must add the returned root to a view group itself.
    return (ItemVodEpisodeDownloadDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_episode_download_dialog, null, false, component);
  }

  public static ItemVodEpisodeDownloadDialogBinding bind(@NonNull final View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemVodEpisodeDownloadDialogBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (ItemVodEpisodeDownloadDialogBinding) ViewDataBinding.bind(component, view, R.layout.item_vod_episode_download_dialog);
  }

  public final ImageView thumbnail;

  /**
   * A plain public field with no dirty flag, so assigning it directly does not start a rebind in
   * this class.
   */
  public VodEpisodeItem episode;

  public ItemVodEpisodeDownloadDialogBinding(final View root, final ImageView thumbnail) {
    // A null binder and zero observed fields are passed, so this base registers no observable
    // fields of its own.
    super(null, root, 0);
    this.thumbnail = thumbnail;
  }
}
