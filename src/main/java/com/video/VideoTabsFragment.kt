/*
 * Sets up the video tab pager in check(). It takes tab data from the configured video tabs,
 * falling back to category tags when that list is empty, and shows the tab strip only when there
 * are at least two tabs. It then links the TabLayout and ViewPager2 through a mediator and selects
 * the starting tab. It also observes UserSession.createdFlow for the fragment's lifecycle.
 */
package com.video

import android.view.View
import androidx.fragment.app.createViewModelLazy
import com.net.ping.AppConfigStore
import com.net.ping.AppUtils
import com.velvinia.binding.TabsPagerBinding
import com.video.VideoTabStrategy as DispatchFunction2
import com.game.DelegatingHolder
import com.melsatia.DispatchFunction2 as DispatchFunction0
import com.dortara.DispatchFunction1
import com.fenvelin.LineCheckFragment
import com.google.android.material.tabs.TabLayoutMediator as TabPagerMediator
import com.quarevex.pager.ItemFragmentAdapter as TabsPagerAdapter
import com.solrenix.film.video.R
import com.lanlarix.UserSession
import com.ui.tabs.TabTextSizer
import com.viewext.show

class VideoTabsFragment : LineCheckFragment(R.layout.fragment_video) {
    /**
     * The binding is built on first access from requireView(), so it must not be read before the
     * view exists.
     */
    private val bindingLazy = lazy(ViewBindingProvider(this))
    private val viewBinding get() = bindingLazy.value as TabsPagerBinding

    /**
     * The store, the extras and the factory all come from the host activity, so this view model
     * instance is shared with the activity.
     */
    private val viewModel by createViewModelLazy(
            VideoStatsViewModel::class,
            ActivityViewModelStoreProvider(this),
            ActivityViewModelExtrasProducer(null, this),
            ActivityViewModelFactoryProvider(this)
    )

    private val tabLayout by lazy {
        viewBinding.tabs
    }

    private val viewPager by lazy {
        viewBinding.pager
    }

    override fun check() {

        var videoTabs = AppConfigStore.INSTANCE.initData.videoTabs
        if (videoTabs.isEmpty()) {
            videoTabs = AppConfigStore.categoryTags
        }
        val tabs = videoTabs.toTypedArray()
        if (videoTabs.size > 1) {
            with(viewBinding.lytTab) {
                // If the strip has already been laid out with no pending layout, it is shown at
                // once; otherwise a layout-change listener is attached to handle it later.
                if (isLaidOut && !isLayoutRequested) {
                    show()
                    visibility = View.VISIBLE
                } else {
                    addOnLayoutChangeListener(LayoutChangeListener())
                }
            }
        }

        with(viewPager) {
            offscreenPageLimit = -1
            adapter = TabsPagerAdapter(this@VideoTabsFragment, tabs, DispatchFunction0(18))
        }
        with(tabLayout) {
            addOnTabSelectedListener(TabTextSizer())
            TabPagerMediator(this, viewPager, DispatchFunction2(this@VideoTabsFragment, tabs, 18)).attach()

            AppUtils.logInfo("videoTab init")

            // indexOfFirst gives -1 when no tab is selected, so max clamps it to 0: tabs [a, b
            // selected, c] start at index 1, and tabs with none selected start at 0.
            val curIndex = if (videoTabs.size > 1) {
                Math.max(videoTabs.indexOfFirst {
                    it.isSelected
                }, 0)
            } else {
                0
            }
            getTabAt(curIndex)?.select()

        }
        UserSession.createdFlow.observe(this, DelegatingHolder(DispatchFunction1(videoTabs, this, 27), 12))
    }

    /** Selects the tab at [index] (the pager follows through the mediator). */
    fun selectTab(index: Int) {
        tabLayout.getTabAt(index)?.select()
    }

    override fun onFirstShow(isFirst: Boolean) {

    }

    override fun markInitialized() {
        initialized = true
    }

}
