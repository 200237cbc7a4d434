/*
 * One function object per callback: invoke switches on kind, and most kinds cast value to what
 * that kind is given, so a mismatched value throws ClassCastException. Request callbacks clear the
 * screen's in-flight flags, show a toast only when the server sends no tip, and always hand a tip
 * to TipActionHandler. Favouriting builds two more receivers, kinds 19 and 20, for its own answer
 * and failure.
 */
package com.cinema

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import com.c.data.XuSimpleNullResult
import com.fenridex.CommentDialog
import com.fenridex.ViewHolder3
import com.ib2.ServiceLocator
import com.lanlarix.UserSession
import com.network.ErrorUtils
import com.obvara.EventCenter
import com.pridalio.showToast
import com.quanerio.CinemaApi
import com.request.request
import com.solrenix.film.video.R
import com.solrenix.film.video.data.CinemaDetail
import com.solrenix.film.video.data.CinemaPlayVod
import com.solrenix.film.video.data.VodCommentItem
import com.solrenix.film.video.data.VodReplyEvent
import com.solrenix.film.video.data.ViewerAvatar
import com.solrenix.film.video.ui.live.CinemaActivity
import com.tips.TipActionHandler
import com.tools.trackEvent

/**
 * The cinema screen's one-argument callbacks (clicks, observers and request answers), chosen by
 * [kind] where the screen builds them:
 * 0/1 fullscreen (phone/tablet button), 2 a reply target from the comment rows, 3 the detail,
 * 4 the film now playing, 5 the viewers, 6 a play URL, 7 a failed load, 8 share, 9 favourite,
 * 10 the comment button, 11 more sources, 12 the player's retry, 13 the room's film (its comments load),
 * 15/16 a reply's answer/failure,
 * 17/18 a comment's answer/failure.
 */
