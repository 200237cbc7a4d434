package com.velvinia.callbacks

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import android.os.Trace
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.drawerlayout.widget.DrawerLayout
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.session.MediaSessionService
/*
import com.analytics.AnalyticsDispatcher
import com.analytics.PlayerReleasedEvent
import com.audio.AudioSessionSetup
import com.audio.NoisyAudioReceiver
import com.audio.NoisyReceiverRegistration
import com.audio.SurfaceListener
import com.bandwidth.BandwidthListener
*/
import com.velvinia.binding.VodVideoPageBinding
import com.c.lib.zendelin.ZendeLin
/*
import com.drawer.DrawerDragCallback
import com.drawer.DrawerParams
import com.emojiloader.EmojiFontLoader
import com.emojimetadata.EmojiMetadataRepo
import com.endicon.ClearTextIconDelegate
import com.endicon.DropdownIconDelegate
import com.flatbuffer.MetadataReader
*/
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
/*
import com.loader.LoaderFlag
import com.loader.LoaderHandle
import com.platform.NetworkTypeCallback
import com.platform.PlaybackHandler
import com.posting.PostedAction
import com.recreate.ActivityRecreateHelper
import com.recreate.RecreateLifecycleCallbacks
*/
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.ui.discover.VodSearchActivity
import com.solrenix.film.video.widget.component.XuVodControlBitrateView
import com.prinolix.detail.VodDetailFragment as ScreenFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
/*
import com.session.AudioSessionUpdate
import com.sheet.SettlingTracker
import com.system.SystemServices
import com.tasks.DeferredAction
import com.tasks.TaskRunner
import com.tracing.TraceSection
import com.typeface.TypefaceHelper
*/
import com.util.Utils
/*
import com.views.ViewRefresher
import com.work.WorkItem
*/
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Runnable that dispatches one of many small UI and playback jobs by actionType, casting target to
 * the type that job expects; a target of the wrong type fails with ClassCastException when run.
 */
class UiTask(@JvmField val target: Any, @JvmField val actionType: Int) : java.lang.Runnable {

    // Acquires and releases the session lock without doing any work under it.
    private fun syncSessionLock() {
        // Left out: copies media3 MediaSessionService internals (private lock); the app never builds case 20.
        /*
        synchronized((target as MediaSessionService).lock) {
            return
        }
        */
        throw UnsupportedOperationException("case 20")
    }

    /**
     * Runs the font fetch and metadata build outside the lock, taking the lock only to read or
     * notify the callback, so a callback cleared meanwhile is skipped instead of notified.
     */
    private fun loadEmojiFonts() {
        // Left out: copies emoji2 FontRequestEmojiCompatConfig loader internals (no public members); the app never builds case 19.
        /*
        val loader = target as EmojiFontLoader
        synchronized(loader.lock) {
            if (loader.callback == null) return
        }
        try {
            val fontInfo = loader.fetchFonts()
            val resultCode = fontInfo.resultCode
            // A result code of 2 briefly takes the lock, then still fails below because only 0 is
            // accepted.
            if (resultCode == 2) {
                synchronized(loader.lock) {}
            }
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            val repo = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = loader.context
                val fonts = arrayOf(fontInfo)
                // The typeface section is closed by the inner finally and the outer buildTypeface
                // section by the outer finally, so both trace sections end even when creation or
                // mapping throws.
                TraceSection.begin("TypefaceCompat.createFromFontInfo")
                val typeface = try {
                    TypefaceHelper.impl.createFromFontInfo(context, fonts, 0)
                } finally {
                    Trace.endSection()
                }
                val buffer = Utils.mapFile(loader.context, fontInfo.uri)
                // A null typeface or unmapped file aborts the load; the catch below then reports
                // it through onFailed.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    EmojiMetadataRepo(typeface, MetadataReader.read(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            synchronized(loader.lock) {
                loader.callback?.onLoaded(repo)
            }
            // cleanUp runs on both success and failure paths, so the loader is released exactly
            // once per attempt.
            loader.cleanUp()
        } catch (e: Throwable) {
            synchronized(loader.lock) {
                loader.callback?.onFailed(e)
            }
            loader.cleanUp()
        }
        */
        throw UnsupportedOperationException("case 19")
    }

    private fun retainLoader() {
        // Left out: copies a library loader's internal reference counting (LoaderHandle, no public class); the app never builds case 26.
        /*
        val handle = target as LoaderHandle
        // Guard makes retaining idempotent per handle, so the shared counter grows at most once
        // per handle.
        if (handle.retained) return
        handle.retained = true
        val counter = handle.counter
        synchronized(counter) {
            // Only the transition from 0 to 1 triggers onFirstReference; later retains just count.
            if (++counter.count == 1) counter.onFirstReference()
        }
        */
        throw UnsupportedOperationException("case 26")
    }

