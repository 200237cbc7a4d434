/*
 * Shows the user's reservations in a two-page pager with matching tabs, one for released and one
 * for unreleased titles. The tab extra chooses which tab opens first. The view model's submit
 * loads data on setImmersive, on account changes and on every refresh emission, and a true data
 * value rebinds both pages.
 */
package com.solrenix.film.video.ui.shelf

import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.account.AccountManager
import com.b.widget.CenteredTitleBar
import com.c.ui.arch.XuArchActivity
import com.decoration.TabSpace
import com.renletro.BundleFieldReader as IntentExtra
import com.google.android.material.tabs.TabLayout
import com.selrovan.ColorTabIndicator
import com.pager.SubscribePagerAdapter
import com.solrenix.film.video.R
import com.cinema.favor.ReservationViewModel as SubscribeViewModel
import com.tabs.SpaceTabDecoration
import com.google.android.material.tabs.TabLayoutMediator as TabMediator
import com.support.bindView

class SubscribeActivity : XuArchActivity(R.layout.activity_subscribe) {
    val viewModel by viewModels<SubscribeViewModel>()
    /**
     * A value of "trailer" opens the second tab, and any other value opens the first.
     */
    private val tab: String by IntentExtra("", 2)

    private val toolbar: CenteredTitleBar by bindView(R.id.toolbar)
    val tabLayout: TabLayout by bindView(R.id.tabs)
    private val pager: ViewPager2 by bindView(R.id.pager)

    override fun setImmersive(immersive: Boolean) {
        viewModel.submit()
    }

    override fun check() {
        applyStatusBarColor()

        toolbar.setNavigationOnClickListener {
            finish()
        }

        // Tab titles and page count; the pager adapter and the tab mediator both index this list
        // by position.
        val state = listOf(
                "已上线", "未上线"
        )
        // -1 is ViewPager2's default limit, which leaves offscreen page retention to RecyclerView.
        pager.offscreenPageLimit = -1
        pager.adapter = SubscribePagerAdapter(this, state)

        tabLayout.addOnTabSelectedListener(ColorTabIndicator())
        tabLayout.addOnTabSelectedListener(SpaceTabDecoration(TabSpace(2), 2))
        TabMediator(tabLayout, pager) { tab, position ->
            tab.text = state[position]
        }.attach()
        tabLayout.getTabAt(if (tab == "trailer") 1 else 0)?.select()

        AccountManager.user.observe(this) {
            viewModel.submit()
        }

        // 监听数据变换
        viewModel.data.observe(this) {
            // Rebinds both pages so each re-reads the updated data; a false value leaves them
            // untouched.
            if (it) pager.adapter?.notifyItemRangeChanged(0, state.size)
        }

        viewModel.refresh.observe(this) {
            viewModel.submit()
        }
    }
}
