/*
 * Dispatches a single Function1 callback to one of many actions chosen by kind, and the argument
 * passed to invoke is a view, a URL string or a throwable depending on that action. The actions
 * fall into several groups: delete confirmations that build a dialog and hand the item to
 * ConfirmActionHandler, link openers that parse a URI and pass it to Navigator.openRoute,
 * scroll-to-top handlers that also reset the app bar and hide the clicked view, tab selectors
 * driven by a disTab query parameter, and submit handlers that check for empty input before
 * calling the dialog's callback. target and state are untyped and cast inside each branch, so the
 * caller must pair every kind with the object types that branch expects.
 */
package com.pridatec.actions

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.app.main.R
import com.jalnenor.ImageBindingAdapter
import com.collections.ListUtil
import com.c.data.TagItem
import com.velvinia.binding.ActivityFeedbackBinding as CommentDialogBinding
import com.velvinia.binding.VodListBinding as NewListBinding
import com.velvinia.binding.RefreshListBinding as ReplyDialogBinding
import com.velvinia.binding.ListPageBinding as TopicListBinding
import com.dialogs.DialogFactory
import com.talrolio.DiscoverNetflixNewFragment
import com.talrolio.DiscoverTopicFragment
import com.talrolio.LaterTabPage
import com.talrolio.RankTabPage
import com.dismiss.DismissHandler
import com.google.android.material.appbar.AppBarLayout
import com.dortara.ConfirmActionHandler
import com.helpers.Helpers
import com.holder.HandlerHolder
import com.pridalio.ToastUtil as Navigator
import com.solrenix.film.video.R as VideoR
import com.solrenix.film.video.ui.comment.ReplyView
import com.solrenix.film.video.ui.comment.VodCommentDetailActivity
import com.solrenix.film.video.ui.review.VideoCommentDetailActivity
import com.solrenix.film.video.ui.thread.CommentItemView
import com.solrenix.film.video.ui.thread.CommentReplySubView
import com.solrenix.film.video.ui.thread.ThreadCommentDetailActivity
import com.task.PendingTask
import com.text.TextUtil
import com.bradanix.CommentReplyDialog
import com.bradanix.ThreadAdapter
import com.solrenix.film.video.data.ThreadCommon
import com.bradanix.VideoCardViewHolder
import com.net.ping.AppUtils
import com.video.comment.CommentDialog as CommentInputDialog

/**
 * Click and callback actions shared by the comment, thread and discover screens;
 * [kind] selects the action, [target] and [state] are the objects it works on.
 */
