/*
 * Gathers the article detail screen's result, error, click and event handlers into one Function1,
 * where caseIndex chooses one of twelve handlers and each returns Unit. The article-load handler
 * switches the screen to content or error, fills the toolbar, text views, recommended videos and
 * web view from the ArticleDetail, then refreshes the comments. Error handlers show the error text
 * as a toast and call showRetry. The article handlers pass a new instance with index 2 or 3 as the
 * retry action, and that instance reloads the article. Reply and review results update the dialogs
 * and the comment list, then hand any TipAction to TipActionHandler.
 */
package com.selvirix.callbacks;

import android.view.View;
import android.widget.TextView;

import com.common.FileUtils;
import com.velvinia.binding.ArticleDetailBinding;
import com.c.data.LineItem;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.c.data.XuSimpleResult;
import com.c.marketing.ui.MarketingBoxView;
import com.net.ping.AppUtils;
import com.fenridex.CommentDialog;
import com.fenridex.ViewHolder3;
import com.network.ErrorUtils;
import kotlin.Unit;
import com.app.adapter.ViewBindingAdapter;
import com.peldero.LoadMoreAdapter;
import com.alvanex.Logger2;
import com.interceptor.CdnRetryInterceptor;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleCommentEvent;
import com.solrenix.film.video.data.ArticleDetail;
import com.solrenix.film.video.data.VodCommon;
import com.solrenix.film.video.ui.article.ArticleDetailActivity;
import com.textview.ImageBindingAdapter;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;
import com.valdatia.ViewBindings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/** (?) -> Unit implementations for [ArticleDetailActivity]. */
public final class ArticleDetailResultCallback implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;

    public final ArticleDetailActivity activity;

    public ArticleDetailResultCallback(ArticleDetailActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        // Indices 0 to 10 are matched explicitly, and any other value is treated as a review
        // result.
        switch (caseIndex) {
            case 0:
                onRecommendsLoaded((XuSimpleResult) o);
                break;
            case 1:
                onRequestError((Throwable) o);
                break;
            case 2:
                retryAfterException((LineItem) o);
                break;
            case 3:
                retryAfterFailure((LineItem) o);
                break;
            case 4:
                onReplyResult((XuSimpleNullResult) o);
                break;
            case 5:
                onReplyError((Throwable) o);
                break;
            case 6:
                onCommentInputClick((View) o);
                break;
            case 7:
                onCommentEvent((ArticleCommentEvent) o);
                break;
            case 8:
                onCommentChanged((String) o);
                break;
            case 9:
                onArticleLoaded((XuSimpleResult) o);
                break;
            case 10:
                onArticleError((Throwable) o);
                break;
            default:
                onReviewResult((XuSimpleNullResult) o);
                break;
        }
        return Unit.INSTANCE;
    }

    private void onRecommendsLoaded(XuSimpleResult it) {
        Logger2.logCount(CdnRetryInterceptor.logicFailuresDefault, "xxx ");
        // The shared static counter is logged and cleared before isSuccess is checked, so an
        // unsuccessful result clears it too.
        CdnRetryInterceptor.logicFailuresDefault = 0;
        if (it.isSuccess()) {
            ArticleDetailBinding binding = activity.getContentBinding();
            // getData must be a non-null collection here. One empty flag hides the background,
            // heading and list together.
            boolean isEmpty = ((Collection) it.getData()).isEmpty();
            binding.backgroundArticle.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
            binding.articleText.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
            binding.articleList.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
            List data = (List) it.getData();
            ViewBindings.setData(activity.articleListAdapter, data);
        }
    }

    private void onRequestError(Throwable error) {
        String toast = ErrorUtils.errorMessage(error);
        if (toast != null) {
            ToastUtil.showText(activity, toast);
        }

        // Unlike the article-load handlers, no retry callback is passed here.
        activity.showRetry(null);
    }

    private void retryAfterException(LineItem it) {
        activity.loadArticle(true);
    }

    private void retryAfterFailure(LineItem it) {
        activity.loadArticle(true);
    }

    private void onReplyResult(XuSimpleNullResult it) {
        if (it.isSuccess()) {
            // The success toast appears only when no action came back, because that action is
            // handled further down instead.
            if (it.getAction() == null) {
                ToastUtil.showRes(activity, R.string.common_comment_toast_reply_success);
            }
            // The reply form is reset only while its dialog is on screen. The comment list is
            // refreshed in either case.
            if (((ViewHolder3) activity.replyDialog.getValue()).isShowing()) {
                ((ViewHolder3) activity.replyDialog.getValue()).resetReply();
            }
            activity.refreshComments(true);
        }
        // This runs for failed results as well, so an action is handled whether or not the reply
        // succeeded.
        TipAction action = it.getAction();
        if (action != null) {
            TipActionHandler.handle(activity, action);
        }
    }

    private void onReplyError(Throwable error) {
        String toast = ErrorUtils.errorMessage(error);
        if (toast != null) {
            ToastUtil.showText(activity, toast);
        }

        activity.showRetry(null);
    }

    private void onCommentInputClick(View it) {
        ((CommentDialog) activity.commentDialog.getValue()).open();
    }

    private void onCommentEvent(ArticleCommentEvent it) {
        AppUtils.logError("eventComment " + it);
        // An event with a blank comment id is logged and otherwise ignored.
        if (!kotlin.text.StringsKt.isBlank(it.getCommentId())) {
            // The reply id is stored on the activity before the reply dialog opens for the given
            // comment and nickname.
            activity.replyToId = it.getReplyId();
            ((ViewHolder3) activity.replyDialog.getValue()).showReplyTo(it.getCommentId(), it.getNickname());
        }
    }

    private void onCommentChanged(String it) {
        activity.refreshComments(true);
    }

    private void onArticleLoaded(XuSimpleResult it) {
        Logger2.logCount(CdnRetryInterceptor.logicFailuresDefault, "xxx ");
        CdnRetryInterceptor.logicFailuresDefault = 0;
        if (it.isSuccess()) {
            activity.getInputHelper().showContent();
        } else {
            activity.getInputHelper().showError();
            // Index 3 makes the retry button call loadArticle(true).
            activity.showRetry(new ArticleDetailResultCallback(activity, 3));
        }

        // The screen state is switched above in both cases, but the content is filled in only for
        // a successful result.
        if (it.isSuccess()) {
            ArticleDetail article = (ArticleDetail) it.getData();
            MarketingBoxView mb = (MarketingBoxView) activity.findViewById(R.id.da_art);
            // The marketing box view may be absent from the layout, in which case this step is
            // skipped.
            if (mb != null) {
                mb.showItem("articleDetail");
            }

            // An article with hideComment set turns the comment footer off.
            activity.showFooter = !article.getHideComment();
            activity.refreshComments(true);
            ArticleDetailBinding binding = activity.getContentBinding();
            binding.toolbar.setTitle(article.getTitle());

            binding.titleText.setText(article.getTitle());
            // This yields the created-at text followed by a space and a fixed suffix, so "X"
            // becomes "X 发布".
            String text = String.format("%s 发布", Arrays.copyOf(new Object[]{article.getCreatedAtText()}, 1));
            binding.datetimeText.setText(text);
            binding.descLayout.setVisibility(!kotlin.text.StringsKt.isBlank(article.getSummary()) ? View.VISIBLE : View.GONE);
            binding.descText.setText(article.getSummary());
            TextView contactText = binding.contactText;
            // The app name is inserted into an HTML string with a colored font span, and setHtml
            // renders that markup on the text view.
            ImageBindingAdapter.setHtml(contactText,
                    String.format("欢迎加入<font color=\"#E50916\">%s粉丝交流群</font>，接收更多Movie訊息！>>",
                            Arrays.copyOf(new Object[]{AppUtils.getStringFromContext(activity, R.string.app_name)}, 1)));
            ViewBindingAdapter.bindLink(contactText, "about");
            // A single empty check on the vods list hides both the section label and its list.
            boolean isEmpty = article.getVods().isEmpty();
            binding.vodText.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
            binding.vodList.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
            List<VodCommon> vods = article.getVods();
            ViewBindings.setData(activity.recommendAdapter, vods);
            // Put the article body into the HTML template, or show a 404 page without one
            String template = (String) FileUtils.lazyInstance.getValue();
            // A blank template gives the fixed 404 markup. Otherwise CRLF pairs are stripped from
            // the content before it replaces the placeholder, with case-sensitive matching in both
            // replacements.
            String cTemp = kotlin.text.StringsKt.isBlank(template) ? "<h1>404</h1>"
                    : kotlin.text.StringsKt.replace(template, "{placeholder-content}",
                    kotlin.text.StringsKt.replace(article.getContent(), "\r\n", "", false), false);
            // The HTML is loaded with no base URL as UTF-8 text.
            activity.getWebView().loadDataWithBaseURL(null, cTemp, "text/html", "UTF-8", null);
        }
    }

    private void onArticleError(Throwable error) {
        Logger2.logException(error, "it", "catch article ", error);
        activity.getInputHelper().showError();
        Logger2.logCount(CdnRetryInterceptor.logicFailuresDefault, "xxx ");
        // Article errors add one to the shared counter, and a completed article load sets it back
        // to 0.
        CdnRetryInterceptor.logicFailuresDefault++;
        // Index 2 makes the retry button reload the article.
        activity.showRetry(new ArticleDetailResultCallback(activity, 2));
    }

    private void onReviewResult(XuSimpleNullResult it) {
        if (it.isSuccess()) {
            if (it.getAction() == null) {
                ToastUtil.showRes(activity, R.string.common_comment_toast_review_success);
            }
            if (((CommentDialog) activity.commentDialog.getValue()).isShowing()) {
                ((CommentDialog) activity.commentDialog.getValue()).close();
            }
            LoadMoreAdapter adapter = activity.commentAdapter;
            // The adapter's loaded flag is cleared before the new comment is inserted.
            adapter.setLoaded(false);
            ArrayList items = adapter.items;
            Object data = it.getData();
            // A successful review result must carry the new comment; a null value throws here.
            Objects.requireNonNull(data);
            // The new comment goes right below the header row
            items.add(1, data);
            // Only the inserted row is announced, so the rest of the list is not rebound.
            adapter.notifyItemInserted(1);
        }
        TipAction action = it.getAction();
        if (action != null) {
            TipActionHandler.handle(activity, action);
        }
    }
}
