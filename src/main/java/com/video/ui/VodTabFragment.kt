/*
 * Sets up the video tab screen when check() runs: routes for the search box, logo and site text, a
 * pager of tabs built from the app config, and a TabLayout tied to that pager. Views come from
 * bindView holders, read through value and cast to their concrete types where used. In teen mode,
 * tabs with isAdult == 1 are left out, and the same array feeds both the pager adapter and the tab
 * mediator, so tab and page positions line up. Tab selection and token changes go to
 * VodTabCallback, and the refresh signal goes to DeleteResultCallback with a pixel offset.
 */
package com.video.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.fenvelin.LineCheckFragment
import com.app.startup.CaseDelegate
import com.b.bk.BKTextView
import com.c.data.Tab
import com.melsatia.DispatchFunction2
import com.display.DisplayUtils
import com.google.android.material.tabs.TabLayout
import com.net.ping.AppConfigStore
import com.net.ping.AppUtils
import com.pager.TabPagerAdapter
import com.lanlarix.AppConfig
import com.lanlarix.UserSession
import com.app.adapter.ViewBindingAdapter
import com.lornetra.EventStoreAdapter
import com.google.android.material.tabs.TabLayoutMediator as TabMediator
import com.tabs.TabSelectCallback
import com.ui.tabs.TabTextSizer
import com.support.bindView
import com.solrenix.film.video.R

class VodTabFragment : LineCheckFragment(
    R.layout.fragment_vod
) {
    @JvmField
    val tabs = bindView<View>(R.id.tabs)

    @JvmField
    val pager = bindView<View>(R.id.pager)

    @JvmField
    val channelButton = bindView<View>(R.id.lyt_channel)

    @JvmField
    val searchLayout = bindView<View>(R.id.lyt_search)

    @JvmField
    val logoImage = bindView<View>(R.id.img_logo)

    @JvmField
    val urlText = bindView<View>(R.id.txt_url)

    @JvmField
    val barBg = bindView<View>(R.id.bar_bg)

    /**
     * The holder's value is cast to TabLayout on every call.
     */
    fun getTabs(): TabLayout {
        return tabs.value as TabLayout
    }

    /**
     * The body is empty, so first show does nothing on this screen.
     */
    override fun onFirstShow(nack: Boolean) {

    }

    override fun check() {
        AppUtils.logError("vod")
        ViewBindingAdapter.setRoute(searchLayout.value as BKTextView, "vod/search")
        ViewBindingAdapter.setRoute(logoImage.value as ImageView, "user/tg")
        val urlView = urlText.value as TextView
        // A null or empty stored url falls back to a fixed text.
        urlView.text = AppConfigStore.INSTANCE.getForever2()?.url.orEmpty().ifEmpty { "site.example" }
        ViewBindingAdapter.setRoute(urlView, "user/tg")

        // Teen mode hides the adult tabs.
        val items = if (UserSession.currentUser.teenMode == 1) {
            (AppConfig.getVodTabs2() as List<Tab>).filter { it.isAdult != 1 }.toTypedArray()
        } else AppConfig.getVodTabs2().toTypedArray()

        (pager.value as ViewPager2).adapter = TabPagerAdapter(
            this, items, DispatchFunction2(10)
        )

        getTabs().addOnTabSelectedListener(TabTextSizer())
        // The second listener sends selections to VodTabCallback id 0, which shows the channel
        // button only for category tabs and sets its channel route.
        getTabs().addOnTabSelectedListener(TabSelectCallback(VodTabCallback(this, 0), 2))
        // attach() builds the tabs from the pager adapter, so it has to run after the adapter is
        // set above.
        TabMediator(getTabs(), pager.value as ViewPager2, EventStoreAdapter(items, this, 16))
            .attach()

        // getTabAt returns null when there are no tabs, so an empty tab list skips selection.
        getTabs().getTabAt(0)?.select()

        // Token changes go to VodTabCallback id 1, which selects the shown tab whose channel id is
        // the first number in the new value.
        UserSession.tokenCache.observe(this, CaseDelegate(VodTabCallback(this, 1), 4))
        val res = resources
        // dpToPx converts 240 using these resources, and the result is truncated to Int before it
        // is passed to DeleteResultCallback.
        val offset = DisplayUtils.dpToPx(res, 240).toInt()
        UserSession.refreshSignal.observe(
            this,
            CaseDelegate(
                DeleteResultCallback(this, offset, 0),
                4
            )
        )
    }

}
