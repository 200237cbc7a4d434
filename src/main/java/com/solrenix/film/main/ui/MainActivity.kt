/*
 * Builds the main screen's bottom tab bar from TabRegistry's keys and shows one fragment per
 * selected tab through a FragmentSwitcher keyed by the tab's tag. onCreate records whether saved
 * state exists before the base class runs, and check() reads that flag. On a restore, check()
 * skips the first-tab pick, the tab extra and the update check. Routes and session changes come in
 * on UserSession streams, and each one goes to its own MainActivityHandler case. Each value is
 * used once, because the stream is set back to null. hasTeenMode is read and written through a
 * preference delegate, which is handed the companion's property references.
 */
package com.solrenix.film.main.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.app.api.AppApi
import com.app.api.UserApi
import com.app.startup.MainActivityHandler
import com.app.startup.MainActivityTask
import com.app.startup.MainActivityTask2
import com.c.data.Announcement
import com.c.ui.arch.XuArchActivity
import com.XPR.gzN
import com.google.android.material.tabs.TabLayout
import com.ib2.ServiceLocator
import com.lanlarix.UserSession
import com.melsatia.ResultCallback
import com.net.ping.AppConfigStore
import com.net.ping.PrefDelegates
import com.solvefen.UpdateUtil
import com.solrenix.film.main.R
import com.tabs.TabRegistry
import com.zenvinex.FragmentSwitcher
import com.request.observe
import kotlin.reflect.KProperty

/**
 * The main screen: one fragment per tab registered in TabRegistry, switched by the tab bar at the
 * bottom. The video and sb tabs show only when the init config opens their menus.
 */
class MainActivity : XuArchActivity(R.layout.activity_main) {

    /**
     * Backing delegate for hasTeenMode, defaulting to false. The accessors pass it this activity
     * and propertyRefs[1], and cast the read back to Boolean.
     */
    @JvmField
    val hasTeenModeDelegate = PrefDelegates.boolDelegate(false)

    /** Set once the user id has changed while this screen lives (MainActivityHandler case 2). */
    var hasTeenMode: Boolean
        get() = hasTeenModeDelegate.getValue(this, propertyRefs[1]) as Boolean
        set(value) = hasTeenModeDelegate.setValue(this, propertyRefs[1], value)

    @JvmField
    var firstLaunch = false

    /** Notices waiting to be shown; posting to _tabChangeEvent shows them. */
    @JvmField
    var extraTabs: List<Announcement> = emptyList()

    /**
     * Listed as propertyRefs[0], next to hasTeenMode.
     */
    var entryTime = 0L

    /**
     * Observed in check() for this activity's lifecycle, and every Int posted goes to
     * MainActivityHandler case 8.
     */
    val _tabChangeEvent = MutableLiveData<Int>()

    /**
     * Created in check(), so reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentContainer: FragmentSwitcher

    /**
     * Found in check(), so selectTab needs check() to have run first.
     */
    private lateinit var tabBar: TabLayout

