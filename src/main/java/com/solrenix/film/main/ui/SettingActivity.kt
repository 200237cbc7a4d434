/*
 * Builds the settings screen: check() first runs a manual update check when the checkUpdate extra
 * equals "1", then fills every row of the binding from the user session, the config stores and the
 * line repository, and wires each switch and tap. The line and DoH rows open lazily built dialogs
 * whose pick callbacks, onSelectLine and onSelectDoh, write the choice back into the row text.
 * Picking a DoH also re-runs line checking in the lifecycle scope. The cache row shows the
 * combined size of the internal and external cache dirs and deletes both when tapped.
 */
package com.solrenix.film.main.ui

import kotlin.reflect.KProperty
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lanlavan.ApiService
import com.appinfo.getVersionName
import com.valdatia.viewBinding
import com.renletro.BundleFieldReader
import com.c.data.Doh
import com.c.data.LineItem
import com.c.ui.arch.XuArchActivity
import com.net.ping.AppUtils
import com.net.ping.AppConfigStore.INSTANCE as ConfigStore
import com.net.ping.LineRepository
import com.lanlarix.AppConfig
import com.lanlarix.UserSession
import com.lanlarix.UserStore.INSTANCE as UserStore
import com.valdatia.ActivitySettingsBinding as ActivitySettingBinding
import com.fenridex.DohDialog
import com.fenridex.LineDialog
import com.utils.isNetworkConnected
import com.http.requestIn
import com.ib2.ServiceLocator
import com.solrenix.film.main.R
import com.support.getDohId
import com.support.setDohId
import com.toolkit.toUri
import com.toolkit.toast
import com.toolkit.toastRes
import com.solvefen.UpdateUtil
import com.views.bindPage
import com.widget.singleClick
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.net.URLEncoder

class SettingActivity : XuArchActivity(R.layout.activity_setting) {

    val binding by viewBinding<ActivitySettingBinding>()

    /**
     * Read through BundleFieldReader with "0" given; check() only compares it against "1", so any
     * other value skips the update check.
     */
    private val checkUpdate: String by BundleFieldReader("0")

    private val page: String by BundleFieldReader("")

    /**
     * Lazy, so no dialog exists until the line row is first tapped; a failed check shows a toast,
     * and a pick goes to onSelectLine.
     */
    val lineSwitcher by lazy { LineDialog(this, { toast(getString(R.string.start_line_check_failed)) }, ::onSelectLine) }
    val dohSwitcher by lazy { DohDialog(this, ::onSelectDoh) }

