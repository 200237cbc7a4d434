/*
 * Gives the cinema view models and live widgets the names the cinema screen uses for them. Most
 * entries forward one LiveData or field; playVod and viewers wrap onlineFlow in a new
 * MediatorLiveData, and film filters out repeated ids. The error-view extensions keep the source
 * action in a view tag so it can be read back, and tie the retry button's enabled state to its
 * visibility.
 */
package com.solrenix.film.video.ui.live

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import com.cinema.CinemaViewModel
import com.jalderen.PlayerSettings
import com.pridatec.actions.CommentViewModel
import com.solrenix.film.video.R
import com.solrenix.film.video.data.CinemaPlayVod
import com.solrenix.film.video.data.ViewerAvatar
import com.solrenix.film.video.widget.component.XuLiveErrorView
import com.solrenix.film.video.widget.component.XuLiveLoadingView
import com.velvinia.binding.ListContentBinding
import com.velvinia.binding.SourceListBinding

/* What the cinema screen observes and sets, under the names it uses. */

/** The film now playing in the room, from the detail and from each online poll. */
val CinemaViewModel.playVod: LiveData<CinemaPlayVod?>
    get() = MediatorLiveData<CinemaPlayVod?>().apply {
        // A new MediatorLiveData is built on every read of this property, so each caller observes
        // its own copy; it follows onlineFlow only while it has an active observer.
        addSource(onlineFlow) { value = it.currentPlayVod }
    }

/** The id of the film the room plays, once it is known and again each time it changes (the comments are its). */
val CinemaViewModel.film: LiveData<String>
    get() = vodIdFlow.distinctUntilChanged()

/** The room's viewers (the count text and the avatars), refreshed by each online poll. */
val CinemaViewModel.viewers: LiveData<Pair<String, List<ViewerAvatar>>>
    get() = MediatorLiveData<Pair<String, List<ViewerAvatar>>>().apply {
        // Each poll sends the count text and the avatar list together as one pair.
        addSource(onlineFlow) { value = it.onlineUserText to it.onlineUserAvatars }
    }

/** The play URL of the chosen source. */
val CinemaViewModel.playUrl: LiveData<String>
    get() = playUrlFlow

/** Which load failed: "detail" or "online". */
val CinemaViewModel.loadFailed: LiveData<String>
    get() = errorEvent

/** The reply target a comment row picks. */
val CommentViewModel.data
    get() = repliesLiveData

/** The decoder setting (0: the default decoder). */
val PlayerSettings.decoder: Int
    get() = decoderPref.value ?: 0

/** Whether the live loading view shows. */
var XuLiveLoadingView.isLoading: Boolean
    get() = loading
    set(value) {
        loading = value
    }

/** The loading view shows its status text (an error) or the loading logo. */
fun XuLiveLoadingView.updateError(isError: Boolean) = toggleContentVisibility(isError)

/** The error view's source button action. */
@Suppress("UNCHECKED_CAST")
var XuLiveErrorView.site: Function0<*>?
    get() = getTag(R.id.btn_site) as Function0<*>?
    set(value) {
        // The tag keeps the action so the getter can return it; setSite is called only for a
        // non-null action.
        setTag(R.id.btn_site, value)
        if (value != null) setSite { value.invoke() }
    }

/** The error view's retry button. */
val XuLiveErrorView.btnRetry: View
    get() = findViewById<View>(R.id.status_btn)

/** Whether the error view's retry button takes taps. */
var XuLiveErrorView.retryEnabled: Boolean
    get() = btnRetry.isEnabled
    set(value) {
        // A disabled retry button is also hidden, and enabling it shows it again.
        btnRetry.isEnabled = value
        btnRetry.visibility = if (value) View.VISIBLE else View.GONE
    }

/**
 * Both list bindings expose their list under the same rvSource name.
 */
val SourceListBinding.rvSource
    get() = list

val ListContentBinding.rvSource
    get() = list
