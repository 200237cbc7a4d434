/*
 * Plays a downloaded episode in a local player screen, with a list of the film's other downloaded
 * episodes beside it. initView wires the player, its controller and the lazily built panels. It
 * then copies the intent ids into LocalPlayerViewModel, observes the view model's live data and
 * starts a LocalDownloadLoader load; every reload or detail event starts another load. Observed
 * values go to VodPlayerLambda handlers, and an episode tap goes through playEpisode, which stores
 * the playing position before switching. The lifecycle callbacks save progress on pause, keep
 * playing in picture-in-picture and release the player on destroy.
 */
package com.solrenix.film.video.ui.detail

import android.content.res.Configuration
import android.media.AudioManager
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.c.ui.arch.XuArchActivity
import com.jalderen.PipController
import com.prinolix.detail.EpisodePopup
import com.prinolix.detail.LocalDownloadLoader
import com.prinolix.detail.LocalEpisodeDialog
import com.prinolix.detail.LocalPlayerViewModel
import com.prinolix.detail.PlayStateListener
import com.prinolix.detail.PlayerViewFactory
import com.prinolix.detail.SpeedPopup
import com.prinolix.detail.VodPlaybackControl
import com.prinolix.detail.VodPlayerCallback
import com.prinolix.detail.VodPlayerClickListener
import com.prinolix.detail.VodPlayerLambda
import com.prinolix.detail.VodSettingDialog
import com.prinolix.detail.VodSettingPopup
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.widget.component.XuVodCompleteView
import com.solrenix.film.video.widget.component.XuVodControlView
import com.solrenix.film.video.widget.component.XuVodGestureView
import com.solrenix.film.video.widget.component.XuVodLoadingView
import com.solrenix.film.video.widget.component.XuVodTipView
import com.solrenix.film.video.widget.component.XuVodTitleView
import com.solrenix.film.video.widget.controller.VodStandardController
import com.solrenix.film.video.widget.player.XuExoVideoView
import com.support.viewBinding
import com.velvinia.binding.PlayerActivityBinding
import kotlinx.coroutines.launch
import xyz.doikki.videoplayer.controller.IControlComponent

/**
 * Route vod/player: plays a downloaded episode (extras "vodId" and "episodeId") from local
 * storage, with the other downloaded episodes of the same film to switch to. Views and panels come
 * from PlayerViewFactory by its case numbers; events go through VodPlayerLambda by its ids.
 */
class VodPlayerActivity : XuArchActivity(R.layout.activity_vod_player) {

    val binding by viewBinding<PlayerActivityBinding>()

    /**
     * Scoped to this activity by the viewModels delegate, so the view model and its playPosition
     * outlive a configuration change while the views are rebuilt.
     */
    val viewModel by viewModels<LocalPlayerViewModel>()

    /**
     * Both fields point at binding.player from initView on; the lifecycle code uses the lateinit
     * one, while saveEpisodeProgress reads the nullable one so it can return before initView has
     * run.
     */
    lateinit var mVideoView: XuExoVideoView

    @JvmField var videoView: XuExoVideoView? = null

    /** Whether a horizontal video is playing, so popups (not dialogs) are used and PiP keeps it. */
    @JvmField var pipKeepsPlayback = false

    /** The downloaded episodes of the film; a click plays one. */
    @JvmField var episodeAdapter: Any? = com.adapter.SingleItemAdapter(
        com.app.adapter.LayoutItemType(VodEpisodeItem::class.java, R.layout.item_vod_detail_episode) { holder, item: Any? ->
            com.databind.DataBinderHolder.getBinding(holder.itemView)?.setVariable(4, item)
            // A tap saves the playing episode's position and switches to the tapped item through
            // playEpisode.
            holder.itemView.setOnClickListener { playEpisode(item as VodEpisodeItem) }
        }
    )