    override fun check() {
        applyStatusBarColor()
        binding.toolbar.setNavigationOnClickListener { finish() }

        // 处理检查更新
        if (checkUpdate == "1") {
            if (!this.isNetworkConnected()) {
                toastRes(R.string.common_tip_not_network)
            } else {
                // UpdateUtil is configured through shared fields, so these must be set before
                // checkUpdate; any earlier onFinish is replaced by an empty one.
                UpdateUtil.onFinish = { }
                UpdateUtil.isAuto = false
                UpdateUtil.checkUpdate(this) { }
            }
        }

        AppUtils.logError("page = $page")

        binding.apply {
            // The ID row is shown only to registered users, and it shows the invite code.
            lytId.visibility = if (UserSession.isRegistered()) View.VISIBLE else View.GONE

            val inviteCode = UserSession.user.inviteCode
            txtId.text = inviteCode

            val mineColor = AppConfig.getHelp()
            // An empty help value falls back to the "about" page.
            lytHelp.bindPage(mineColor.ifEmpty { "about" })

            lytTeen.visibility = if (UserSession.user.displayTeenMode) View.VISIBLE else View.GONE

            // Teen mode is on only when the stored int is 1; isChecked is set before the listener
            // is attached, so filling in the switch does not call setTeenMode.
            val teenMode = UserSession.user.teenMode == 1
            switchTeen.isChecked = teenMode
            switchTeen.setOnCheckedChangeListener { _, isChecked ->
                setTeenMode(isChecked)
            }

            val isReminder = UserStore.isReminder()
            // As with the teen switch, the stored value is applied before the listener exists, so
            // setReminder runs only on user changes.
            switchReminder.isChecked = isReminder

            switchReminder.setOnCheckedChangeListener { _, isChecked ->
                UserStore.setReminder(isChecked)
            }

            val shareOrForeverUrl = ConfigStore.getShareOrForeverUrl()

            val helpUrl = if (!shareOrForeverUrl.isBlank()) {
                val encodedUrl = URLEncoder.encode(shareOrForeverUrl, "utf-8")
                "web?url=$encodedUrl&isShowBar=1&t=${System.currentTimeMillis()}"
            } else {
                ""
            }

            val versionName = getVersionName(this@SettingActivity)

            txtVersion.text = "v$versionName-c201000"
            txtVersion.singleClick(1000L) {
                if (helpUrl.isNotEmpty()) {
                    toUri(Uri.parse(helpUrl), Bundle())
                }
            }

            val selectLine = LineRepository.findSelectedLine()
            // Shows an empty label when no line is selected.
            txtLine.text = selectLine?.name ?: ""

            lytLine.singleClick(1000L) {
                lineSwitcher.loadLines()
            }

            val dohId = getDohId()
            txtDoh.text = dohId

            lytDoh.singleClick(1000L) {
                dohSwitcher.selectCurrent()
            }

            // 缓存大小按 1024 逐级换算单位
            val cacheSize = (AppUtils.getDirSize(cacheDir) +
                    (externalCacheDir?.let { AppUtils.getDirSize(it) } ?: 0L)).toDouble()
            // Each unit divides the previous one by 1024, and the first unit below 1.0 ends the
            // when. For example, 3145728 bytes gives kb 3072 and mb 3.0, so gb < 1 and the text
            // reads "3.00MB"; under 1024 bytes the raw double is shown, such as "512.0Byte".
            val kb = cacheSize / 1024
            val mb = kb / 1024
            val gb = mb / 1024
            val tb = gb / 1024
            txtClean.text = when {
                kb < 1.0 -> "${cacheSize}Byte"
                mb < 1.0 -> "${
                    BigDecimal(kb.toString())
                        .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                }KB"

                gb < 1.0 -> "${
                    BigDecimal(mb.toString())
                        .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                }MB"

                tb < 1.0 -> "${
                    BigDecimal(gb.toString())
                        .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                }GB"

                else -> "${
                    BigDecimal(tb)
                        .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                }TB"
            }
            // 点击清除缓存
            lytClean.singleClick(1000L) {
                // Both cache dirs are removed and the label is set to "0Byte" without measuring
                // again.
                cacheDir.deleteRecursively()
                externalCacheDir?.deleteRecursively()
                txtClean.text = "0Byte"
                toast("缓存已清除")
            }

            val freeTips = ConfigStore.getFreeTips()
            txtFree.text = freeTips
        }
    }

    /**
     * The server takes 1 for teen mode on and 2 for off; success does nothing, and an error shows
     * its message as a toast.
     */
    fun setTeenMode(isTeen: Boolean) {
        val mode = if (isTeen) 1 else 2
        ServiceLocator.getService(ApiService::class.java)
            .setTeenMode(mode)
            .requestIn(GlobalScope) {
            }
            .onError = {
                toast(it.msg)
            }
    }

    private fun onSelectLine(line: LineItem) {
        binding.txtLine.text = line.name
        toast("线路切换成功")
    }

    /**
     * The id is stored and then read back with getDohId, so the row shows the stored value;
     * checkLines runs in lifecycleScope and is cancelled if the activity is destroyed.
     */
    private fun onSelectDoh(doh: Doh) {
        setDohId(doh.id)
        val dohId = getDohId()
        binding.txtDoh.text = dohId
        lifecycleScope.launch {
            LineRepository.checkLines(false, true)
        }
    }

    /** SettingActivity::onSelectDoh, the DoH dialog's pick callback. */
    class DohSelectRef(private val receiver: SettingActivity) : (Doh) -> Unit {
        override fun invoke(p1: Doh) = receiver.onSelectDoh(p1)
    }

    /** SettingActivity::onSelectLine, the line dialog's pick callback. */
    class LineSelectRef(private val receiver: SettingActivity) : (LineItem) -> Unit {
        override fun invoke(p1: LineItem) = receiver.onSelectLine(p1)
    }

    companion object {
        /**
         * Holds the KProperty references of the two bundle-backed fields, in declaration order.
         */
        @JvmField
        val propertyDelegates: Array<KProperty<*>> = arrayOf(SettingActivity::checkUpdate, SettingActivity::page)
    }
}
