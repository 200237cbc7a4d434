/*
 * Runs one of many actions for VodDetailFragment on each invoke. The caseId fixed at construction
 * picks the branch, and p1 is cast to whatever that branch expects: a View for clicks, a
 * VodDetail, a request result, a Throwable, a Boolean, a list or an item. No branch keeps state of
 * its own; all of them read and write through the owning fragment, its view model and its binding.
 * Request branches create more instances as callbacks: the favor request reports to cases 26 and
 * 27, and the subscribe request to cases 28 and 29, where 29 is handled by the else branch.
 */
package com.prinolix.detail

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.account.AppEnv
import com.account.Limits
import com.lanlarix.UserSession
import com.velvinia.callbacks.DialogClickHandler as DialogConfirmAction
import com.velvinia.callbacks.DialogActionListener as DialogDismissAction
import com.actions.FragmentTask
import com.adapters.Adapters
import com.analytics.Analytics
import com.quanerio.VodApi as FavorApi
import com.quanerio.SubscribeApi
import com.velvinia.binding.VodDetailInfoBinding as VodDescBinding
import com.adapter.ItemTypeAdapter as BlockAdapter
import com.c.data.LimitPolicy
import com.c.data.SubscribeResult
import com.c.data.TipAction
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.dialog.Dialogs
import com.eventbus.EventChannel
import com.eventbus.Events
import com.grant.PermissionRequest
import com.dortara.FragmentHandler
import com.html.HtmlText
import com.http.Api
import com.request.Requests
import com.network.NetworkState
import com.params.Params
import com.permissions.Permissions
import com.network.ErrorUtils as RequestUi
import com.solrenix.film.video.R
import com.solrenix.film.video.data.SubscribeState
import com.solrenix.film.video.data.VodDetail
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.data.VodMovieReviewItem
import com.solrenix.film.video.data.VodPageBlocks
import com.solrenix.film.video.data.VodPlaySourcesItem
import com.solrenix.film.video.data.VodState
import com.support.CallSupport
import com.tips.TipActionHandler as TipActions
import com.tools.Tools
import com.tvbinding.TvPlayBinding
import com.tvplay.TvPlayDialog
import com.ui.UiExt
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

