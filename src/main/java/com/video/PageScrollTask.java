/*
 * Runnable posted on VideoSubFragment's pager: kind 0 moves the pager to the stored position and
 * then plays the video there, while any other kind only starts playback at that position.
 */
package com.video;

import kotlin.reflect.KProperty;

public final /* synthetic */ class PageScrollTask implements Runnable {
  public final /* synthetic */ int $r8$classId;
  public final /* synthetic */ VideoSubFragment f$1;
  public final /* synthetic */ int f$0;

  public /* synthetic */ PageScrollTask(VideoSubFragment videoSubFragment, int i, int i2) {
    this.$r8$classId = i2;
    this.f$1 = videoSubFragment;
    this.f$0 = i;
  }

  @Override
  public final void run() {
    int position = this.f$0;
    VideoSubFragment videoSubFragment = this.f$1;
    switch (this.$r8$classId) {
      case 0:
        KProperty[] delegatedProperties = VideoSubFragment.DELEGATED_PROPERTIES;
        videoSubFragment.getBinding().pager.setCurrentItem(position);
        // Playback starts after setCurrentItem, so the pager already shows the page being played.
        videoSubFragment.playVideoAt(position);
        return;
      default:
        KProperty[] delegatedProperties2 = VideoSubFragment.DELEGATED_PROPERTIES;
        videoSubFragment.playVideoAt(position);
        return;
    }
  }
}
