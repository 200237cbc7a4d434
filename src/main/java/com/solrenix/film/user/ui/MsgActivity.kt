package com.solrenix.film.user.ui

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.user.account.ui.AccountViewModel
import com.user.account.ui.MsgInteractiveFragment
import com.user.account.ui.MsgSystemFragment
import com.b.widget.CenteredTitleBar
import com.c.ui.arch.XuArchActivity
import com.click.setDebounceClick as singleClick
import com.obvara.EventCenter as Events
import com.ext.observeWith
import com.google.android.material.tabs.TabLayout
import com.user.api.MessageApi
import com.prinolix.detail.SectionPagerAdapter
import com.solrenix.film.user.R
import com.ib2.ServiceLocator
import com.quavotor.TabCallbackAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.ui.tabs.TabTextSizer
import com.support.bindView

class MsgActivity : XuArchActivity(R.layout.activity_msg) {

    private val toolbar: CenteredTitleBar by bindView(R.id.toolbar)
    val tabs: TabLayout by bindView(R.id.tabs)

    private val pager: ViewPager2 by bindView(R.id.pager)

    private val viewModel by viewModels<AccountViewModel>()


    private val readButton: TextView by bindView(R.id.btn_read)
    /**
     * Starts at 1 and is overwritten with the position of each selected tab; both readAll and the
     * unread count read it.
     */
    @JvmField var currentTab = 1

    /** The tab strip, as MsgTabCallback reads it to write the unread counts into the titles. */
    fun getTabLayout(): TabLayout = tabs

    /** The screen's content view; MsgTabCallback reads it after marking messages read. */
    fun getBinding(): View = findViewById(android.R.id.content)

    override fun check() {
        applyStatusBarColor()
        toolbar.setNavigationOnClickListener { finish() }
        val fragments = listOf(
            MsgSystemFragment(),
            MsgInteractiveFragment()
        )
        val tabTitles = listOf(
            getString(R.string.user_tab_msg_system),
            getString(R.string.user_tab_msg_interactive)
        )

        pager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        pager.adapter = SectionPagerAdapter(this, fragments, 2)
        tabs.addOnTabSelectedListener(TabTextSizer())
        tabs.addOnTabSelectedListener(TabCallbackAdapter({ tab: TabLayout.Tab ->
            currentTab = tab.position
            refreshUnreadCount()
        }, 2))
        TabLayoutMediator(tabs, pager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        readButton.singleClick { viewModel.readAll(currentTab) }

        // Any event from the view model, such as the outcome of readAll, re-queries the unread
        // count so the button hides once nothing is left unread.
        viewModel.events.observe(this) {
            refreshUnreadCount()
        }
    }

    /**
     * Every change of immersive mode also re-queries the unread count.
     */
    override fun setImmersive(immersive: Boolean) {
        refreshUnreadCount()
    }

    fun refreshUnreadCount() {
        ServiceLocator.getService(MessageApi::class.java).getUnreadCount()
            .observeWith(this) {
                // Tab 1 counts the total minus the system messages, and any other tab counts the
                // system messages; a missing field counts as 0. For example, countAll 7 and
                // countSystem 3 give 4 on tab 1 and 3 otherwise.
                val count = if (currentTab == 1) {
                    (it.countAll ?: 0) - (it.countSystem ?: 0)
                } else {
                    (it.countSystem ?: 0)
                }
                // The mark-all-read button is shown only while the current tab has something
                // unread.
                readButton.visibility = if (count > 0) View.VISIBLE else View.GONE
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        Events.send("event_read_message")
    }

    companion object {
        /** Read by the screen's Java handlers before they use it. */
        const val DEFAULT_FLAG = 0
    }
}