// Click and result handlers of the detail screen, selected by caseId.
class DetailActionLambda(val owner: VodDetailFragment, val caseId: Int) : Function1<Any?, Unit> {
    /**
     * p1 is cast without a check in every branch, so a value of the wrong type for the configured
     * caseId throws ClassCastException. Any caseId above 28 reaches the else branch, which expects
     * a Throwable.
     */
    override fun invoke(p1: Any?): Unit {
        val fragment = owner
        when (caseId) {
            0 -> {
                val it = p1 as View
                val detail = fragment.getViewModel().detail
                if (detail != null) {
                    // sourceTabsLazy holds the description dialog here. Its binding is filled
                    // field by field from the loaded detail before it is shown, and while detail
                    // is still null only an error toast appears.
                    val value = fragment.sourceTabsLazy.value as VodDescDialog
                    val descBinding = value.bindingLazy.value as VodDescBinding
                    descBinding.titleText.text = detail.title
                    descBinding.generalText.text = detail.getVodGeneralText()
                    descBinding.directorText.text = detail.getDirectorsText()
                    descBinding.actorText.text = detail.getActorsText()
                    descBinding.dateText.text = detail.getKDateText()
                    var summary:String = detail.summary
                    // An empty summary is replaced by a fixed placeholder text, so the description
                    // area is never blank.
                    if (summary.length == 0) {
                        summary = "视频内详"
                    }
                    // The match is case-sensitive, so only a lowercase "<br" switches to HTML
                    // rendering. For example, "a<br>b" goes through HtmlText, while "a<BR>b" is
                    // set as plain text.
                    if (summary.contains("<br", false)) {
                        HtmlText.setHtml(descBinding.descText, summary)
                    } else {
                        descBinding.descText.text = summary
                    }
                    value.show()
                } else {
                    UiExt.toastRes(fragment, R.string.common_loading_data_error)
                }
                return Unit
            }
            1 -> {
                val it = p1 as View
                // The checks run in order: download policy, then notification permission, then
                // network. An event is posted on nextEvents only when all three pass, and each
                // failure stops at its own message or request.
                val policy: LimitPolicy = Limits.downloadPolicy(fragment.getViewModel().canDownload)
                if (!policy.state) {
                    Limits.downloadLimitEvents.post(policy)
                } else if (!Permissions.isGranted(fragment.requireActivity(), fragment.notificationPermissions)) {
                    // Before API 33 Android has no runtime notification permission, so a message
                    // dialog is shown instead of a system request. On 33 and above, the
                    // permissions in notificationPermissions are requested directly.
                    if (Build.VERSION.SDK_INT < 33) {
                        val s = fragment.getString(R.string.common_btn_confirm)
                        val s1 = fragment.getString(R.string.common_btn_cancel)
                        val builder = Dialogs.messageDialog(fragment.requireContext(), "为了给您更好的使用体验，请开启通知权限")
                        builder.gzN(s, DialogConfirmAction(fragment, 3))
                        builder.m64(s1, DialogDismissAction(2))
                        builder.u2N().show()
                    } else {
                        val activity: FragmentActivity = fragment.requireActivity()
                        val n = PermissionRequest(activity)
                        n.permissions(fragment.notificationPermissions)
                        n.request(FragmentHandler(fragment, 24))
                    }
                } else if (!NetworkState.isAvailable(fragment.requireContext())) {
                    UiExt.toast(fragment, "当前网络异常，请检查网络后再试")
                } else {
                    fragment.getViewModel().nextEvents.post(Any())
                }
                return Unit
            }
            2 -> {
                val it = p1 as View
                // Signed-out users are sent to the login route with an empty bundle. Signed-in
                // users reach the favor request only once the binding holds a detail; until then
                // the click does nothing.
                if (!UserSession.isLoggedIn()) {
                    UiExt.toastRes(fragment, R.string.common_toast_login)
                    val bundle = Bundle()
                    val activity: FragmentActivity = fragment.requireActivity()
                    val uri = Uri.parse("user/login")
                    UiExt.navigate(activity, uri, bundle, null, CallSupport.checkedRoute(uri, "parse(...)"))
                } else if (fragment.getBinding().vodDetail != null) {
                    // The response says whether the title ended up favored and is handled by case
                    // 26; errors go to case 27. withLoading shows the common loading text while
                    // the request runs.
                    val n = Requests.launch((Api.create(FavorApi::class.java) as FavorApi).favor(fragment.getViewModel().vodId, fragment.getViewModel().channelId), fragment, DetailActionLambda(owner, 26))
                    n.onError = DetailActionLambda(owner, 27)
                    val activity: FragmentActivity = fragment.requireActivity()
                    val s = fragment.getString(R.string.common_loading)
                    RequestUi.withLoading(n, activity, s)
                }
                return Unit
            }
            3 -> {
                val it = p1 as View
                val vodId = fragment.getViewModel().vodId
                val s = fragment.getViewModel().siteId
                val s1 = fragment.getViewModel().episodeId
                val episodeIndex = fragment.getViewModel().episodeIndex
                // Example: vodId 12, siteId s1, episodeId e3 and episodeIndex 2 give
                // feedback?vodId=12&siteId=s1&episodeId=e3&episodeIndex=2. The values are inserted
                // as they are.
                val route = "feedback?vodId=$vodId&siteId=$s&episodeId=$s1&episodeIndex=$episodeIndex"
                val bundle = Bundle()
                val activity: FragmentActivity = fragment.requireActivity()
                val uri = Uri.parse(route)
                UiExt.navigate(activity, uri, bundle, null, CallSupport.checkedRoute(uri, "parse(...)"))
                return Unit
            }
            4 -> {
                val it = p1 as View
                val s = "vod/share?vodId=" + fragment.getViewModel().vodId
                val bundle = Bundle()
                val activity: FragmentActivity = fragment.requireActivity()
                val uri = Uri.parse(s)
                UiExt.navigate(activity, uri, bundle, null, CallSupport.checkedRoute(uri, "parse(...)"))
                return Unit
            }
            5 -> {
                val it = p1 as View
                fragment.updateSourceList()
                return Unit
            }
            6 -> {
                val view = p1 as View
                // The new order is the inverse of the view's current selection, and the view then
                // mirrors it. For example, an unselected button switches the list to descending
                // and becomes selected.
                fragment.isDescending = !view.isSelected
                view.setSelected(fragment.isDescending)
                fragment.updateEpisodeList(true)
                return Unit
            }
            7 -> {
                val it = p1 as View
                // episodeSortLazy holds the episode picker. Before it is shown, it is filled with
                // the current source name, tag and selected index, and with the episode list
                // marked with the selection.
                val value = fragment.episodeSortLazy.value as EpisodeDialog
                val s = fragment.getViewModel().sourceName
                val s1 = fragment.getViewModel().tag
                val episodeIndex = fragment.getViewModel().episodeIndex
                val list = fragment.getViewModel().episodesWithSelection()
                value.showEpisodes(s, s1, episodeIndex, list)
                value.show()
                return Unit
            }
            8 -> {
                // This runs when the detail loads. The favor button's selected state is taken from
                // detail.isFavor, and the two stay in step until case 26 changes both.
                val detail = p1 as VodDetail
                fragment.getBinding().setVodDetail(detail)
                fragment.getBinding().updateText.isSelected = detail.isFavor
                val movieReviews: List<VodMovieReviewItem> = detail.movieReviews
                Adapters.submit(fragment.commentaryAdapter, movieReviews)
                // posting puts the FragmentTask on the UI thread's queue, so it runs after the
                // current binding updates have finished.
                fragment.getBinding().scrollView.post(FragmentTask(fragment, 17))
                val detailBinding = fragment.getBinding()
                // Visibility depends on the view model's detail data, not on the VodDetail that
                // was just bound.
                val emptyData = fragment.getViewModel().detailData().isEmpty()
                val sourceView = detailBinding.boxLayout
                // With no detail data the box layout is hidden; otherwise it is shown.
                sourceView.visibility = if (!(!emptyData)) View.GONE else View.VISIBLE
                val view = detailBinding.infoLayout
                view.visibility = if (emptyData) View.GONE else View.VISIBLE
                fragment.restoreSourceScroll()
                return Unit
            }
            9 -> {
                fragment.restoreSourceScroll()
                return Unit
            }
            10 -> {
                fragment.updateEpisodeList(false)
                return Unit
            }
            11 -> {
                val result = p1 as XuSimpleResult<*>
                if (result.isSuccess) {
                    // Blocks are submitted only when the request succeeded and returned at least
                    // one. A failure or an empty list leaves the adapter's previous content in
                    // place.
                    if (!(result.data as VodPageBlocks).blocks.isEmpty()) {
                        Adapters.submit(fragment.sourceTabAdapter.value as BlockAdapter, (result.data as VodPageBlocks).blocks)
                    }
                }
                return Unit
            }
            12 -> {
                fragment.onRequestFailed(null)
                return Unit
            }
            13 -> {
                val result = p1 as XuSimpleNullResult<*>
                // The data is only logged. The only effect on the UI comes from the optional tip
                // action.
                Tools.log("tvConnectPlay vod it= " + result.data)
                val action: TipAction? = result.action
                if (action != null) {
                    TipActions.handle(fragment, action)
                }
                return Unit
            }
            14 -> {
                val e = p1 as Throwable
                // errorMessage may return null, in which case no toast is shown. Unlike case 27,
                // this branch does not call onRequestFailed.
                val s = RequestUi.errorMessage(e)
                if (s != null) {
                    UiExt.toast(fragment, s)
                }
                return Unit
            }
            15 -> {
                // Cases 15, 20 and 24 behave the same way: true posts false on playerEvents, and
                // false does nothing.
                if (p1 as Boolean) {
                    fragment.getViewModel().playerEvents.post(false)
                }
                return Unit
            }
            16 -> {
                val it = p1 as View
                // This is the only branch that posts true on playerEvents.
                fragment.getViewModel().playerEvents.post(true)
                return Unit
            }
            17 -> {
                val it = p1 as View
                // This is the same login gate as case 2, but the subscribe request is not gated on
                // the binding holding a detail.
                if (!UserSession.isLoggedIn()) {
                    UiExt.toastRes(fragment, R.string.common_toast_login)
                    val bundle = Bundle()
                    val activity: FragmentActivity = fragment.requireActivity()
                    val uri = Uri.parse("user/login")
                    UiExt.navigate(activity, uri, bundle, null, CallSupport.checkedRoute(uri, "parse(...)"))
                } else {
                    // Success goes to case 28, and errors go to case 29, which the else branch
                    // handles.
                    val n = Requests.launch((Api.create(SubscribeApi::class.java) as SubscribeApi).subscribe(fragment.getViewModel().vodId, fragment.getViewModel().channelId), fragment, DetailActionLambda(owner, 28))
                    n.onError = DetailActionLambda(owner, 29)
                    val activity: FragmentActivity = fragment.requireActivity()
                    val s = fragment.getString(R.string.common_loading)
                    RequestUi.withLoading(n, activity, s)
                }
                return Unit
            }
            18 -> {
                // p1 is the new episode list, but only its size is used, for logging. The fragment
                // rebuilds its list from the view model instead.
                CallSupport.logSize((p1 as List<*>).size, "epi ")
                fragment.updateEpisodeList(false)
                val episodeDialog = fragment.episodeSortLazy
                // An open picker is refreshed in place so it does not show stale episodes. A
                // closed one gets fresh data the next time case 7 opens it.
                if ((episodeDialog.value as EpisodeDialog).isShowing()) {
                    (episodeDialog.value as EpisodeDialog).showEpisodes(
                        fragment.getViewModel().sourceName,
                        fragment.getViewModel().tag,
                        fragment.getViewModel().episodeIndex,
                        fragment.getViewModel().episodesWithSelection()
                    )
                }
                return Unit
            }
            19 -> {
                val value = fragment.tvPlayDialogLazy.value as TvPlayDialog
                val tvPlayCount = fragment.getViewModel().tvPlayCount
                // pending is set before show. The title shows the count from tvPlayCount as
                // formatted by Tools.describe.
                value.pending = true
                (value.bindingLazy.value as TvPlayBinding).titleText.text = String.format("电视播放：%s", Tools.describe(tvPlayCount))
                value.show()
                return Unit
            }
            20 -> {
                if (p1 as Boolean) {
                    fragment.getViewModel().playerEvents.post(false)
                }
                return Unit
            }
            21 -> {
                val item = p1 as VodEpisodeItem
                // Only a denied policy has an effect here: it is posted on playLimitEvents. An
                // allowed policy does nothing in this branch.
                val policy: LimitPolicy = Limits.episodePolicy(fragment.getViewModel().needLogin)
                if (!policy.state) {
                    Limits.playLimitEvents.post(policy)
                }
                return Unit
            }
            22 -> {
                val item = p1 as VodEpisodeItem
                fragment.getViewModel().changeEpisode(item)
                return Unit
            }
            23 -> {
                val item = p1 as VodPlaySourcesItem
                fragment.selectSource(item)
                return Unit
            }
            24 -> {
                if (p1 as Boolean) {
                    fragment.getViewModel().playerEvents.post(false)
                }
                return Unit
            }
            25 -> {
                fragment.reload(true)
                return Unit
            }
            26 -> {
                val result = p1 as XuSimpleNullResult<*>
                // result.data true means the title is now favored, and false means it is not. A
                // failed result skips every state update, but a tip action is still handled below.
                if (result.isSuccess) {
                    val data = result.data as Boolean
                    if (data) {
                        val vodId = fragment.getViewModel().vodId
                        // Tracking with vodId and the user id is skipped when vodId is empty. The
                        // analytics report below runs either way.
                        if (vodId.length != 0) {
                            val vodPair = Pair("vk_vodId", vodId)
                            val id = UserSession.user.id
                            Params.track(vodPair, Pair("vk_userId", id))
                            Tools.trackEvent("ek_vod_add_favor")
                        }
                        val favorVodId = fragment.getViewModel().vodId
                        val map = Params.of(Pair("vodId", favorVodId))
                        val map1 = Tools.commonParams()
                        // The vodId map is copied first and commonParams is put over it, so on a
                        // shared key the common value wins. LinkedHashMap keeps the vodId entry
                        // first in iteration order.
                        val map2 = LinkedHashMap(map)
                        map2.putAll(map1)
                        Analytics.report(AppEnv.get(), "1", map2)
                        // When a tip action is present, it replaces the default toast; that action
                        // is handled after this block.
                        if (result.action == null) {
                            UiExt.toastRes(fragment, R.string.common_toast_add_favor)
                        }
                    } else if (result.action == null) {
                        UiExt.toastRes(fragment, R.string.common_toast_remove_favor)
                    }
                    Events.send("eventVodAddFavor")
                    val detail = fragment.getBinding().vodDetail
                    if (detail != null) {
                        val favorCount = detail.favorCount
                        // Examples: favorCount 5 and added gives 6; 5 and removed gives 4; 0 and
                        // removed stays 0. A count of zero or less is never decremented here.
                        val i2 = if (!data && detail.favorCount > 0) -1 else if (data) 1 else 0
                        fragment.getBinding().setVodDetail(detail.copy(favorCount = favorCount + i2))
                    }
                    // The button state follows the server's answer, not its state before the
                    // click.
                    fragment.getBinding().updateText.isSelected = data
                }
                val action: TipAction? = result.action
                if (action != null) {
                    TipActions.handle(fragment, action)
                }
                return Unit
            }
            27 -> {
                val e = p1 as Throwable
                val s = RequestUi.errorMessage(e)
                if (s != null) {
                    UiExt.toast(fragment, s)
                }
                // After the optional toast, the fragment's failure handling runs with a null
                // argument.
                fragment.onRequestFailed(null)
                return Unit
            }
            28 -> {
                val result = p1 as XuSimpleNullResult<*>
                if (result.isSuccess) {
                    val state = result.data as SubscribeState
                    val stateChannel = fragment.getViewModel().vodState
                    // The stored state is updated only when a current VodState exists. Without
                    // one, the subscription data is not stored, but the event below is still
                    // posted.
                    val vodState = stateChannel.current() as VodState?
                    if (vodState != null) {
                        stateChannel.update(vodState.copy(subscribeData = state))
                    }
                    val vodId = fragment.getViewModel().vodId
                    val data1 = result.data as SubscribeState
                    val subscribe = data1.isSubscribe
                    val result1 = SubscribeResult(vodId, subscribe)
                    val bus = Events.bus
                    // The event bus keeps its channels in a map keyed by event class. The posted
                    // SubscribeResult carries vodId and the new subscribed flag.
                    val channel = (bus.channelsLazy.value as ConcurrentHashMap<Any, Any>).get(SubscribeResult::class.java)
                    // Only post when a channel for this event type is registered.
                    val subscribeChannel = channel as? EventChannel
                    if (subscribeChannel != null) {
                        subscribeChannel.post(result1)
                    }
                }
                val action: TipAction? = result.action
                if (action != null) {
                    TipActions.handle(fragment, action)
                }
                return Unit
            }
            else -> {
                // This branch handles case 29 (subscribe errors) and any other unmatched caseId.
                // It does the same as case 27: a toast when a message exists, then
                // onRequestFailed.
                val e = p1 as Throwable
                val s = RequestUi.errorMessage(e)
                if (s != null) {
                    UiExt.toast(fragment, s)
                }
                fragment.onRequestFailed(null)
                return Unit
            }
        }
    }
}
