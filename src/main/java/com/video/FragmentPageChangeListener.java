/*
 * Tracks swipe direction on a VideoSubFragment's pager, switches pages and preloads the next
 * cover. A drag stores its starting page, scroll callbacks set isScrollingUp, and idle writes "up"
 * or "down" to the play view model. After a downward move, idle also queues the cover image of the
 * item after playingIndex. onPageSelected reports the watch time of the video being left and posts
 * a PageScrollTask to make the switch.
 */
package com.video;

import android.content.Context;

import androidx.viewpager2.widget.ViewPager2;

import com.net.ping.AppUtils;
import com.c.data.StaticImage;
import kotlin.collections.CollectionsKt;
import coil.request.CachePolicy;
import coil.request.ImageRequest;
import com.request.ImageRequestBuilder;
import com.lantemex.ImageLoaders;
import com.alvanex.Logger2;
import com.solrenix.film.video.data.VideoDetail;

public final class FragmentPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public boolean isScrollingUp;
    public int lastPosition;
    public final VideoSubFragment fragment;

    public FragmentPageChangeListener(VideoSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        // 1 is ViewPager2.SCROLL_STATE_DRAGGING and 0 is SCROLL_STATE_IDLE, the same constants the
        // activity listener uses by name.
        if (state == 1) {
            this.lastPosition = this.fragment.getBinding().pager.getCurrentItem();
        }
        if (state == 0) {
            String direction = this.isScrollingUp ? "up" : "down";
            this.fragment.getPlayViewModel().scrollDirection = direction;
            // Only a downward move preloads, and only the item after playingIndex. getOrNull
            // returns null past the end of videoList, so playingIndex 9 in a list of 10 loads
            // nothing.
            if (!this.isScrollingUp) {
                // Preload the cover of the next item
                VideoDetail nextItem = (VideoDetail) CollectionsKt.getOrNull(this.fragment.videoList, this.fragment.playingIndex + 1);
                if (nextItem == null) {
                    return;
                }
                AppUtils.logError("pre " + nextItem.getTitle());
                Context context = this.fragment.requireContext();
                StaticImage imageStatic = nextItem.getImageStatic();
                ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context);
                // The cover's URL, group, image index and path all go into the request, so the
                // loader gets everything it needs to fetch and decode this image.
                imageRequestBuilder.data = imageStatic.imageUrl();
                imageRequestBuilder.setParameter("group", imageStatic.getImageGroup());
                imageRequestBuilder.setParameter("imageIndex", imageStatic.imageIndex());
                imageRequestBuilder.imagePath = imageStatic.getImagePath();
                // Disk caching is off and memory caching on, so the preloaded cover is held only
                // in memory for the coming page.
                imageRequestBuilder.diskCacheMode = CachePolicy.DISABLED;
                imageRequestBuilder.memoryCacheMode = CachePolicy.ENABLED;
                ImageRequest request = imageRequestBuilder.build();
                // Coil's enqueue starts the load asynchronously and returns at once, so the scroll
                // callback is not held up.
                ImageLoaders.get(context).enqueue(request);
            }
        }
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (position == this.lastPosition) return;
        // Only a position that differs from the drag start changes the flag. A smaller one means
        // the user moved back up the list.
        this.isScrollingUp = position < this.lastPosition;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        Logger2.log(position, "onPageSelected---》 position=");
        // Selecting the page that is already playing leaves the player and the stats untouched.
        if (position == this.fragment.playingIndex) return;
        this.fragment.getBinding().likeLayout.reset();

        // Milliseconds are cut to whole seconds, so 125400 ms gives 125. Values under 1 make
        // reportPlay skip the log.
        int maxDuration = (int) (this.fragment.videoView.getDuration() / 1000);
        int currentPosition = (int) (this.fragment.videoView.getCurrentPosition() / 1000);
        this.fragment.getPlayViewModel().reportPlay(maxDuration, currentPosition);

        this.fragment.getBinding().pager.post(new PageScrollTask(this.fragment, position, 1));
    }
}
