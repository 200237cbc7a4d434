/*
 * Empties the app's internal cache directory and, when external storage is mounted, its external
 * cache directory, recreating each one, then calls AppUtils.cacheFactory. All of that runs on
 * Dispatchers.Default. Afterwards, back on the caller's context, it blanks the settings screen's
 * clean-size text and runs onComplete.
 */
package com.app.startup

import android.os.Environment
import com.lanlarix.AppState
import com.net.ping.AppUtils
import com.solrenix.film.main.ui.SettingActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun clearCacheCoroutine(
    activity: SettingActivity,
    onComplete: () -> Unit,
) {
    withContext(Dispatchers.Default) {

        // Any exception is swallowed here, so the text reset and onComplete below still run even
        // when deletion or recreation fails part way.
        try {
            val clearCache0 = AppState.getAppContext()
            AppUtils.deleteRecursively(clearCache0.cacheDir)
            // 重新创建缓存目录
            val cacheDir: File? = clearCache0.cacheDir
            cacheDir?.mkdir()

            // 处理外部缓存
            if (Environment.getExternalStorageState() == "mounted") {
                AppUtils.deleteRecursively(clearCache0.externalCacheDir)
                val externalDir: File? = clearCache0.externalCacheDir
                externalDir?.mkdir()
            }
            AppUtils.cacheFactory.invoke()
        } catch (ignored: Exception) {
        }

    }
    activity.binding.txtClean.text = ""
    onComplete.invoke()


}