    /**
     * Each panel is built by PlayerViewFactory with its case number the first time .value is read,
     * and then kept for the activity's life; lazy is synchronized by default, so there is one
     * instance per field.
     */
    @JvmField val audioManager: Lazy<AudioManager> = panel(0)
    @JvmField val titleView: Lazy<XuVodTitleView> = panel(2)
    @JvmField val completeView: Lazy<XuVodCompleteView> = panel(4)
    @JvmField val subtitleView: Lazy<VodSettingPopup> = panel(7)
    @JvmField val lockView: Lazy<SpeedPopup> = panel(9)
    @JvmField val touchHandler: Lazy<EpisodePopup> = panel(10)
    @JvmField val errorToast: Lazy<VodSettingDialog> = panel(13)
    @JvmField val speedPanel: Lazy<LocalEpisodeDialog> = panel(14)
    /**
     * This is the very same Lazy as speedPanel, so both names give one shared LocalEpisodeDialog
     * instance.
     */
    @JvmField val episodeDialog: Lazy<LocalEpisodeDialog> = speedPanel

    private val loadingView: XuVodLoadingView by panel<XuVodLoadingView>(1)
    val tipView: XuVodTipView by panel<XuVodTipView>(5)
    /**
     * The JvmName keeps the delegated property's generated getter from clashing on the JVM with
     * the public getStateManager() declared below; the same applies to pipManager.
     */
    @get:JvmName("stateManagerLazy")
    private val stateManager: com.userconfig.LayoutBinder by panel<com.userconfig.LayoutBinder>(6)
    @get:JvmName("pipManagerLazy")
    private val pipManager: PipController by panel<PipController>(12)

    @Suppress("UNCHECKED_CAST")
    private fun <T> panel(caseId: Int): Lazy<T> = lazy { PlayerViewFactory(this, caseId).invoke() as T }

    fun getStateManager(): com.userconfig.LayoutBinder = stateManager
    fun getPipManager(): PipController = pipManager

    override fun initView() {
        val player = binding.player
        mVideoView = player
        videoView = player
        // The controller is built on each initView call, not lazily, and the components are
        // attached to it before setVideoController hands it to the player.
        val controller = PlayerViewFactory(this, 11).invoke() as VodStandardController
        controller.addControlComponent(
            loadingView, titleView.value, PlayerViewFactory(this, 3).invoke() as IControlComponent, completeView.value
        )
        // One VodPlaybackControl serves as both the control bar's listener and the PiP manager's
        // callback, so actions from either side reach the same handler.
        val playback = VodPlaybackControl(this)
        // The control bar (next, episode and speed labels) reaches this screen through its listener.
        controller.addControlComponent(XuVodControlView(this).apply { setOnControlListener(playback) })
        controller.addControlComponent(XuVodGestureView(this))
        controller.setVisibilityListener(VodPlayerCallback(this))
        titleView.value.setBackOnClickListener(VodPlayerClickListener(this, 1))
        titleView.value.setSettingOnClickListener(VodPlayerClickListener(this, 2))
        titleView.value.setPipOnClickListener(VodPlayerClickListener(this, 3))
        // The state manager's retry action is the click listener with id 0, which is separate from
        // the title bar's ids 1 to 3.
        stateManager.config().onRetry = VodPlayerClickListener(this, 0)
        player.setVideoController(controller)
        // The tip view is added straight to the player view rather than to the controller's
        // components.
        player.addView(tipView)
        player.addOnStateChangeListener(PlayStateListener(this))
        pipManager.callback = playback
        pipManager.register()
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.listEpisode.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        // episodeAdapter is declared Any?, so it is cast here; the list gets a vertical
        // LinearLayoutManager first.
        binding.listEpisode.adapter = episodeAdapter as androidx.recyclerview.widget.RecyclerView.Adapter<*>
        binding.btnVod.setOnClickListener { VodPlayerLambda(this, 6).invoke(it) }
        binding.btnLocal.setOnClickListener { VodPlayerLambda(this, 7).invoke(it) }
        binding.btnReload.setOnClickListener { VodPlayerLambda(this, 8).invoke(it) }
        binding.txtRefresh.setOnClickListener { VodPlayerLambda(this, 9).invoke(it) }
        binding.lytEpisodes.setOnClickListener { VodPlayerLambda(this, 10).invoke(it) }
        binding.btnPip.setOnClickListener { enterPip() }
        binding.btnSetting.setOnClickListener { errorToast.value.refresh() }

        val vm = viewModel
        // A missing vodId becomes an empty string and a missing episodeId becomes "0"; the loader
        // started below reads these from the view model.
        vm.vodId = intent.getStringExtra("vodId") ?: ""
        vm.episodeId = intent.getStringExtra("episodeId") ?: "0"
        // A null list is passed on as an empty list, while null or empty play URLs and a null
        // detail are dropped before any handler runs.
        vm.episodesLive.observe(this, Observer { VodPlayerLambda(this, 0).invoke(it ?: emptyList<VodEpisodeItem>()) })
        vm.errorEvent.observe(this, Observer { VodPlayerLambda(this, 3).invoke(it) })
        vm.playUrlLive.observe(this, Observer { if (!it.isNullOrEmpty()) VodPlayerLambda(this, 4).invoke(it) })
        vm.detailLive.observe(this, Observer { if (it != null) VodPlayerLambda(this, 12).invoke(it) })
        vm.nextEpisodeEvent.observe(this, Observer { VodPlayerLambda(this, 2).invoke(it) })
        // Reload and detail events each launch a fresh LocalDownloadLoader in lifecycleScope,
        // which is cancelled when the activity is destroyed.
        vm.reloadEvent.observe(this, Observer { lifecycleScope.launch { LocalDownloadLoader(this@VodPlayerActivity).load() } })
        vm.detailEvent.observe(this, Observer { lifecycleScope.launch { LocalDownloadLoader(this@VodPlayerActivity).load() } })
        // The first load starts after all the observers have been registered.
        lifecycleScope.launch { LocalDownloadLoader(this@VodPlayerActivity).load() }
    }