class CinemaReceiver(val activity: CinemaActivity, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val activity = activity
        when (kind) {
            0 -> {
                // Phones turn to landscape for fullscreen.
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                activity.mVideoView.startFullScreen()
            }
            // Tablets keep their orientation.
            1 -> activity.mVideoView.startFullScreen()
            2 -> {
                // Anything other than a VodReplyEvent is ignored.
                val event = value as? VodReplyEvent ?: return
                (activity.failView as ViewHolder3).showReplyTo(event.replyId, event.nickname)
            }
            3 -> {
                val detail = value as CinemaDetail
                // Leaves the page's loading or error state before filling in the toolbar, the
                // favourite state and the title.
                activity.pageStatusLayout.showContent()
                activity.binding.toolbar.title = detail.name
                activity.binding.btnFavorite.isSelected = detail.isFavor
                activity.titleView.setTitle(detail.name)
                if (detail.isPlaying) {
                    activity.showLoading()
                } else {
                    // Not playing: the loading view shows its status text instead.
                    activity.loadingView.toggleContentVisibility(true)
                }
                // Then the playing film and the viewers, the same way kinds 4 and 5 update them
                // later.
                activity.bindVod(detail.currentPlayVod)
                activity.updateViewers(detail.onlineUserText, detail.onlineUserAvatars)
            }
            // Null is allowed here and passed on to bindVod.
            4 -> activity.bindVod(value as CinemaPlayVod?)
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val viewers = value as Pair<String, List<ViewerAvatar>>
                // value is a pair of the viewer text and their avatars.
                activity.updateViewers(viewers.first, viewers.second)
            }
            6 -> {
                val url = value as String
                // value is the URL to play; the player's fail view is hidden first.
                activity.hideFailView()
                // The new URL's load log is still to be sent, on its first frame or its error
                // (PlayStateListener).
                activity.isPaused = true
                activity.isFullscreen = true
                // Without a player, the flags stay set and nothing plays.
                val player = activity.videoView ?: return
                // The URL is set between release and start, so the restart plays it.
                player.release()
                player.setPlayUrl(url)
                activity.showLoading()
                player.start()
            }
            7 -> {
                // Only a failed detail stops the room; a failed online poll is retried by the loop.
                if (value == "detail") {
                    activity.binding.lytFail.visibility = View.VISIBLE
                    activity.binding.lytFail.bringToFront()
                }
            }
            8 -> {
                // Nothing is shared until the detail has loaded.
                val detail = activity.cinemaViewModel.detail ?: return
                // Name "A" with url "u" shares "A u"; with an empty url, just "A".
                val text = if (detail.detailUrl.isEmpty()) detail.name else detail.name + " " + detail.detailUrl
                val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                activity.startActivity(Intent.createChooser(intent, detail.name))
            }
            9 -> {
                // Favouriting needs a bound login.
                if (!UserSession.isBindLogin()) {
                    showToast(activity, R.string.common_toast_login)
                    return
                }
                // A success goes to kind 19 and a failure to kind 20, on new receivers for this
                // screen.
                val call = request(
                    ServiceLocator.getService(CinemaApi::class.java).favor(activity.cinemaViewModel.cinemaId),
                    activity,
                    CinemaReceiver(activity, 19)
                )
                call.onFailure = CinemaReceiver(activity, 20)
            }
            10 -> (activity.commentDialog as CommentDialog).show2()
            // Fullscreen gets a popup over the player; otherwise a dialog opens.
            11 -> if (activity.mVideoView.isFullScreen) activity.showSourcePopup() else activity.showSourceDialog()
            12 -> {
                // The same reload as a page retry, with the player's fail view hidden.
                activity.showLoading()
                activity.hideFailView()
                activity.cinemaViewModel.load()
            }
            13 -> activity.loadComments(true)
            15 -> {
                val result = value as XuSimpleNullResult<*>
                // Cleared before the result is read, so another reply can be sent whatever
                // happened.
                activity.isReplying = false
                if (result.isSuccess) {
                    // When a tip comes, the tip speaks instead of the toast.
                    if (result.action == null) {
                        showToast(activity, R.string.common_comment_toast_reply_success)
                    }
                    (activity.failView as ViewHolder3).resetReply()
                    // Success resets the reply box and reloads the comments from the first page.
                    activity.loadComments(true)
                }
                // The tip runs on success and failure alike.
                result.action?.let { TipActionHandler.handle(activity, it) }
            }
            17 -> {
                val result = value as XuSimpleNullResult<*>
                // As with a reply, the flag clears before the result is read.
                activity.isSubmittingPost = false
                if (result.isSuccess) {
                    if (result.action == null) {
                        showToast(activity, R.string.common_comment_toast_review_success)
                    }
                    (activity.commentDialog as CommentDialog).reset()
                    // The new comment goes first in the list.
                    val item = result.data as? VodCommentItem
                    if (item != null) {
                        // Inserted at position 0 and announced alone, so the list is not reloaded;
                        // without an item in data, nothing is added.
                        activity.commentAdapter.items.add(0, item)
                        activity.commentAdapter.notifyItemInserted(0)
                    }
                }
                result.action?.let { TipActionHandler.handle(activity, it) }
            }
            19 -> {
                val result = value as XuSimpleNullResult<*>
                if (result.isSuccess) {
                    // The answer is the new state: true added, false removed.
                    val added = result.data as? Boolean ?: false
                    if (added) {
                        // Only additions are tracked.
                        trackEvent("ek_cinema_add_favor")
                    }
                    if (result.action == null) {
                        showToast(activity, if (added) R.string.common_toast_add_favor else R.string.common_toast_remove_favor)
                    }
                    // Posted on every success, additions and removals alike.
                    EventCenter.post("eventCinemaAddFavor")
                    activity.binding.btnFavorite.isSelected = added
                }
                result.action?.let { TipActionHandler.handle(activity, it) }
            }
            // 16, 18, 20: a failed reply, comment or favourite.
            else -> {
                // Kinds 16 and 18 clear their in-flight flag; 20 has none.
                if (kind == 16) activity.isReplying = false
                if (kind == 18) activity.isSubmittingPost = false
                // value must be a Throwable; when ErrorUtils gives no message, no toast shows.
                ErrorUtils.messageOf(value as Throwable)?.let { showToast(activity, it) }
            }
        }
    }
}
