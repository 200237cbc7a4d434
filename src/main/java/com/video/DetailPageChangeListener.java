/*
 * Tracks swipe direction on a VideoDetailActivity's pager and closes the playback record when a
 * new page is selected. When a drag begins, the starting page is stored in lastPosition. Each
 * onPageScrolled call compares its position with that page to set isScrollingUp. When the pager
 * goes idle, the view model's scrollDirection gets "up" or "down". onPageSelected reports the
 * watch time of the video being left, then posts a SelectPageRunnable to the pager to make the
 * switch.
 */
package com.video;

import androidx.viewpager2.widget.ViewPager2;

import com.alvanex.Logger2;
import com.pager.SelectPageRunnable;
import com.solrenix.film.video.ui.video.VideoDetailActivity;

public final class DetailPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public boolean isScrollingUp;
    public int lastPosition;
    public final VideoDetailActivity activity;

    public DetailPageChangeListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            lastPosition = activity.getBinding().pager.getCurrentItem();
        }
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            String direction = isScrollingUp ? "up" : "down";
            activity.getViewModel().scrollDirection = direction;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (position == lastPosition) return;
        // Only a position different from the drag start changes the flag. Dragging back from page
        // 4 reports position 3 and sets it true; settling on page 5 reports 5 and sets it false.
        isScrollingUp = position < lastPosition;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        Logger2.log(position, "onPageSelected---》 position=");
        // Reselecting the page that is already playing does nothing, so the report and the switch
        // only run on a real change.
        if (position == activity.currentPosition) return;
        activity.getBinding().lytLike.reset();

        // Player times are milliseconds cut to whole seconds, so 125400 ms becomes 125. reportPlay
        // ignores values under 1, so a clip under a second long, or barely started, is not logged.
        int maxDuration = (int) (activity.videoView.getDuration() / 1000);
        int currentPosition = (int) (activity.videoView.getCurrentPosition() / 1000);
        activity.getViewModel().reportPlay(maxDuration, currentPosition);

        activity.getBinding().pager.post(new SelectPageRunnable(position, 13, activity));
    }

}