class CommentClickHandler(
    val target: Any?,
    val state: Any?,
    val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Any kind outside 0 to 16 falls through to submitVideoComment. Each branch casts p1 to its
     * expected type, so a mismatched or null argument throws instead of being ignored.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> confirmDeleteVodReply((p1 as View))
            1 -> openVodCommentLink((p1 as View))
            2 -> scrollNewListToTop((p1 as View))
            3 -> selectRankTab((p1 as String))
            4 -> selectLaterTab((p1 as String))
            5 -> scrollTopicListToTop((p1 as View))
            // The throwable is only accepted here; the action does not read it.
            6 -> cancelPendingTask((p1 as Throwable?))
            7 -> confirmDeleteThreadReview((p1 as View))
            8 -> confirmDeleteThreadSubReply((p1 as View))
            9 -> confirmDeleteThreadReply((p1 as View))
            10 -> openThreadUrl((p1 as View))
            11 -> openThreadCommentLink((p1 as View))
            12 -> submitThreadReply((p1 as View))
            13 -> confirmDeleteVideoReview((p1 as View))
            14 -> confirmDeleteVideoSubReply((p1 as View))
            15 -> confirmDeleteVideoReply((p1 as View))
            16 -> openVideoCommentLink((p1 as View))
            else -> submitVideoComment((p1 as View))
        }
    }

    /**
     * Shows the dialog only when a reply is bound and allows deletion; otherwise the click does
     * nothing. state must be a Context to host the dialog, and the clicked view is not used.
     */
    private fun confirmDeleteVodReply(it: View) {
        val replyView = (target as ReplyView)
        val reply = replyView.binding.reply
        if (reply != null && reply.canDeleteX) {
            val message = AppUtils.getStringRes(VideoR.string.common_dialog_delete_reply)
            val dialog = DialogFactory.create(state as Context, message)
            dialog.positiveButton("\u786e\u5b9a", ConfirmActionHandler(replyView, reply, 10))
            dialog.negativeButton("\u53d6\u6d88", DismissHandler(14))
            dialog.show()
        }
    }

    /**
     * state holds the link text. openThreadCommentLink and openVideoCommentLink follow the same
     * parse-and-route steps, each with its own activity as the navigation context.
     */
    private fun openVodCommentLink(it: View) {
        val bundle = Bundle()
        val uri = Uri.parse(state as String)
        val options = Helpers.buildRouteOptions(uri, "parse(...)")
        Navigator.openRoute((target as VodCommentDetailActivity), uri, bundle, null, options)
    }

    /**
     * Jumps the list to position 0 without animation and hides the clicked view. If the app bar
     * uses AppBarLayout.Behavior, its offset is also reset: for example, a bar collapsed to -120
     * px goes back to 0, so it shows fully expanded above the first item.
     */
    private fun scrollNewListToTop(it: View) {
        (target as DiscoverNetflixNewFragment).binding.list.scrollToPosition(0)
        val layoutParams = (state as NewListBinding).appBar.layoutParams
        val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            // Skips the write when the bar is already at offset 0.
            if (behavior.topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0
            }
        }
        it.visibility = View.GONE
    }

    /**
     * Reads disTab from the URL and stops without changing tabs if the value is blank or the tag
     * list is empty. Only the data of the item ListUtil.first returns is searched, and the match
     * index is used directly as the tab position, so the tab order must match that list. Example:
     * ids [a, b, c] with disTab=b give position 1, which is selected unless it is already the
     * current tab.
     */
    private fun selectRankTab(url: String) {
        val tabId = Navigator.getQueryParameter(url, "disTab")
        AppUtils.log("disTab rank start")
        if (TextUtil.isBlank(tabId)) return

        val tags = (target as List<TagItem>)

        if (tags.isEmpty()) return

        val position =
            ListUtil.first(tags).data.indexOfFirst {
                it.id == tabId
            }

        Helpers.logIndex(position, "disTab rank findIndex ")

        // indexOfFirst returns -1 when no id matches, and then nothing is selected.
        if (position > -1) {
            val page = (state as RankTabPage)
            // Skipping the current position avoids a reselect of a tab that is already showing.
            if (position != page.tabLayout.value.selectedTabPosition) {
                page.tabLayout.value.getTabAt(position)?.select()
            }
        }
    }

    /**
     * Same lookup as selectRankTab, except that state is a LaterTabPage and the log tags differ.
     */
    private fun selectLaterTab(url: String) {
        val tabId = Navigator.getQueryParameter(url, "disTab")
        AppUtils.log("disTab later start")
        if (TextUtil.isBlank(tabId)) return

        val tags = (target as List<TagItem>)

        if (tags.isEmpty()) return

        val position =
            ListUtil.first(tags).data.indexOfFirst {
                it.id == tabId
            }

        Helpers.logIndex(position, "disTab later findIndex ")

        if (position > -1) {
            val page = (state as LaterTabPage)
            if (position != page.tabLayout.value.selectedTabPosition) {
                page.tabLayout.value.getTabAt(position)?.select()
            }
        }
    }

    /**
     * Same steps as scrollNewListToTop, applied to the topic fragment's recyclerView and
     * appBarLayout.
     */
    private fun scrollTopicListToTop(it: View) {
        (target as DiscoverTopicFragment).binding.recyclerView.scrollToPosition(0)
        val layoutParams = (state as TopicListBinding).appBarLayout.layoutParams
        val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            if (behavior.topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0
            }
        }
        it.visibility = View.GONE
    }

    /**
     * Removes any still-pending posts of the PendingTask from the holder's handler, so it will not
     * run later. A run that has already started is not affected.
     */
    private fun cancelPendingTask(error: Throwable?) {
        (target as HandlerHolder).handler.removeCallbacks(state as PendingTask)
    }

    /**
     * Returns early when no review is bound or the review has no id. ConfirmActionHandler receives
     * the id rather than the review object.
     */
    private fun confirmDeleteThreadReview(it: View) {
        val itemView = (target as CommentItemView)
        val binding = itemView.binding
        val review = binding.review ?: return
        val id = review.id ?: return
        val current = binding.review
        if (current != null && current.canDeleteX) {
            val message = AppUtils.getStringRes(VideoR.string.common_dialog_delete_review)
            val dialog = DialogFactory.create(state as Context, message)
            dialog.positiveButton("\u786e\u5b9a", ConfirmActionHandler(itemView, id, 11))
            dialog.negativeButton("\u53d6\u6d88", DismissHandler(15))
            dialog.show()
        }
    }

    /**
     * Same confirmation flow as confirmDeleteVodReply, for the thread screen's sub-reply view.
     */
    private fun confirmDeleteThreadSubReply(it: View) {
        val replyView = (target as CommentReplySubView)
        val reply = replyView.binding.reply
        if (reply != null && reply.canDeleteX) {
            val message = AppUtils.getStringRes(VideoR.string.common_dialog_delete_reply)
            val dialog = DialogFactory.create(state as Context, message)
            dialog.positiveButton("\u786e\u5b9a", ConfirmActionHandler(replyView, reply, 12))
            dialog.negativeButton("\u53d6\u6d88", DismissHandler(16))
            dialog.show()
        }
    }

    /**
     * Same confirmation flow as confirmDeleteVodReply, for the thread screen's reply view.
     */
    private fun confirmDeleteThreadReply(it: View) {
        val replyView = (target as com.solrenix.film.video.ui.thread.ReplyView)
        val reply = replyView.binding.reply
        if (reply != null && reply.canDeleteX) {
            val message = AppUtils.getStringRes(VideoR.string.common_dialog_delete_reply)
            val dialog = DialogFactory.create(state as Context, message)
            dialog.positiveButton("\u786e\u5b9a", ConfirmActionHandler(replyView, reply, 13))
            dialog.negativeButton("\u53d6\u6d88", DismissHandler(17))
            dialog.show()
        }
    }

    /**
     * Reads the holder's adapter position at click time, takes the item at that index, which must
     * be a ThreadCommon, and routes to its url using the clicked view's context.
     */
    private fun openThreadUrl(it: View) {
        val context = it.context
        val url = ((target as ThreadAdapter).items[(state as VideoCardViewHolder).bindingAdapterPosition] as ThreadCommon).url
        val bundle = Bundle()
        val uri = Uri.parse(url)
        Navigator.openRoute(context, uri, bundle, null, Helpers.buildRouteOptions(uri, "parse(...)"))
    }

    private fun openThreadCommentLink(it: View) {
        val bundle = Bundle()
        val uri = Uri.parse(state as String)
        val options = Helpers.buildRouteOptions(uri, "parse(...)")
        Navigator.openRoute((target as ThreadCommentDetailActivity), uri, bundle, null, options)
    }

    /**
     * Empty input shows the review-content message and stops. Otherwise the dialog's listener
     * receives the thread id, the typed text and the dialog's stored draft text and reply target.
     * Text made only of spaces is not empty, so it passes the check.
     */
    private fun submitThreadReply(it: View) {
        val input = ImageBindingAdapter.textOf((target as ReplyDialogBinding).contentInput)
        val param = state as CommentReplyDialog
        if (input.isEmpty()) {
            val context = param.context
            Navigator.show(
                context,
                R.string.common_comment_toast_review_content
            )
            return
        }
        param.listener.invoke(
            param.threadId,
            input,
            param.draftText,
            param.draftReplyTarget
        )
    }

    /**
     * Same early returns and id hand-off as confirmDeleteThreadReview, using the review screen's
     * classes.
     */
    private fun confirmDeleteVideoReview(it: View) {
        val itemView = (target as com.solrenix.film.video.ui.review.CommentItemView)
        val binding = itemView.binding
        val review = binding.review ?: return
        val id = review.id ?: return
        val current = binding.review
        if (current != null && current.canDeleteX) {
            val message = AppUtils.getStringRes(VideoR.string.common_dialog_delete_review)
            val dialog = DialogFactory.create(state as Context, message)
            dialog.positiveButton("\u786e\u5b9a", ConfirmActionHandler(itemView, id, 14))
            dialog.negativeButton("\u53d6\u6d88", DismissHandler(18))
            dialog.show()
        }
    }

    /**
     * Same confirmation flow as confirmDeleteVodReply, for the review screen's sub-reply view.
     */
    private fun confirmDeleteVideoSubReply(it: View) {
        val replyView = (target as com.solrenix.film.video.ui.review.CommentReplySubView)
        val reply = replyView.binding.reply
        if (reply != null && reply.canDeleteX) {
            val message = AppUtils.getStringRes(VideoR.string.common_dialog_delete_reply)
            val dialog = DialogFactory.create(state as Context, message)
            dialog.positiveButton("\u786e\u5b9a", ConfirmActionHandler(replyView, reply, 15))
            dialog.negativeButton("\u53d6\u6d88", DismissHandler(19))
            dialog.show()
        }
    }

    /**
     * Same confirmation flow as confirmDeleteVodReply, for the review screen's reply view.
     */
    private fun confirmDeleteVideoReply(it: View) {
        val replyView = (target as com.solrenix.film.video.ui.review.ReplyView)
        val reply = replyView.binding.reply
        if (reply != null && reply.canDeleteX) {
            val message = AppUtils.getStringRes(VideoR.string.common_dialog_delete_reply)
            val dialog = DialogFactory.create(state as Context, message)
            dialog.positiveButton("\u786e\u5b9a", ConfirmActionHandler(replyView, reply, 16))
            dialog.negativeButton("\u53d6\u6d88", DismissHandler(20))
            dialog.show()
        }
    }

    /**
     * state holds the link text, and the video comment detail activity is the navigation context.
     */
    private fun openVideoCommentLink(it: View) {
        val bundle = Bundle()
        val uri = Uri.parse(state as String)
        val options = Helpers.buildRouteOptions(uri, "parse(...)")
        Navigator.openRoute((target as VideoCommentDetailActivity), uri, bundle, null, options)
    }

    /**
     * Reached for kind 17 and for every other kind invoke does not list. It uses the same
     * empty-input check as submitThreadReply, and onSubmit receives the video id, the typed text,
     * nextCursor and keyword from the dialog.
     */
    private fun submitVideoComment(it: View) {
        val input = ImageBindingAdapter.textOf((target as CommentDialogBinding).contentInput)
        val param = state as CommentInputDialog
        if (input.isEmpty()) {
            val context = param.context
            Navigator.show(
                context,
                R.string.common_comment_toast_review_content
            )
            return
        }
        param.onSubmit.invoke(
            param.videoId,
            input,
            param.nextCursor,
            param.keyword
        )
    }
}
