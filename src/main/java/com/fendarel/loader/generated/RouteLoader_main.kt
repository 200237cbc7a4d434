/*
 * Registers six target classes with a RouteRegistry through successive register calls in load, one
 * path string per class.
 */
package com.fendarel.loader.generated

import com.fendarel.RouteRegistry
import com.solrenix.film.main.ui.AboutActivity
import com.solrenix.film.main.ui.BrowserCall
import com.solrenix.film.main.ui.FeedbackActivity
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.main.ui.SettingActivity
import com.solrenix.film.main.ui.WebActivity

class RouteLoader_main {
    /**
     * Fills the registry it is given; the last register argument is 0 for every route here except
     * main.
     */
    fun load(rt: RouteRegistry) {

        rt.register(WebActivity::class.java,
            arrayOf(
                "web"), 0)

        rt.register(FeedbackActivity::class.java,
            arrayOf(
                "feedback"), 0)

        rt.register(AboutActivity::class.java,
            arrayOf(
                "about"), 0)

        rt.register(BrowserCall::class.java,
            arrayOf(
                "browser"), 0)

        // This is the only route in this loader with a nonzero last argument, so keep that value
        // if the entry is moved or rewritten.
        rt.register(MainActivity::class.java,
            arrayOf(
                "main"), 67108864)

        rt.register(SettingActivity::class.java,
            arrayOf(
                "setting/app"), 0)

    }
}
