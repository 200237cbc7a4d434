/*
 * Builds the startup graph: each task has a name, the names it waits for and a mask that picks its
 * thread. The "context" task waits on nothing and installs the application in the app's globals,
 * MMKV and the network clients; every other task waits on it, directly or through "session".
 */
package com.appinit

import com.alsaren.StartupTask
import com.app.launch.LaunchActions
import com.lanlarix.AppState
import com.net.ping.LineRepository
import com.solrenix.film.app.start.App
import com.tencent.mmkv.MMKV
import com.torvelia.TaskRegistry
import okhttp3.OkHttpClient as ConfigSource

/**
 * The app's startup tasks, added to the scope that App.onCreate hands to the runner. Tasks with
 * mask 8 run one by one on the main thread; the others go to a background thread once their
 * dependencies are done.
 */
class AppInitBlock(private val app: App, private val kind: Int) : (TaskRegistry) -> Unit {

    /**
     * "initialized" waits only for the four main-thread set-ups, and "marketing" only for
     * "session", so the ad fetch may still be running when the initialized flag is set, or may
     * finish before it.
     */
    override fun invoke(scope: TaskRegistry) {
        // Everything below reads the application through AppState or stores values in MMKV.
        TaskRegistry.addTask(scope, "context", emptySet<String>(), {
            // All these globals are set inside the first task, so every task that depends on
            // "context" finds them set.
            AppState.appContext = app
            com.lanlarix.DeviceIds.appContext = app
            com.Wf7.AppGlobals.application = app
            // Every other task waits on "context", so none of them touches MMKV before this call.
            MMKV.initialize(app)
            // The client of the line checks, with the API's interceptors.
            LineRepository.okHttpClient = LaunchActions(app, 3).invoke() as okhttp3.OkHttpClient
            // The API services' Retrofit (kind 4 reads the default factory): the one on the "api" client (kind 1).
            com.netconfig.RetrofitFactories.defaultRetrofitFactory = com.app.http.AppDependencyProvider(1)
            com.ib2.ServiceLocator.client = com.app.http.AppDependencyProvider(4)
        }, 8)
        // Default state images and refresh header.
        TaskRegistry.addTask(scope, "ui", setOf("context"), { StartupTask(app, 20).invoke() }, 8)
        // The block lists' row types (home sections, their films, ad rows).
        TaskRegistry.addTask(scope, "items", setOf("context"), { com.zalvanex.VodItemTypes.register() }, 8)
        // The main screen's tabs: home, discover, video, live, mine, sb, thread.
        TaskRegistry.addTask(scope, "tabs", setOf("context"), { StartupTask(app, 18).invoke() }, 8)
        // Observers of the session and the speed-limit policies.
        TaskRegistry.addTask(scope, "session", setOf("context"), { StartupTask(app, 22).invoke() }, 8)
        // The splash screen goes on once the main-thread tasks are done.
        TaskRegistry.addTask(scope, "initialized", setOf("ui", "tabs", "session", "items"), { com.lanlarix.AppConfig.initialized = true }, 8)
        // Cached ad places, then a fresh fetch for a known user.
        TaskRegistry.addTask(scope, "marketing", setOf("session"), { StartupTask(app, 21).invoke() }, 0)
    }
}
