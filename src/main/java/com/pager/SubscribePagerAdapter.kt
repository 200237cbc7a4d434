package com.pager

import com.c.ui.arch.XuArchActivity
import com.prinolix.detail.SectionPagerAdapter

/** The subscription screen's two pages (online, coming soon), one per state label. */
@Suppress("FunctionName")
fun SubscribePagerAdapter(activity: XuArchActivity, states: List<String>): SectionPagerAdapter =
    SectionPagerAdapter(activity, states, 5)
