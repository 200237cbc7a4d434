/*
 * Event and result handlers for ThreadArticleActivity, with one class covering thirteen behaviours
 * selected by a kind code. Kind 0 takes the loaded ThreadDetail and fills the article screen:
 * toolbar, share button, text, image pager and its indicator, and the related vod list, and it
 * also starts loading comments. Other kinds react to comment and reply posting results, load
 * failures, image height measurements, view clicks and reply-target events. Failure kinds pass
 * showDialog a new instance of this class (kind 8 or 2), which calls setImmersive(true) when given
 * a LineItem.
 */
package com.bradanix;

import android.content.res.Resources;
import android.view.View;

import com.c.data.LineItem;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.c.data.XuSimpleResult;
import com.net.ping.AppUtils;
import com.velvinia.binding.VodDetailBinding3;
import com.fenridex.CommentDialog;
import com.fenridex.ViewHolder3;
import com.network.ErrorUtils;
import kotlin.jvm.functions.Function1;
import com.zhpan.indicator.option.IndicatorOptions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.valdatia.ViewBindings;
import com.adapter.MultiTypeAdapter;
import kotlin.reflect.KProperty;
import com.richtext.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentEvent;
import com.solrenix.film.video.data.ThreadDetail;
import com.solrenix.film.video.data.ThreadImage;
import com.solrenix.film.video.data.ThreadImageEvent;
import com.solrenix.film.video.data.VodCommon;
import com.solrenix.film.video.ui.thread.ThreadArticleActivity;
import com.text.StringUtils;
import com.pridalio.ToastUtil;
import com.tips.TipActionHandler;
import com.app.adapter.ViewBindingAdapter;
import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

public final class ThreadArticleEventHandler implements Function1 {
    public final int kind;
    public final ThreadArticleActivity activity;

