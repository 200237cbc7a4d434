/*
 * Supplies ViewPager2 pages for several screens, with type picking the set: detail and comments,
 * three account pages, a caller-given fragment list, two download pages, three favourites pages,
 * or two subscription pages. The page count is fragments.size() for every type. Outside type 2,
 * the list only sets how many pages exist, while createFragment builds new fragments.
 */
package com.prinolix.detail;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.c.ui.arch.XuArchActivity;

import java.util.List;

public final class SectionPagerAdapter extends FragmentStateAdapter {
    public final int type;
    public final List fragments;

    public SectionPagerAdapter(XuArchActivity activity, List fragments, int type) {
        super(activity);
        this.type = type;
        this.fragments = fragments;
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (type) {
            case 0:
                return position == 0 ? new VodDetailFragment() : new VodCommentFragment();
            case 1:
                // For type 1, position 0 gives ActivityHolder, 1 gives LoginPhoneFragment, and 2
                // or more gives LoginMailFragment.
                return position != 0 ? position != 1 ? new com.user.account.ui.LoginMailFragment() : new com.user.account.ui.LoginPhoneFragment() : new com.user.account.ui.ActivityHolder();
            case 2:
                return (Fragment) fragments.get(position);
            case 3:
                return position == 0 ? new com.cinema.favor.DownloadGroupFragment() : new com.cinema.favor.DownloadTaskFragment();
            case 4:
                return position != 0 ? position != 1 ? new com.cinema.favor.FavorCinemaFragment() : new com.cinema.favor.FavorVideoFragment() : new com.cinema.favor.FavorVodFragment();
            // Type 5 and any unlisted type land here.
            default:
                return position == 0 ? new com.cinema.favor.SubscribeIngFragment() : new com.cinema.favor.SubscribeIngAltFragment();
        }
    }

    @Override
    public final int getItemCount() {
        switch (type) {
            case 0:
                return fragments.size();
            case 1:
                return fragments.size();
            case 2:
                return fragments.size();
            case 3:
                return fragments.size();
            case 4:
                return fragments.size();
            default:
                return fragments.size();
        }
    }
}
