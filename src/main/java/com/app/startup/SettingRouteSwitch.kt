/*
 * Runs pickFastestLine(false) away from the main thread on SettingActivity, then shows a toast
 * with the outcome.
 */
package com.app.startup

import com.doh.getCurrentLineName
import com.net.ping.LineRepository
import com.solrenix.film.main.ui.SettingActivity
import com.pridalio.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingActivity.settingRouteSwitch() {
    val ok = withContext(Dispatchers.IO) {
        com.net.ping.pickFastestLine(false)
    }
    // On success, the line switcher dialog is closed if it is open, and the toast names
    // getCurrentLineName().
    if (ok) {
        if (lineSwitcher.isShowing) lineSwitcher.dismiss()
        ToastUtil.showToast(
            this,
            "DOH已设置为：${getCurrentLineName()}" + "\n " + "线路获取成功"
        )
    } else {
        ToastUtil.showToast(this@settingRouteSwitch, "DOH线路获取失败，请重新切换")
    }
}