    public ThreadArticleEventHandler(ThreadArticleActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The hidden state for the vod list when there are no vods.
        int i = View.GONE;
        Unit unit = Unit.INSTANCE;
        ThreadArticleActivity this$0 = activity;
        // Every cast is unchecked, so each kind must get its own payload: results for 0, 3 and 6,
        // Throwables for 4, 5 and 7, LineItems for 2 and 8, a String for 1, Views for 10 and 11,
        // an image event for 9 and a comment event otherwise.
        switch (kind) {
            case 0:
                {
                    XuSimpleResult it2 = (XuSimpleResult) obj;
                    KProperty[] threadIdProperties = ThreadArticleActivity.threadIdProperties;
                    Intrinsics.checkNotNullParameter(it2, "it");
                    if (it2.isSuccess()) {
                        this$0.commentController().showContent();
                        ThreadDetail data = (ThreadDetail) it2.getData();
                        // The comment section flag is the inverse of hideComment and is stored
                        // before comments start loading.
                        this$0.isSectionVisible = !data.getHideComment();
                        // Comment loading starts with true before any header view is bound.
                        this$0.loadComments(true);
                        VodDetailBinding3 binding = this$0.binding();
                        binding.toolbarTitle.setText(data.getTitle());
                        int visibility = binding.toolbar.getVisibility();
                        View shareButton = binding.imgShare;
                        // Without a share url the button is gone while the toolbar shows, else only invisible
                        if (visibility == View.VISIBLE) {
                            shareButton.setVisibility(!StringUtils.isEmpty(data.getShareUrl()) ? View.VISIBLE : View.GONE);
                        } else {
                            shareButton.setVisibility(StringUtils.isEmpty(data.getShareUrl()) ? View.INVISIBLE : View.VISIBLE);
                        }
                        // The url is attached to the button even when it is empty and the button
                        // is hidden.
                        ViewBindingAdapter.bindShareUrl(shareButton, data.getShareUrl());
                        binding.txtTitle.setText(data.getTitle());
                        ImageBindingAdapter.bindContent(binding.txtContent, data.getContent());
                        // The pager adapter keeps its own list, which is cleared and refilled in
                        // place and then fully redrawn, so images from an earlier detail do not
                        // linger.
                        ThreadImagePagerAdapter imageAdapter = (ThreadImagePagerAdapter) this$0.imageAdapterLazy.getValue();
                        List<ThreadImage> images = data.getImages();
                        // Calling getClass fails fast with a NullPointerException if the lazily
                        // created adapter is null.
                        imageAdapter.getClass();
                        Intrinsics.checkNotNullParameter(images, "items");
                        ArrayList items = imageAdapter.images;
                        items.clear();
                        items.addAll(images);
                        imageAdapter.notifyDataSetChanged();
                        IndicatorView indicator = binding.indicatorView;
                        IndicatorOptions options = indicator.mIndicatorOptions;
                        options.indicatorStyle = 4;
                        options.slideMode = 4;
                        int normalColor = this$0.getColor(R.color.textWhite);
                        int checkedColor = this$0.getColor(R.color.colorPrimary);
                        IndicatorOptions colorOptions = indicator.mIndicatorOptions;
                        colorOptions.normalColor = normalColor;
                        colorOptions.checkedColor = checkedColor;
                        // Sizes are given in dp and converted to pixels with the indicator's own
                        // Resources, so they scale with density: 5 dp high, a 7 dp gap, 7 dp wide
                        // when normal and 16 dp when checked.
                        Float heightDp = 5.0F;
                        Resources resources = indicator.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources, "resources");
                        float sliderHeight = TipActionHandler.dpToPx(resources, heightDp);
                        indicator.mIndicatorOptions.sliderHeight = sliderHeight;
                        Float gapDp = 7.0F;
                        Resources resources1 = indicator.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources1, "resources");
                        float sliderGap = TipActionHandler.dpToPx(resources1, gapDp);
                        indicator.mIndicatorOptions.sliderGap = sliderGap;
                        Float normalWidthDp = 7.0F;
                        Resources resources2 = indicator.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources2, "resources");
                        float normalWidth = TipActionHandler.dpToPx(resources2, normalWidthDp);
                        Float checkedWidthDp = 16.0F;
                        Resources resources3 = indicator.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources3, "resources");
                        float checkedWidth = TipActionHandler.dpToPx(resources3, checkedWidthDp);
                        IndicatorOptions widthOptions = indicator.mIndicatorOptions;
                        widthOptions.normalWidth = normalWidth;
                        widthOptions.checkedWidth = checkedWidth;
                        // Binding to the pager is done last, after every option above has been
                        // set.
                        indicator.setupWithViewPager(binding.list);
                        // The heading and the list both use GONE when there are no vods; i holds
                        // that same value.
                        binding.txtVod.setVisibility(!data.getVods().isEmpty() ? View.VISIBLE : View.GONE);
                        binding.listVod.setVisibility(!data.getVods().isEmpty() ? View.VISIBLE : i);
                        List<VodCommon> vods = data.getVods();
                        // The list is submitted even when it is empty.
                        ViewBindings.submitList(this$0.vodAdapter, vods);
                    } else {
                        // On failure the comment area shows its error state and a dialog receives
                        // a kind 8 handler.
                        this$0.commentController().showError();
                        this$0.showDialog(new ThreadArticleEventHandler(this$0, 8));
                    }
                    return unit;
                }
            case 1:
                {
                    // A String event triggers a fresh comment load; the string is only
                    // null-checked.
                    String it3 = (String) obj;
                    KProperty[] threadIdProperties2 = ThreadArticleActivity.threadIdProperties;
                    Intrinsics.checkNotNullParameter(it3, "it");
                    this$0.loadComments(true);
                    return unit;
                }
            case 2:
                {
                    // Kinds 2 and 8 act the same way, calling setImmersive(true) for a LineItem.
                    LineItem it4 = (LineItem) obj;
                    KProperty[] threadIdProperties3 = ThreadArticleActivity.threadIdProperties;
                    Intrinsics.checkNotNullParameter(it4, "it");
                    this$0.setImmersive(true);
                    return unit;
                }
            case 3:
                {
                    XuSimpleNullResult it = (XuSimpleNullResult) obj;
                    KProperty[] properties4 = ThreadArticleActivity.threadIdProperties;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // A comment was posted: a toast appears only when the result carries no
                    // action, and the comment dialog is reset only if it is still showing.
                    if (it.isSuccess()) {
                        if (it.getAction() == null) {
                            ToastUtil.showRes(this$0, R.string.common_comment_toast_review_success);
                        }
                        if (((CommentDialog) this$0.pagerAdapterLazy.getValue()).isShowing()) {
                            ((CommentDialog) this$0.pagerAdapterLazy.getValue()).reset();
                        }
                        MultiTypeAdapter loadMoreAdapter = this$0.commentAdapter;
                        // Load-more is disabled first, and the new comment goes to index 1, ahead
                        // of the existing comments, while index 0 is left as it is; the list must
                        // already hold at least one item or add throws IndexOutOfBoundsException.
                        loadMoreAdapter.setLoadMoreEnabled(false);
                        ArrayList items = loadMoreAdapter.items;
                        Object data = it.getData();
                        // A success without data throws here rather than inserting null.
                        Intrinsics.checkNotNull(data);
                        items.add(1, data);
                        loadMoreAdapter.notifyItemInserted(1);
                    }
                    // Any action is handled whether or not the request succeeded.
                    TipAction action = it.getAction();
                    if (action != null) {
                        TipActionHandler.handle(this$0, action);
                    }
                    return unit;
                }
            case 4:
                {
                    // Comment-load failure: the error state is shown, plus a dialog with a kind 2
                    // handler.
                    Throwable it = (Throwable) obj;
                    KProperty[] properties4 = ThreadArticleActivity.threadIdProperties;
                    Intrinsics.checkNotNullParameter(it, "it");
                    this$0.commentController().showError();
                    this$0.showDialog(new ThreadArticleEventHandler(this$0, 2));
                    return unit;
                }
            case 5:
                {
                    Throwable it = (Throwable) obj;
                    KProperty[] properties4 = ThreadArticleActivity.threadIdProperties;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The error text is shown only when one can be derived, and showDialog is then
                    // called with null in either case.
                    String message = ErrorUtils.errorMessage(it);
                    if (message != null) {
                        ToastUtil.showText(this$0, message);
                    }
                    this$0.showDialog(null);
                    return unit;
                }
            case 6:
                {
                    XuSimpleNullResult it = (XuSimpleNullResult) obj;
                    KProperty[] properties4 = ThreadArticleActivity.threadIdProperties;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Reply success follows case 3, but it resets the reply input and reloads all
                    // comments instead of inserting one item.
                    if (it.isSuccess()) {
                        if (it.getAction() == null) {
                            ToastUtil.showRes(this$0, R.string.common_comment_toast_reply_success);
                        }
                        if (((ViewHolder3) this$0.tabLazy.getValue()).isShowing()) {
                            ((ViewHolder3) this$0.tabLazy.getValue()).resetReply();
                        }
                        this$0.loadComments(true);
                    }
                    TipAction action = it.getAction();
                    if (action != null) {
                        TipActionHandler.handle(this$0, action);
                    }
                    return unit;
                }
            case 7:
                {
                    Throwable it = (Throwable) obj;
                    KProperty[] properties4 = ThreadArticleActivity.threadIdProperties;
                    Intrinsics.checkNotNullParameter(it, "it");
                    String it2 = ErrorUtils.errorMessage(it);
                    if (it2 != null) {
                        ToastUtil.showText(this$0, it2);
                    }
                    this$0.showDialog(null);
                    return unit;
                }
            case 8:
                {
                    LineItem it = (LineItem) obj;
                    KProperty[] properties4 = ThreadArticleActivity.threadIdProperties;
                    Intrinsics.checkNotNullParameter(it, "it");
                    this$0.setImmersive(true);
                    return unit;
                }
            case 9:
                {
                    ThreadImageEvent it = (ThreadImageEvent) obj;
                    KProperty[] properties4 = ThreadArticleActivity.threadIdProperties;
                    // Heights of 0 or less are ignored. A positive height is always stored, but
                    // the header is adjusted only when the event's index equals the current page;
                    // for example, a height for image 2 while page 0 is shown is stored without
                    // adjusting.
                    if (it.getHeight() > 0) {
                        this$0.headerHeight = it.getHeight();
                        AppUtils.logError("onMeasureHeight " + this$0.pageNumber + " -> " + it.getIndex());
                        if (it.getIndex() == this$0.pageNumber) {
                            AppUtils.logError("onMeasureHeight fix ok");
                            this$0.adjustHeader();
                        }
                    }
                    return unit;
                }
            case 10:
                {
                    // A view click closes the activity; the view is only null-checked.
                    View it = (View) obj;
                    KProperty[] properties4 = ThreadArticleActivity.threadIdProperties;
                    Intrinsics.checkNotNullParameter(it, "it");
                    this$0.finish();
                    return unit;
                }
            case 11:
                {
                    // A view click opens the comment dialog.
                    View it = (View) obj;
                    KProperty[] properties4 = ThreadArticleActivity.threadIdProperties;
                    Intrinsics.checkNotNullParameter(it, "it");
                    ((CommentDialog) this$0.pagerAdapterLazy.getValue()).show2();
                    return unit;
                }
            // Any kind above 11 lands here. An empty comment id ignores the event; otherwise the
            // event's reply id becomes the reply target, and the reply box opens for that comment
            // id and nickname.
            default:
                {
                    ThreadCommentEvent it = (ThreadCommentEvent) obj;
                    KProperty[] properties4 = ThreadArticleActivity.threadIdProperties;
                    Intrinsics.checkNotNullParameter(it, "it");
                    AppUtils.logError("eventComment " + it);
                    if (!StringUtils.isEmpty(it.getCommentId())) {
                        this$0.replyTargetId = it.getReplyId();
                        ((ViewHolder3) this$0.tabLazy.getValue()).showReplyTo(it.getCommentId(), it.getNickname());
                    }
                    return unit;
                }
        }
    }
}
