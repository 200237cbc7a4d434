/*
 * Rebuilds one pager page from the JSON in the fragment's arguments, using the service DeviceUtils
 * returns for VodTabPageData, and fills the list with the page's items at the given column count.
 */
package com.app.vod

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.c.data.VodTabPageData
import com.c.ui.widget.SimpleVodList
import com.common.DeviceUtils
import com.solrenix.film.video.R

/**
 * One page of VodTabPager2View: VodPagerAdapter hands the page over as JSON under "subSection" and
 * the column count under "cols"; the page's items are shown in a SimpleVodList with that count.
 */
class VodFragment : Fragment(R.layout.fragment_vod_tab_page) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // Without arguments requireArguments throws; a missing string or a null parse just returns
        // and leaves the list unfilled.
        val json = args.getString("subSection") ?: return
        val page = DeviceUtils.getService(VodTabPageData::class.java).fromJson(json) as VodTabPageData? ?: return
        val list = view.findViewById<SimpleVodList>(R.id.vod_list)
        list.setCols(args.getInt("cols"))
        list.setItems(page.items)
    }
}
