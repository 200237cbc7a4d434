/*
 * Draws comment overlays on top of a video player and plugs into the player as a control
 * component. The init block builds one DanmakuContext that item loading and later speed updates
 * both write to. Callers hand a list to loadDanmakuList, which feeds addDanmakuItems, and player
 * events then drive the lifecycle: STATE_PREPARING calls prepareDanmaku, while pause, resume and
 * seek act only after the view reports it is prepared. Player callbacks do nothing until enabled
 * is set true.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import com.Pun.DanmakuDataParser
import com.melsatia.DanmakuViewCallback
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.android.SimpleTextCacheStuffer as TextCacheStuffer
import com.net.ping.AppUtils
import master.flame.danmaku.danmaku.model.BaseDanmaku
import com.solrenix.film.video.data.VodDanmakuConfig
import com.solrenix.film.video.data.VodDanmakuItem
import com.solrenix.film.video.data.VodDanmakuList
import com.util.DensityUtils
import java.util.HashMap
import master.flame.danmaku.ui.widget.DanmakuView
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

class XuVodDanmakuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : DanmakuView(context, attrs, defStyle), IControlComponent {
  @JvmField
  val danmakuContext: DanmakuContext
  @JvmField
  var controlWrapper: ControlWrapper? = null
  @JvmField
  var pendingSeekPosition = 0L
  private var lastSpeed = 60f
  var isPlaying = false
  private var needsPrepare = true
  private val dataSource: DanmakuDataParser
  private val mainHandler = Handler(Looper.getMainLooper())
  @JvmField
  var enabled = false

  /**
   * Turns each raw item into a library danmaku with the config's colour and size, then adds it to
   * the view. Color.parseColor throws IllegalArgumentException on a malformed hexColor, and the
   * cast below throws if an element is not a VodDanmakuItem.
   */
  fun addDanmakuItems(config: VodDanmakuConfig, items: List<*>) {
    if (items.isEmpty()) return

    val danmakuColor = Color.parseColor(config.hexColor)
    AppUtils.logError("xDan data -  ${items.size}")
    items.forEachIndexed { index, any ->
      any as VodDanmakuItem
      // Items of type 7 and items with blank text are skipped, but they still use up an index
      // position.
      if (any.type == 7 || any.c.isBlank()) {
        return@forEachIndexed
      }
      danmakuContext.mDanmakuFactory.createDanmaku(any.type, danmakuContext)?.apply {
        textSize = DensityUtils.sp2px(resources, config.size)
        textColor = danmakuColor
        // Compares signed ARGB ints: opaque white (-1) is above Color.BLACK (-16777216) and gets a
        // black shadow, while opaque black itself gets a white one.
        textShadowColor = if (danmakuColor <= Color.BLACK) Color.WHITE else Color.BLACK
        text = any.c
        setTime(any.t)
        // This is the position within the list passed in, so items that arrive through
        // loadDanmakuList restart at 0 in each chunk.
        this.index = index
      }?.run { addDanmaku(this) }
    }
  }

  private var lastTimestamp: Long = -1

  /** The position to seek to once prepared (-1: none), for the prepared callback. */
  var seekOnPrepared: Long
    get() = lastTimestamp
    set(value) { lastTimestamp = value }

  /**
   * Lists of up to 3000 items are added at once. Longer lists are split, and each chunk is posted
   * to the main thread 2 seconds after the one before it. For example, 7500 items become chunks of
   * 3000, 3000 and 1500, added at 0, 2000 and 4000 ms.
   */
  fun loadDanmakuList(danmaku: VodDanmakuList) {
    val items = danmaku.contents
    val submitSize = 3000
    if (items.size <= submitSize) {
      addDanmakuItems(danmaku.font, items)
      return
    }
    val submits: List<List<*>> = items.chunked(submitSize)

    AppUtils.logError("xDan load groups -  ${submits.size}")
    submits.forEachIndexed { ix, list ->
      mainHandler.postDelayed({
        addDanmakuItems(danmaku.font, list)
      }, (ix * 2_000).toLong())
    }
  }

  init {
    danmakuContext = DanmakuContext().apply {
      val maxLinesPair: MutableMap<Int, Int> = HashMap()
      maxLinesPair[1] = 3 // 滚动弹幕最大显示3行

      // 设置是否禁止重叠
      val overlappingEnablePair: MutableMap<Int, Boolean> = HashMap()
      overlappingEnablePair[1] = true
      overlappingEnablePair[5] = true
      val strokeWidth = 3f
      setDanmakuStyle(2, strokeWidth) //设置文本样式：只描边
      // This is only a starting factor; updateSpeed overwrites it from the playback rate.
      setScrollSpeedFactor(1.3f)

      setScaleTextSize(1.2f)
      setCacheStuffer(TextCacheStuffer())
      setMaximumLines(maxLinesPair)
      preventOverlapping(overlappingEnablePair)
      setDanmakuMargin(40) //设置滚动弹幕上下边距
    }
    dataSource = DanmakuDataParser(11)
    setCallback(DanmakuViewCallback(this))
    enableDanmakuDrawingCache(true)
  }

  override fun getView(): View {
    return this
  }

  override fun onLockStateChanged(isLocked: Boolean) {
  }

  override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
  }

  override fun setProgress(duration: Int, position: Int) {
  }

  /**
   * Player state changes such as entering full screen recompute the scroll factor, because
   * updateSpeed depends on isFullScreen.
   */
  override fun onPlayerStateChanged(playerState: Int) {
    if (enabled) {
      updateSpeed()
    }
  }

  override fun onPlayStateChanged(playState: Int) {
    if (!enabled) return
    when (playState) {
      VideoView.STATE_PLAYBACK_COMPLETED -> {
        AppUtils.logError("xDan life clear")
        clear()
        clearDanmakusOnScreen()
      }

      VideoView.STATE_IDLE -> {
        AppUtils.logError("xDan life release")
        // Queued chunk posts are dropped only once prepared; the call to stop() below runs
        // either way.
        if (isPrepared()) {
          mainHandler.removeCallbacksAndMessages(null)
          removeAllDanmakus(true)
        }
        stop()
      }

      VideoView.STATE_PAUSED -> {
        AppUtils.logError("xDan life pause")
        if (isPrepared()) {
          pause()
        }
      }

      VideoView.STATE_PREPARING -> {
        prepareDanmaku()
      }

      VideoView.STATE_PLAYING -> {
        AppUtils.logError("xDan life resume")
        // Resuming only acts once the danmaku view is prepared.
        if (isPrepared()) {
          resume()
        }
      }
    }
  }

  /**
   * The show or hide choice based on isPlaying happens only on the first call, because
   * needsPrepare is never set back to true. The call to prepare itself is retried on every call
   * while the view is unprepared.
   */
  fun prepareDanmaku() {
    AppUtils.logError("xDan life prepare = ${isPrepared()}")
    if (!isPrepared()) {
      if (needsPrepare) {
        if (isPlaying) {
          show()
        } else {
          hide()
        }
        needsPrepare = false
      }
      prepare(dataSource, danmakuContext)
    }
  }

  fun updateSpeed() {
    val player = controlWrapper ?: return
    val playRate = player.getSpeed()
    // The factor is the inverse of the playback rate, minus 0.1 in full screen. At rate 2.0 it is
    // 0.5 windowed and 0.4 in full screen.
    val speed = (1f / playRate - if (player.isFullScreen) 0.1 else 0.0).toFloat()
    AppUtils.logError("xDan speed=${player.getSpeed()} - $lastSpeed - $speed")
    danmakuContext.setScrollSpeedFactor(speed)
  }

  fun seekDanmaku(msec: Long) {
    // Negative positions are ignored, as are seeks before the view is prepared.
    if (msec < 0 || !isPrepared()) return
    seekTo(msec)
  }

  override fun attach(controlWrapper: ControlWrapper) {
    this.controlWrapper = controlWrapper
  }

  companion object {
    const val DEFAULT_VALUE = 0

    @JvmStatic
    fun addTextDanmaku(view: XuVodDanmakuView, text: String) {
      val danmaku: BaseDanmaku? =
        view.danmakuContext.mDanmakuFactory.createDanmaku(1, view.danmakuContext)
      if (null != danmaku) {
        danmaku.priority = 2
        danmaku.setTime(view.getCurrentTime() + 1200L)
        danmaku.text = text
        val textSize = 14f
        danmaku.textSize = DensityUtils.sp2px(view.resources, textSize)
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        danmaku.textColor = -1
        danmaku.textShadowColor = Color.BLACK
        danmaku.borderColor = Color.GREEN
        view.addDanmaku(danmaku)
      }
    }
  }
}
