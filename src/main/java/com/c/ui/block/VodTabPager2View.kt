/*
 * Shows a row of tabs above a horizontally paged ViewPager2, with both filled from the shared
 * tabItems list of VodTabPageData. The constructor inflates the layout, spaces the tabs and
 * installs the adapter. It then links tabs to pages through TabLayoutMediator, which labels each
 * tab with its item's tabTitle. Callers pass data through setTabData, which refills tabItems,
 * tells the adapter which tab to show and scrolls the tab strip to the item flagged as selected.
 */
package com.c.ui.block

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.c.data.VodTabPageData
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ncatD5943251103.t103045.R
import com.app.vod.VodPagerAdapter as VodTabPagerAdapter
import com.util.dpToPx

class VodTabPager2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var tabLayout: TabLayout
    val tabItems = ArrayList<VodTabPageData>()

    /**
     * The property is lazy, but setAdapter in init reads it first, so it is built during
     * construction while tabItems is still empty.
     */
    private val pagerAdapter by lazy { VodTabPagerAdapter(this, tabItems) }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_vod_tab_pager2, this, true)
        tabLayout = findViewById(R.id.block_tabs)
        lateinit var viewPager: ViewPager2
        viewPager = findViewById(R.id.block_pager)

        // 用透明分隔线作为标签之间的间距
        tabLayout.getChildAt(0)?.let { child ->
            if (child is LinearLayout) {
                child.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                val dividerDrawable = GradientDrawable().apply {
                    setSize(child.resources.dpToPx(15).toInt(), 1)
                    color = ColorStateList.valueOf(Color.TRANSPARENT)
                }
                child.dividerDrawable = dividerDrawable
            }
        }
        viewPager.setAdapter(pagerAdapter)
        // -1 is ViewPager2's OFFSCREEN_PAGE_LIMIT_DEFAULT, which leaves page retention to the
        // inner RecyclerView's own caching.
        viewPager.setOffscreenPageLimit(-1)
        // Child 0 is the pager's internal RecyclerView, and turning off its nested scrolling stops
        // its scrolls from being dispatched to nested-scrolling parents.
        viewPager.getChildAt(0)?.isNestedScrollingEnabled = false
        // getOrNull gives an empty title instead of throwing when the mediator asks for a position
        // that tabItems does not hold.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = tabItems.getOrNull(position)?.tabTitle ?: ""
        }.attach()
    }

    fun setTabData(showTabIndex: Int, tabPageList: List<VodTabPageData>) {
        // 更新适配器数据源
        tabItems.clear()
        tabItems.addAll(tabPageList)
        // 更新pager
        pagerAdapter.selectIndex = showTabIndex
        pagerAdapter.notifyDataSetChanged()
        // indexOfFirst returns -1 when no item is selected, and index 0 is skipped because the
        // strip already starts there. For example, four items with the third one selected give 2,
        // so the strip scrolls to tab 2.
        val toScrollIndex = tabPageList.indexOfFirst { it.selected }
        if(toScrollIndex > 0){
            // Posted so that the scroll runs after the current call returns, once the tabs rebuilt
            // for the new data are in place.
            tabLayout.post {
                tabLayout.setScrollPosition(toScrollIndex, 0f, true)
            }
        }
    }
}
