package com.a.jet.app

/** What an ArchActivity does when it is created and when it is destroyed. */
interface ArchHooks {
    /** Builds the screen's views; called from onCreate. */
    fun setupView()

    /** Frees what the screen holds; called from onDestroy. */
    fun releaseResources(reason: Any?)
}