    /**
     * True when the screen is recreated from saved state. It decides which one-time startup steps
     * check() skips.
     */
    private var restored = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Recorded before the base class's onCreate, so restored is already set when any setup
        // reached from there reads it.
        restored = savedInstanceState != null
        super.onCreate(savedInstanceState)
    }

    /**
     * The order matters here. fragmentContainer and tabBar must exist before tabs are added, and
     * the selection listener must be attached before selectTab so that the first selection shows
     * its fragment.
     */
    override fun check() {
        applyStatusBarColor()
        fragmentContainer = FragmentSwitcher(supportFragmentManager, R.id.container)
        tabBar = findViewById(R.id.tab_bar)
        val initData = AppConfigStore.INSTANCE.initData
        // Tabs follow TabRegistry's key order. Any flag value other than 1 hides that tab; for
        // example, openVideoMenu = 0 skips "video" while the other keys are still added.
        for (key in TabRegistry.tabs.keys) {
            if (key == "video" && initData.openVideoMenu != 1) continue
            if (key == "sb" && initData.openGameMenu != 1) continue
            if (key == "thread" && initData.openThreadMenu != 1) continue
            // The tag holds the key, which the listener and selectTab read back. Passing false
            // adds the tab unselected, so building the bar fires no selection events.
            tabBar.addTab(tabBar.newTab().setText(tabTitle(key)).setTag(key), false)
        }
        tabBar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // This is the only callback that acts, and it uses the key set as the tag in
                // addTab.
                fragmentContainer.show(tab.tag as String)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        if (restored) {
            // The fragment manager brings back the tab fragments; the bar follows the one shown.
            window.decorView.post(MainActivityTask(this, 1))
        } else if (tabBar.tabCount > 0) {
            // On a fresh start the first visible tab is chosen. It was added unselected, so
            // selectTab calls select(), the listener fires and its fragment shows. With no visible
            // tabs, nothing is shown.
            selectTab(tabBar.getTabAt(0)!!.tag as String)
        }
        // The floating ad of the known ad places (MainActivityTask kind 0).
        window.decorView.post(MainActivityTask(this, 0))
        _tabChangeEvent.observe(this) { MainActivityHandler(this, 8).invoke(it) }
        // A route to "main?tab=<key>" (the game tab's tip) opens that tab.
        if (!restored) intent.getStringExtra("tab")?.let { MainActivityHandler(this, 3).invoke(it) }
        // The tab routes (home/..., discover/..., video/channel, sb/home) post their uri: its tab shows.
        hear(UserSession.userCache, 4)
        // Each of these streams feeds its own handler case (5, 6, 7) and is read once, just like
        // the hear() call above.
        hear(UserSession.configFlow, 5)
        hear(UserSession.centerId, 6)
        hear(UserSession.endTimeFlow, 7)
        // Startup task kinds 0 and 3 run directly here, after every observer is in place.
        MainActivityTask2(this, 0).invoke()
        MainActivityTask2(this, 3).invoke()
        // The server's notices are kept (ResultCallback 4) for onResume to show (MainActivityTask2 kind 1).
        ServiceLocator.getService(AppApi::class.java).getAnnouncements().observe(this, ResultCallback(this, 4))
        if (!restored) {
            // A quiet check for a newer build once per start of the main screen.
            UpdateUtil.onFinish = { }
            UpdateUtil.isAuto = true
            UpdateUtil.checkUpdate(this) { }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, not only the first.
        MainActivityTask2(this, 1).invoke()
    }

    /** Shows the tab of the key and marks it in the bar; an unknown or hidden key changes nothing. */
    fun selectTab(key: String) {
        // Linear scan by tag; positions with no tab are skipped.
        for (i in 0 until tabBar.tabCount) {
            val tab = tabBar.getTabAt(i) ?: continue
            if (tab.tag == key) {
                // Selecting the already selected tab would only call onTabReselected, which does
                // nothing, so its fragment is shown directly. Otherwise select() goes through the
                // listener.
                if (tab.isSelected) fragmentContainer.show(key) else tab.select()
                return
            }
        }
    }

    /** Runs MainActivityHandler [case] once for each route posted on [stream], taking it off the stream. */
    private fun hear(stream: gzN<Any?>, case: Int) = stream.observe(this) {
        // Null is the cleared state. Writing null consumes the route so that a later observer does
        // not replay it, and any null this write delivers is skipped by this check.
        if (it != null) {
            stream.value = null
            MainActivityHandler(this, case).invoke(it)
        }
    }

    /** A user without a token is registered as a guest. */
    fun checkLoginState() {
        // Only a user with an empty token registers as a guest. Handler case 0 receives the
        // answer.
        if (UserSession.getToken().isNotEmpty()) return
        val request = ServiceLocator.getService(UserApi::class.java).registerAnonymous()
            .observe(this, MainActivityHandler(this, 0))
        // Failures of the guest registration go to handler case 1.
        request.errorCallback = MainActivityHandler(this, 1)
    }

    /**
     * A key not listed here is used as its own title; for example, a key "news" would read "news".
     */
    private fun tabTitle(key: String): String = when (key) {
        "home" -> getString(R.string.start_tab_home)
        "discover" -> getString(R.string.start_tab_discover)
        "video" -> getString(R.string.start_tab_video)
        "live" -> getString(R.string.start_tab_live)
        "mine" -> getString(R.string.start_tab_mine)
        "sb" -> getString(R.string.start_tab_sb)
        "thread" -> getString(R.string.start_tab_thread)
        else -> key
    }

    companion object {
        /**
         * Index 0 is entryTime and index 1 is hasTeenMode. The hasTeenMode accessors pass index 1,
         * so reordering this array changes the property the delegate receives.
         */
        @JvmField
        val propertyRefs: Array<KProperty<*>> = arrayOf(MainActivity::entryTime, MainActivity::hasTeenMode)
    }
}
