/*
 * invoke checks the answer in a fixed order: a tip action first, then success with non-empty text,
 * and only then stores the text on the host and starts the share chooser.
 */
package com.dortara

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.c.data.XuSimpleNullResult
import com.pridalio.ToastUtil
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.tips.TipActionHandler
import com.video.VideoSubFragment

/**
 * The answer to a short video's share request ([kind] 26 from VideoDetailActivity, 28 from
 * VideoSubFragment, [host] being that screen): the text the server gives for [detail] goes to the
 * system share sheet; a server tip action or a failure message is shown instead.
 */
class DetailCallback(val host: Any, val detail: VideoDetail, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // A value that is not an XuSimpleNullResult throws ClassCastException here.
        val result = value as XuSimpleNullResult<*>
        val action = result.action
        if (action != null) {
            TipActionHandler.handle(host, action)
            return
        }
        // Data that is not a String reads as null and takes the failure path.
        val text = result.data as? String
        if (!result.isSuccess || text.isNullOrEmpty()) {
            // An empty message means the failure passes silently.
            if (result.message.isNotEmpty()) ToastUtil.showToast(host, result.message)
            return
        }
        // The screen keeps the text, so the next share of this video copies it (VideoItemClickListener).
        when (host) {
            is VideoDetailActivity -> { host.inviteVideoId = detail.id; host.inviteCode = text }
            is VideoSubFragment -> { host.inviteVideoId = detail.id; host.inviteCode = text }
        }
        // A detached fragment throws from requireActivity; a host that is neither a Fragment nor a
        // Context fails the cast.
        val context: Context = if (host is Fragment) host.requireActivity() else host as Context
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // A null title leaves the chooser's title to the system.
        context.startActivity(Intent.createChooser(send, null))
    }
}
