/*
 * Works as a lifecycle observer in one of two modes, fixed by which constructor built it. In mode
 * 0 it waits for the first onResume, posts a delayed load to the main looper and then detaches
 * itself from the lifecycle. In mode 1 it registers a volume-change broadcast receiver on the
 * activity on each onResume and unregisters it on onPause. The receiver field holds the
 * initializer in mode 0 and the live receiver in mode 1, and target holds the Lifecycle or the
 * activity.
 */
package com.ixlefen

import android.content.Context
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.emoji2.text.EmojiCompatInitializer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.c.ui.arch.XuArchActivity
import com.solrenix.film.video.util.VolumeManager.VolumeReceiver

class VolumeObserver : DefaultLifecycleObserver {
    // 0：延迟加载 EmojiCompat；1：监听系统音量变化
    val variant: Int
    /**
     * In mode 1 this is the receiver registered on the last resume, or null when none is
     * registered.
     */
    var receiver: Any? = null
    /**
     * Each branch casts this back to the type its own constructor stored.
     */
    val target: Any

    // Variant 1：在 activity 上注册音量广播
    constructor(activity: XuArchActivity) {
        variant = 1
        target = activity
    }

    // Variant 0：首次 onResume 后延迟加载，随后移除自身
    constructor(initializer: EmojiCompatInitializer, lifecycle: Lifecycle) {
        variant = 0
        receiver = initializer
        target = lifecycle
    }

    override fun onResume(owner: LifecycleOwner) {
        when (variant) {
            0 -> {
                // On API 28 and above the handler comes from AsyncHandler.create; older versions
                // use a plain main-looper Handler.
                val handler: Handler = if (Build.VERSION.SDK_INT >= 28) {
                    AsyncHandler.create(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // The load runs on the main looper no sooner than 500 ms after this first resume.
                // The observer then removes itself, so later resumes do not post the load again.
                handler.postDelayed(DelayedLoadRunnable(0), 500L)
                (target as Lifecycle).removeObserver(this)
            }
            else -> {
                val context: Context = target as XuArchActivity
                val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // Each resume overwrites receiver with a new instance, so this relies on onPause
                // having already unregistered and cleared the previous one.
                receiver = VolumeReceiver(audioManager)
                val filter = IntentFilter().apply {
                    addAction("android.media.VOLUME_CHANGED_ACTION")
                }
                context.registerReceiver(receiver as VolumeReceiver, filter)
            }
        }
    }

    /**
     * Mode 0 does nothing here. Mode 1 unregisters only when a receiver is held, so a pause with
     * no prior resume is a no-op.
     */
    override fun onPause(owner: LifecycleOwner) {
        when (variant) {
            0 -> {
            }
            else -> {
                (receiver as VolumeReceiver?)?.let {
                    (target as XuArchActivity).unregisterReceiver(it)
                }
                // Cleared so that a second pause does not unregister the same receiver again;
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered.
                receiver = null
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}
}