    fun setControlsVisible(visible: Boolean) {
        // GONE also frees the toolbar's layout space, which matters while the window is in
        // picture-in-picture.
        binding.toolbar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showLoading(title: String) {
        loadingView.setTitle(title)
        loadingView.visibility = View.VISIBLE
    }

    fun showFailLayout() {
        binding.lytFail.visibility = View.VISIBLE
    }

    fun hideFailLayout() {
        binding.lytFail.visibility = View.GONE
    }

    /** Keeps the current episode's position (seconds), so playing it again resumes there. */
    fun saveEpisodeProgress() {
        val player = videoView ?: return
        // Milliseconds become whole seconds through integer division, e.g. 83 450 ms gives 83.
        viewModel.playPosition = (player.currentPosition / 1000L).toInt()
    }

    fun playEpisode(item: VodEpisodeItem) {
        // Progress is saved first, while the player still holds the outgoing episode's position,
        // and only then does applyEpisode change the view model's episode.
        saveEpisodeProgress()
        viewModel.applyEpisode(item)
        viewModel.playUrlFlow.cP1(item.m3u8Url)
    }

    fun closePlayer(save: Boolean) {
        // The position is read before release, while the player still has it.
        if (save) saveEpisodeProgress()
        mVideoView.release()
        finish()
    }

    /** The same as enterPip, as the player controls name it. */
    fun enterPipMode() = enterPip()

    fun enterPip() {
        // pipKeepsPlayback is passed along so the PiP manager knows whether a horizontal video is
        // playing.
        pipManager.enterPip(pipKeepsPlayback)
    }

    override fun onPause() {
        super.onPause()
        saveEpisodeProgress()
        // Playback is paused only outside picture-in-picture, so the video keeps running in the
        // PiP window.
        if (!isInPictureInPictureMode) mVideoView.pause()
    }

    override fun onResume() {
        super.onResume()
        // The guard skips resume when initView has not set the player.
        if (::mVideoView.isInitialized) mVideoView.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::mVideoView.isInitialized) mVideoView.release()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // The toolbar is hidden for the small PiP window and shown again when PiP ends.
        setControlsVisible(!isInPictureInPictureMode)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // When the player handles back itself, it returns true and the activity stays open;
        // otherwise the default back behaviour runs.
        if (::mVideoView.isInitialized && mVideoView.onBackPressed()) return
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }

    companion object {
        const val STABLE = 0
        const val DEFAULT_ZERO = 0
        const val DEFAULT_MODE = 0
    }
}
