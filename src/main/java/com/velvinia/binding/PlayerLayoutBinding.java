/*
 * View binding for the player layout. bind looks up the required VideoView child by its id and
 * wraps the root. If the child is absent, bind throws with the missing id's resource name.
 */
package com.velvinia.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.doikki.videoplayer.player.VideoView;

public final class PlayerLayoutBinding implements ViewBinding {
  private final View rootView;

  private PlayerLayoutBinding(View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static PlayerLayoutBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.player;
      VideoView player = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        // Breaking out of the labeled block skips the return and falls through to the throw below.
        break missingId;
      }

      // The root must be a ConstraintLayout
      ConstraintLayout layout = (ConstraintLayout) rootView;
      // Only the root is kept; the VideoView that was found is not stored.
      return new PlayerLayoutBinding(rootView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
