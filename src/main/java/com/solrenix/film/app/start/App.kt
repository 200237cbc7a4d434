package com.solrenix.film.app.start

import android.app.ActivityManager
import android.os.Process
import androidx.multidex.MultiDexApplication
import com.appinit.AppInitBlock
import com.app.services.RouteOptions
import com.torvelia.TaskLauncher as StartupRunner
import com.torvelia.TaskRegistry as StartupScope
import com.torvelia.Task as Trigger
import com.torvelia.NoOpAction.INSTANCE as TriggerDefaults
import me.jessyan.autosize.AutoSizeConfig
import org.xbill.DNS.config.AndroidResolverConfigProvider

class App : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        AutoSizeConfig.getInstance().setExcludeFontScale(true)
        AutoSizeConfig.getInstance().setOnAdaptListener(RouteOptions(7))
        AndroidResolverConfigProvider.setContext(this)

        // Look up the name of the process this instance runs in
        val currentPid = Process.myPid()

        val activityManager = getSystemService(ActivityManager::class.java)
        // When no running process matches this pid, or the service is unavailable, the process
        // name falls back to an empty string.
        val appName = activityManager?.runningAppProcesses?.find {
            it.pid == currentPid
        }?.processName ?: ""

        val block = AppInitBlock(this, 3)
        // The trigger set is empty, so the runner receives an empty trigger map and only the
        // collected tasks.
        val triggers = emptySet<String>()
        // The scope pairs the package name with the process name, so init code can tell the main
        // process from others.
        val scope = StartupScope(packageName, appName)
        // Init tasks register into the scope here and must be added before the scope's tasks go to
        // the runner.
        block.invoke(scope)
        // Hand the collected startup tasks to the runner
        StartupRunner(triggers.associateWith { Trigger(it, false, emptySet(), TriggerDefaults) }, scope.tasks)
    }

    companion object {
        /** Read by the startup tasks so that App is loaded before they run. */
        const val initialValue = 0
    }
}
