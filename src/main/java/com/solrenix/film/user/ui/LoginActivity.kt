/*
 * Builds the login screen with three swipeable tabs for password, phone code and email code login,
 * titled from tabTitles through TabLayoutMediator. The tab value read through tabPreference
 * chooses which tab opens first.
 */
package com.solrenix.film.user.ui

import androidx.viewpager2.widget.ViewPager2
import com.b.widget.CenteredTitleBar
import com.c.ui.arch.XuArchActivity
import com.renletro.BundleFieldReader
import com.google.android.material.tabs.TabLayout
import com.ui.tabs.TabTextSizer
import com.prinolix.detail.SectionPagerAdapter
import com.solrenix.film.user.R
import com.google.android.material.tabs.TabLayoutMediator as TabMediator
import com.support.bindView as id

class LoginActivity : XuArchActivity(R.layout.activity_login) {

    private val toolbar by id<CenteredTitleBar>(R.id.toolbar)

    private val tabLayout by id<TabLayout>(R.id.tabs)
    private val viewPager by id<ViewPager2>(R.id.pager)

    private val tabPreference = BundleFieldReader<String>("", 2)

    private val tab: String by tabPreference

    override fun check() {
        applyStatusBarColor()

        toolbar.setNavigationOnClickListener { finish() }

        val tabTitles = listOf("账号密码", "手机验证码", "邮箱验证码")

        // -1 is ViewPager2's default limit, which leaves keeping off-screen pages to
        // RecyclerView's own caching.
        viewPager.offscreenPageLimit = -1
        viewPager.adapter = SectionPagerAdapter(this, tabTitles, 1)

        tabLayout.addOnTabSelectedListener(TabTextSizer())
        TabMediator(tabLayout, viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // For example, tab "email" gives index 2, and any unknown or empty value falls back to the
        // first tab.
        val index = when(tab) {
            "phone" -> 1
            "email" -> 2
            else -> 0
        }

        // After attach the mediator already shows tab 0, so only later tabs need an explicit
        // select.
        if (index > 0) {
            tabLayout.getTabAt(index)?.select()
        }
    }

    companion object {
        /** Read by the screen's Java handlers before they use it. */
        @JvmField val tabProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf()
    }
}
