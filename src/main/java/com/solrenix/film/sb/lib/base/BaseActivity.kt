/*
 * Gives the module's activities, built from a layout resource on XuArchActivity, one shared way to
 * style the system bars.
 */
package com.solrenix.film.sb.lib.base

import android.graphics.Color
import android.view.Window
import androidx.annotation.LayoutRes
import com.c.ui.arch.XuArchActivity
import com.lanlarix.AppConfig
import com.ktx.getActivityWindowHelper
import com.window.getActivityWindowInsetsHelper

abstract class BaseActivity(@LayoutRes layoutRes:Int):XuArchActivity(layoutRes) {
    /**
     * First sets a white status bar with dark icons through the insets helper. It then sets
     * AppConfig.mineColor through the window helper and asks for non-light navigation-bar styling.
     */
    fun setupSystemBars(){
        val insetsController = this.getActivityWindowInsetsHelper()

        (insetsController.window as Window).statusBarColor = Color.WHITE
        // 让状态栏图标变黑
        insetsController.setStatusBarLight(true)

        val windowHelper=this.getActivityWindowHelper()

        windowHelper.setStatusBarColor(AppConfig.mineColor)
        windowHelper.setNavigationBarLight(false)

    }

    /** The sb pages' system bars (setupSystemBars). */
    fun setPageImmersive() = setupSystemBars()
}
