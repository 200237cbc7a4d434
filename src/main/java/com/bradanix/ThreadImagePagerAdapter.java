/*
 * Pages through thread images, creating one ThreadImageFragment per position. Each fragment
 * receives its position as index and its image serialized to JSON as subPage. The page count
 * follows the public images list.
 */
package com.bradanix;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;
import com.json.JsonUtils;
import kotlin.Pair;
import com.solrenix.film.video.data.ThreadImage;

import java.util.ArrayList;

public final class ThreadImagePagerAdapter extends FragmentStateAdapter {
    public final ArrayList images = new ArrayList<>();

    public ThreadImagePagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final Fragment createFragment(final int i) {
        // get throws for a position outside the list, so any change to images needs the usual
        // adapter notifications.
        final ThreadImage threadImage = (ThreadImage) this.images.get(i);
        Fragment fragment = new ThreadImageFragment();
        Intrinsics.checkNotNullParameter(threadImage, "sub");
        String json = JsonUtils.adapter(ThreadImage.class).toJson(threadImage);
        Integer index = i;
        fragment.setArguments(BundleKt.bundleOf(new Pair("index", index), new Pair("subPage", json)));
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return this.images.size();
    }
}
