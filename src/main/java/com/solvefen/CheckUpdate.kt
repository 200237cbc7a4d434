/*
 * Runs one update check and routes its result. It stores the Wi-Fi-only choice, fetches update
 * info on the IO dispatcher and builds a download task, then takes exactly one branch: report no
 * update, prompt, install silently, or download and install. Branch order matters: force is tested
 * before silent, and silent before ignorable. Any UpdateException thrown along the way goes to the
 * manager's failure handler, while other exceptions propagate to the caller.
 */
package com.solvefen

import com.alvanex.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 最新版本更新逻辑
suspend fun CoroutineScope.checkUpdate(
    manager: UpdateManager,
    isWifiOnly: Boolean
) {
    try {
        // 设置是否仅下载wifi
        UpdateInstaller.setWifiOnly(
            manager.context,
            isWifiOnly
        )
        // 开始更新标志
        Logger.log(
            "update => start"
        )
        // 检查是否更新
        val info = withContext(Dispatchers.IO) { manager.check() }
        Logger.log(
            "update => ${info.updateContent}"
        )
        // 下载任务:下载地址,文件信息
        val task = DownloadTask(info.url, manager.downloadDir, info.hash)
        // The notifier listener is attached before the hasUpdate test, so it is added even when
        // the function then reports 1001.
        if (info.isShowNotification) task.listeners.add(manager.notifierFactory.invoke())
        // 不需要更新
        if (!info.hasUpdate) {
            manager.reportFailure(UpdateException(1001))
            return
        }
        // 强制更新
        if (info.isForce) {
            manager.launchUpdate(
                info,
                task
            )
            return;
        }
        // 静默更新,先下载后更新
        if (info.isSilent) {
            // Passing false installs an already verified cached file without asking; otherwise the
            // package is downloaded, verified and installed.
            manager.installOrDownload(
                info,
                task,
                false
            )
            return;
        }
        // 可忽略,先询问,然后开始更新或取消更新
        if (info.isIgnorable) {
            // 已经忽略情况,取消更新
            if (info.isIgnored) {
                manager.reportFailure(UpdateException(1002))
                return;
            }
            // 询问更新,然后下载更新
            manager.launchUpdate(
                info,
                task
            )
            return;
        }
        // 不可忽略,先下载后更新
        manager.installOrDownload(
            info,
            task,
            true
        )

    } catch (e: UpdateException) {
        manager.reportFailure(e)
    }
}
