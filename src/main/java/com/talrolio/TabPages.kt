/*
 * Page interfaces that expose their TabLayout through Lazy, so the layout is created only when a
 * link first reads it.
 */
package com.talrolio

import com.google.android.material.tabs.TabLayout

/** A discover page whose tabs a link can select (the rank tabs). */
interface RankTabPage {
    val tabLayout: Lazy<TabLayout>
}

/** A discover page whose tabs a link can select (the watch-later tabs). */
interface LaterTabPage {
    val tabLayout: Lazy<TabLayout>
}