    override fun run() {
        when (actionType) {
            0 -> {
                val activity = target as VodSearchActivity
                // Suggestions load only when the state was 2; the state is reset to 0 either way.
                if (activity.searchState == 2) activity.loadSuggestions()
                activity.searchState = 0
            }
            1 -> {
                // Left out: copies ExoPlayer AudioBecomingNoisyManager internals (private receiver); the app never builds case 1.
                /*
                val observer = target as NoisyReceiverRegistration
                (observer.context as Context).unregisterReceiver(observer.receiver as NoisyAudioReceiver)
                */
                throw UnsupportedOperationException("case 1")
            }
            2 -> {
                // Left out: copies ExoPlayer AudioBecomingNoisyManager internals (private receiver); the app never builds case 2.
                /*
                val observer = target as NoisyAudioReceiver
                // Ignores a late noisy-audio event once the registration is no longer active.
                if (observer.registration.registered) {
                    observer.listener.player.changePlayState(3, false)
                }
                */
                throw UnsupportedOperationException("case 2")
            }
            3 -> {
                // Left out: copies ExoPlayer audio session setup internals (package-private); the app never builds case 3.
                /*
                val helper = target as AudioSessionSetup
                val sessionId = SystemServices.audioManager(helper.context).generateAudioSessionId()
                val sessionState = helper.sessionState
                sessionState.audioSessionId = sessionId
                val attributes = AudioSessionUpdate(sessionState, sessionId, 3)
                (sessionState.handler as PlaybackHandler).post(attributes)
                */
                throw UnsupportedOperationException("case 3")
            }
            4 -> {
                // Left out: copies a library's internal deferred action (DeferredAction, no public class); the app never builds case 4.
                /*
                val pair = target as DeferredAction
                pair.action?.run()
                // Clearing the action after running makes a repeated run a no-op.
                pair.action = null
                */
                throw UnsupportedOperationException("case 4")
            }
            // Left out: copies a library's internal task runner (TaskRunner.runPending, no public class); the app never builds case 5.
            /*
            5 -> TaskRunner.runPending(target as TaskRunner)
            */
            5 -> throw UnsupportedOperationException("case 5")
            6 -> {
                // Left out: copies SmartRefreshLayout internals (protected refresh listener, obfuscated members); the app never builds case 6.
                /*
                val layout = target as SmartRefreshLayout
                // With no refresh listener, finishes the refresh after 2000 ms, passing false.
                layout.FfK?.onRefresh(layout) ?: layout.SIZ(2000, false)
                */
                throw UnsupportedOperationException("case 6")
            }
            7 -> (target as HandlerThread).quit()
            // Left out: copies material ClearTextEndIconDelegate internals (package-private); the app never builds case 8.
            /*
            8 -> (target as ClearTextIconDelegate).animateIcon(true)
            */
            8 -> throw UnsupportedOperationException("case 8")
            9 -> {
                // Left out: copies material DropdownMenuEndIconDelegate internals (package-private); the app never builds case 9.
                /*
                val state = target as DropdownIconDelegate
                val exists = state.autoCompleteTextView.isPopupShowing()
                state.setIconChecked(exists)
                state.popupShowing = exists
                */
                throw UnsupportedOperationException("case 9")
            }
            10 -> (target as TextInputLayout).editText?.requestLayout()
            11 -> {
                // Left out: copies material SideSheetBehavior internals (private viewDragHelper, package-private setStateInternal); the app never builds case 11.
                /*
                val pair = target as SettlingTracker
                // Cleared first so a new settle step can be posted while this one runs.
                pair.settlingPosted = false
                val behavior = pair.behavior as SideSheetBehavior<*>
                // Keeps settling while the drag helper still moves the view; once it stops, a
                // sheet still in SETTLING is moved to the target state.
                if (behavior.viewDragHelper?.continueSettling() == true) {
                    pair.continueSettlingToState(pair.targetState)
                } else if (behavior.state == BottomSheetBehavior.STATE_SETTLING) {
                    behavior.setStateInternal(pair.targetState)
                }
                */
                throw UnsupportedOperationException("case 11")
            }
            12 -> {
                val layout = target as DrawerLayout
                layout.closeDrawers()
            }
            13 -> {
                // Left out: copies DrawerLayout ViewDragCallback peek internals (private mChildrenCanceledTouch, LayoutParams.isPeeking); the app never builds case 13.
                /*
                val peeker = target as DrawerDragCallback
                val ratio = peeker.dragHelper
                val offset = ratio.edgeSize
                // Peek offset: the left drawer stops at edgeSize past its hidden position, e.g.
                // width 300 and edgeSize 20 give -300 + 20 = -280; the right drawer stops at
                // containerWidth - edgeSize.
                val leftToRight = peeker.gravity == Gravity.LEFT
                val drawerAnchor = peeker.drawerLayout
                val target: View?
                val constrainedOffset: Int
                if (leftToRight) {
                    target = drawerAnchor.findDrawerWithGravity(Gravity.LEFT)
                    val baseOffset = if (target != null) -target.width else 0
                    constrainedOffset = baseOffset + offset
                } else {
                    target = drawerAnchor.findDrawerWithGravity(Gravity.RIGHT)
                    val containerWidth = drawerAnchor.width
                    constrainedOffset = containerWidth - offset
                }
                if (target == null) return
                // Peeks only if the drawer is still less revealed than the peek position and its
                // lock mode is unlocked.
                val belowTarget = (leftToRight && target.left < constrainedOffset) || (!leftToRight && target.left > constrainedOffset)
                if (!belowTarget || drawerAnchor.getDrawerLockMode(target) != DrawerLayout.LOCK_MODE_UNLOCKED) return
                val params = target.layoutParams as DrawerParams
                ratio.smoothSlideViewTo(target, constrainedOffset, target.top)
                params.isPeeking = true
                drawerAnchor.invalidate()
                val otherGravity = if (leftToRight) Gravity.RIGHT else Gravity.LEFT
                val otherDrawer = drawerAnchor.findDrawerWithGravity(otherGravity)
                if (otherDrawer != null) drawerAnchor.closeDrawer(otherDrawer, true)
                // Children get one ACTION_CANCEL per peek so they drop any gesture in progress
                // while the drawer takes over; the flag prevents repeating it.
                if (!drawerAnchor.mChildrenCanceledTouch) {
                    val now = SystemClock.uptimeMillis()
                    val cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0)
                    val childCount = drawerAnchor.childCount
                    for (i in 0 until childCount) drawerAnchor.getChildAt(i).dispatchTouchEvent(cancelEvent)
                    cancelEvent.recycle()
                    drawerAnchor.mChildrenCanceledTouch = true
                }
                */
                throw UnsupportedOperationException("case 13")
            }
            14 -> {
                // Left out: copies media3 SphericalGLSurfaceView internals (private surface fields); the app never builds case 14.
                /*
                val view = target as SphericalGLSurfaceView
                if (view.surface != null) {
                    // Players lose their video output before the surface is released, so none
                    // keeps drawing into a released surface.
                    for (list in view.videoSurfaceListeners as CopyOnWriteArrayList<SurfaceListener>) list.player.setVideoOutput(null)
                }
                view.surfaceTexture?.release()
                view.surface?.release()
                view.surfaceTexture = null
                view.surface = null
                */
                throw UnsupportedOperationException("case 14")
            }
            15 -> {
                // Left out: copies ExoPlayer DefaultAnalyticsCollector release internals (private members); the app never builds case 15.
                /*
                val dispatcher = target as AnalyticsDispatcher
                val eventTime = dispatcher.currentEventTime()
                // The player-released event is sent before the listener set is released, so
                // listeners still receive it.
                dispatcher.sendEvent(eventTime, 1028, PlayerReleasedEvent(eventTime))
                dispatcher.listeners.release()
                */
                throw UnsupportedOperationException("case 15")
            }
            16 -> {
                (target as VodVideoPageBinding).danText.visibility = View.GONE
            }
            17 -> {
                (target as ScreenFragment).getBinding().scrollView.scrollTo(0, 0)
            }
            18 -> {
                val activity = target as VodPlayerActivity
                // Scrolls to the item before the playing one; a playingIndex of 0 gives position
                // -1.
                activity.binding.listEpisode.scrollToPosition(activity.viewModel.episodeIndex - 1)
            }
            19 -> loadEmojiFonts()
            20 -> syncSessionLock()
            21 -> {
                (target as XuVodControlBitrateView).findViewById<View>(com.solrenix.film.video.R.id.xu_txt_dan).visibility = View.GONE
            }
            // Left out: calls ExoPlayer SphericalGLSurfaceView's private synthetic lambda (m64); the app never builds case 22.
            /*
            22 -> com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView.m64(
                target as com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
            )
            */
            22 -> throw UnsupportedOperationException("case 22")
            // Left out: copies a library's internal view refresher (ViewRefresher, no public class); the app never builds case 23.
            /*
            23 -> (target as ViewRefresher).refresh()
            */
            23 -> throw UnsupportedOperationException("case 23")
            24 -> {
                val edit = target as ZendeLin
                val service = edit.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                val manager = service as InputMethodManager
                // With HIDE_NOT_ALWAYS the keyboard is not hidden if it was shown forcibly.
                manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            25 -> {
                // Left out: copies androidx.core ActivityRecreator internals (reflection on private framework members); the app never builds case 25.
                /*
                val activity = target as Activity
                if (!activity.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    // From API 28 a plain recreate is used; older versions go through a reflective
                    // relaunch path when the needed members resolved.
                    if (sdkInt >= Build.VERSION_CODES.P) {
                        activity.recreate()
                    } else {
                        // API 26 and 27 relaunch through the activity thread's relaunch method
                        val hasBug = sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1
                        val relaunchMethod = ActivityRecreateHelper.requestRelaunchMethod
                        if ((!hasBug || relaunchMethod != null) &&
                            (ActivityRecreateHelper.performStopThreeArgs != null || ActivityRecreateHelper.performStopTwoArgs != null)
                        ) {
                            try {
                                val token = ActivityRecreateHelper.tokenField.get(activity)
                                val activityThread = ActivityRecreateHelper.mainThreadField.get(activity)
                                if (token != null && activityThread != null) {
                                    val app: Application = activity.application
                                    val callbacks = RecreateLifecycleCallbacks(activity)
                                    // Lifecycle callbacks are registered before the relaunch and
                                    // unregistered through a posted action in finally, so they are
                                    // removed even if the relaunch throws.
                                    app.registerActivityLifecycleCallbacks(callbacks)
                                    val handler: Handler = ActivityRecreateHelper.mainHandler
                                    handler.post(PostedAction(callbacks, 4, token, false))
                                    try {
                                        if (hasBug) {
                                            relaunchMethod!!.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                        } else {
                                            activity.recreate()
                                        }
                                    } finally {
                                        handler.post(PostedAction(app, 5, callbacks, false))
                                    }
                                    // Returns after a successful custom relaunch so the fallback
                                    // recreate below does not run a second time.
                                    return
                                }
                            } catch (t: Throwable) {
                                // fall through to fallback
                            }
                        }
                        // Fallback when reflective members are missing, token or thread is null,
                        // or reflection throws.
                        activity.recreate()
                    }
                }
                */
                throw UnsupportedOperationException("case 25")
            }
            26 -> retainLoader()
            // Left out: copies a library loader's internal flag (LoaderFlag, no public class); the app never builds case 27.
            /*
            27 -> (target as LoaderFlag).finished = true
            */
            27 -> throw UnsupportedOperationException("case 27")
            // Left out: copies a library's internal work item (WorkItem, no public class); the app never builds case 28.
            /*
            28 -> (target as WorkItem).execute()
            */
            28 -> throw UnsupportedOperationException("case 28")
            else -> {
                // Left out: copies ExoPlayer DefaultBandwidthMeter network-type update internals (private members); the app never builds these cases.
                /*
                val encoder = target as NetworkTypeCallback
                val listener = encoder.listenerRef.get() as BandwidthListener?
                if (listener != null) {
                    val networkType = encoder.observer.getNetworkType()
                    val tracker = listener.meter
                    synchronized(tracker) {
                        // Acts only when no network type is known yet or reset on change is
                        // enabled, and only on an actual type change or missing country.
                        if (tracker.networkType == 0 || tracker.resetOnNetworkChange) {
                            if (tracker.networkType != networkType || tracker.countryCode == null) {
                                tracker.networkType = networkType
                                // Types 0, 1 and 8 are excluded from the reset, and the bitrate
                                // estimate is not changed for them.
                                if (networkType != 1 && networkType != 0 && networkType != 8) {
                                    if (tracker.countryCode == null) {
                                        val ctx = tracker.context
                                        val manager = ctx?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                                        val countryIso = manager?.networkCountryIso
                                        // The country comes from the telephony network ISO, and
                                        // the default locale's country is used when it is empty or
                                        // unavailable.
                                        tracker.countryCode = if (ctx != null && manager != null && !TextUtils.isEmpty(countryIso)) {
                                            Utils.upperCase(countryIso)
                                        } else {
                                            Utils.upperCase(Locale.getDefault().country)
                                        }
                                    }
                                    tracker.bitrateEstimate = tracker.initialBitrate(networkType)
                                    val now = SystemClock.elapsedRealtime()
                                    // The elapsed time is reported only while streams are active,
                                    // otherwise 0, then all sample counters and the percentile
                                    // estimator restart from the new network's initial bitrate.
                                    val delta = if (tracker.streamCount > 0) (now - tracker.sampleStartTime).toInt() else 0
                                    tracker.reportSample(delta, tracker.sampleBytes, tracker.bitrateEstimate)
                                    tracker.sampleStartTime = now
                                    tracker.sampleBytes = 0L
                                    tracker.totalElapsedTime = 0L
                                    tracker.totalBytes = 0L
                                    val estimator = tracker.percentile
                                    estimator.samples.clear()
                                    estimator.sortOrder = -1
                                    estimator.nextIndex = 0
                                    estimator.totalWeight = 0
                                }
                            }
                        }
                    }
                }
                */
                throw UnsupportedOperationException("case $actionType")
            }
        }
    }
}
