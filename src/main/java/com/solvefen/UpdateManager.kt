/*
 * Coordinates verifying, downloading, prompting and installing an update package through injected
 * callbacks. Downloaded packages are kept as "<hash>.apk" in downloadDir, so a verified earlier
 * download is reused instead of being fetched again. launchUpdate hands a StartRequest to the UI
 * on the main thread, and its callback re-enters installOrDownload with showUi false, so a
 * confirmed request never prompts again. Failures surface as UpdateException and reach
 * fallbackAction on the main thread.
 */
package com.solvefen

import android.content.Context
import com.c.update.UpdateInfo
import com.alvanex.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class UpdateManager(
    val context: Context,
    val downloadDir: File,
    val fileVerifier: (File, String) -> Boolean,
    val notifierFactory: () -> BaseDialog,
    val check: suspend () -> UpdateInfo,
    val downloadAction: suspend (DownloadTask) -> Unit,
    val updateStarter: (StartRequest) -> Unit,
    val fallbackAction: (UpdateException) -> Unit
) {
    // 下载完成后,尝试更新
    suspend fun installOrDownload(
        info: UpdateInfo,
        task: DownloadTask,
        showUi: Boolean = true
    ) {
        // 判断是否存在,存在进行更新即可
        if (fileVerifier(
                File(downloadDir, "${info.hash}.apk"),
                info.hash
            )
        ) {
            Logger.log(
                "install"
            )
            // With showUi true, an existing file still goes through the prompt; with false, it is
            // installed at once.
            if (showUi) launchUpdate(
                info,
                task
            ) else UpdateInstaller.install(
                context,
                File(downloadDir, "${info.hash}.apk"),
                info.exit
            )
            return
        }
        Logger.log(
            "download"
        )
        // 下载最新版本
        withContext(Dispatchers.IO) { downloadAction.invoke(task) }
        // The download is checked in its temporary location, so a bad file is never moved to the
        // cached name; a failed check throws 4001 to the caller.
        if (!fileVerifier(
                task.tempFile(),
                info.hash
            )
        ) throw UpdateException(4001)
        task.tempFile().renameTo(File(downloadDir, "${info.hash}.apk"))
        UpdateInstaller.install(
            context,
            File(downloadDir, "${info.hash}.apk"),
            info.exit
        )
    }

    suspend fun reportFailure(
        e: UpdateException
    ) {
        withContext(Dispatchers.Main) {
            fallbackAction(
                e
            )
        }
    }

    suspend fun launchUpdate(
        info: UpdateInfo,
        task: DownloadTask
    ) {
        withContext(Dispatchers.Main) {
            updateStarter(
                StartRequest(
                    info,
                    task
                ) { update, source ->
                    CoroutineScope(
                        Dispatchers.Default + SupervisorJob()
                    ).launch {
                        // A fresh scope with SupervisorJob runs the install apart from the
                        // caller's coroutine; only UpdateException is caught and reported.
                        try {
                            installOrDownload(
                                update,
                                source,
                                false
                            )
                        } catch (e: UpdateException) {
                            reportFailure(
                                e
                            )
                        }
                    }
                }
            )
        }
    }
}
