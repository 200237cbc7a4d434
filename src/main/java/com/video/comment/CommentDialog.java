/*
 * Dialog that lists a video's comments, with pull-to-refresh, paging, and a text input with a
 * submit button. showForVideo loads the first page only when the video changes. loadComments sends
 * the request with the adapter's cursor and routes success, error and completion to
 * CommentPageCallback and CommentDialogLambda. The view binding and the state view are lazy and
 * are built from the content view, so they are first read after setContentView. Each detach from
 * the window clears the input and then runs onClose.
 */
package com.video.comment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pridatec.actions.CommentClickHandler;
import com.adapter.LoadMoreHelper;
import com.adapter.MultiTypeAdapter;
import com.quanerio.VideoCommentApi;
import com.app.adapter.ItemType;
import com.app.adapter.ViewClassItemType;
import com.c.data.XuSimpleResult;
import com.selrevel.RecyclerBindingAdapter;
import com.context.ContextHolder;
import kotlin.Lazy;
import com.decoration.DividerDecoration;
import com.dialog.SlideDialog;
import com.dimens.DimensUtils;
import com.video.AppViewModel;
import com.velvinia.binding.ActivityFeedbackBinding;
import com.velvinia.callbacks.MultiTextWatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import com.lanvotro.CommentItemCanDeleteViewModel;
import com.lanvotro.CommentItemHasLikeViewModel;
import com.lanvotro.CommentReplyItemCanDeleteViewModel;
import com.lanvotro.CommentReplyItemHasLikeViewModel;
import com.listeners.DialogRefreshAction;
import com.listeners.DialogRetryAction;
import com.alsaren.LoadMoreStateProvider;
import retrofit2.Call;
import com.observer.ObserverAdapter;
import com.app.http.AppDependencyProvider;
import kotlin.reflect.KClass;
import com.request.RequestHelper;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentItem;
import com.solrenix.film.video.data.VideoCommentList;
import com.solrenix.film.video.ui.review.CommentItemView;
import com.ib2.ApiCall;
import com.ib2.ServiceLocator;
import com.userconfig.LoadingView;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModelLazy;

public final class CommentDialog extends SlideDialog {

    /**
     * This is filled on the first getBinding() by binding contentView. Reading it before
     * setContentView fails the not-null check in CommentDialogLambda.
     */
    public final Lazy binding$delegate;

    /**
     * Cleared by resetInput. Paging reads the adapter's own cursor, not this field.
     */
    public String nextCursor;
    public final MultiTypeAdapter commentAdapter;
    /**
     * This LoadingView over stateLayout is built on the first getStateView(), which itself needs
     * the binding.
     */
    public final Lazy state$delegate;
    public String keyword;
    public static final int DEFAULT_SORT = 0;
    public final Function4 onSubmit;
    /**
     * Invoked after resetInput each time the dialog leaves the window.
     */
    public final Function0 onClose;
    public final ViewModelLazy commentLikeViewModel;
    public final ViewModelLazy commentDeletableViewModel;
    public final ViewModelLazy replyLikeViewModel;
    public final ViewModelLazy replyDeletableViewModel;
    /**
     * This is the video whose comments are shown. It starts empty, so the first non-empty id given
     * to showForVideo always triggers a load.
     */
    public String videoId;

    public CommentDialog(FragmentActivity activity, Function4 onSubmit) {
        super(activity, 4);
        AppDependencyProvider dependencyProvider = new AppDependencyProvider(26);
        this.onSubmit = onSubmit;
        this.onClose = dependencyProvider;

        // view models scoped to the host activity
        ActivityDefaultFactoryLookup likeFactory = new ActivityDefaultFactoryLookup(activity);
        // Each ViewModelLazy below pairs a view-model class with a store, factory and extras
        // provider built on the same activity. None of these view models is created until its
        // getValue() is called.
        KClass likeClass = Reflection.getOrCreateKotlinClass(CommentItemHasLikeViewModel.class);
        ActivityViewModelStoreLookup likeStore = new ActivityViewModelStoreLookup(activity);
        ActivityExtrasCreationLookup likeExtras = new ActivityExtrasCreationLookup(null, activity);
        commentLikeViewModel = new ViewModelLazy(likeClass, likeStore, likeFactory, likeExtras);
        ActivityDefaultFactoryProvider deletableFactory = new ActivityDefaultFactoryProvider(activity);
        KClass deletableClass = Reflection.getOrCreateKotlinClass(CommentItemCanDeleteViewModel.class);
        ActivityStoreProvider deletableStore = new ActivityStoreProvider(activity);
        ActivityExtrasCreationProvider deletableExtras = new ActivityExtrasCreationProvider(null, activity);
        commentDeletableViewModel = new ViewModelLazy(deletableClass, deletableStore, deletableFactory, deletableExtras);
        ActivityDefaultFactorySupplier replyLikeFactory = new ActivityDefaultFactorySupplier(activity);
        KClass replyLikeClass = Reflection.getOrCreateKotlinClass(CommentReplyItemHasLikeViewModel.class);
        ActivityViewModelStoreProvider replyLikeStore = new ActivityViewModelStoreProvider(activity);
        ActivityExtrasCreationSupplier replyLikeExtras = new ActivityExtrasCreationSupplier(null, activity);
        replyLikeViewModel = new ViewModelLazy(replyLikeClass, replyLikeStore, replyLikeFactory, replyLikeExtras);
        ActivityDefaultFactoryLookup replyDeletableFactory = new ActivityDefaultFactoryLookup(activity);
        KClass replyDeletableClass = Reflection.getOrCreateKotlinClass(CommentReplyItemCanDeleteViewModel.class);
        ActivityViewModelStoreSupplier replyDeletableStore = new ActivityViewModelStoreSupplier(activity);
        // The producer passed here is null, so the activity's default creation extras are used.
        ActivityExtrasProducer replyDeletableExtras = new ActivityExtrasProducer(null, activity);
        replyDeletableViewModel = new ViewModelLazy(replyDeletableClass, replyDeletableStore, replyDeletableFactory, replyDeletableExtras);
        ActivityDefaultFactoryProvider eventFactory = new ActivityDefaultFactoryProvider(activity);
        KClass eventClass = Reflection.getOrCreateKotlinClass(AppViewModel.class);
        ActivityStoreProvider eventStore = new ActivityStoreProvider(activity);
        ActivityExtrasProducer eventExtras = new ActivityExtrasProducer(null, activity);
        // Of these lazies, only this one is read in the constructor, where it is used to observe
        // reply events.
        ViewModelLazy eventViewModel = new ViewModelLazy(eventClass, eventStore, eventFactory, eventExtras);

        // Both lazies run their CommentDialogLambda modes, 1 for the binding and 2 for the state
        // view, on first access. That access must come after setContentView.
        binding$delegate = LazyKt.lazy(new CommentDialogLambda(this, 1));
        this.state$delegate = LazyKt.lazy(new CommentDialogLambda(this, 2));
        this.commentAdapter = new MultiTypeAdapter(new ItemType[]{
                new ViewClassItemType(VideoCommentItem.class, CommentItemView.class, new CommentItemView.ItemViewBinder())});

        // These defaults are empty before any load; showForVideo compares new ids against videoId.
        videoId = "";
        nextCursor = "";
        keyword = "";

        setHeightRatio(0.6f);
        // This must run before getBinding() below, because the binding is made from this content
        // view.
        setContentView(R.layout.layout_dialog_video_comment);


        ActivityFeedbackBinding binding = getBinding();

        // This first getStateView() call creates the LoadingView; its retry goes to
        // DialogRetryAction mode 2.
        getStateView().getOptions().setOnRetry(new DialogRetryAction(this, 2));

        // Loading is shown from construction, before any video has been set.
        getStateView().showLoading();

        RecyclerBindingAdapter.setDebouncedClickListener(binding.closeButton, 1000L, new CommentInputEventHandler(this, 1));


        DividerDecoration divider = new DividerDecoration(4);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Float valueOf = Float.valueOf(0.5f);
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // The divider thickness is 0.5 dp converted to pixels with this context's resources.
        divider.setDivider(DimensUtils.dpToPx(resources, valueOf), -13421773);
        RecyclerView recyclerView = binding.list;
        recyclerView.addItemDecoration(divider);
        // With no item animator, list updates are applied without change animations.
        recyclerView.setItemAnimator(null);
        LoadMoreStateProvider loadMoreStyle = new LoadMoreStateProvider(0, 15);
        // The load-more style is set on the adapter's helper before the adapter is attached to the
        // list.
        LoadMoreHelper loadMoreHelper = commentAdapter.loadMoreHelper;
        loadMoreHelper.style = loadMoreStyle;
        recyclerView.setAdapter(commentAdapter);
        // Paging stays off until a page arrives. The listener, CommentDialogLambda type 3 (its
        // default branch), requests the next page with reset false.
        this.commentAdapter.setLoadMoreEnabled(false);
        this.commentAdapter.setOnLoadMoreListener(new CommentDialogLambda(this, 3));
        RecyclerBindingAdapter.setDebouncedClickListener(binding.tipText, 1000L, new CommentInputEventHandler(this, 2));

        MultiTextWatcher textWatcher = new MultiTextWatcher(binding, 7);
        binding.contentInput.addTextChangedListener(textWatcher);

        View view = binding.submitButton;
        view.setEnabled(false);
        view.setAlpha(0.5f);
        // Submit starts disabled at half opacity. Its clicks are debounced for 5000 ms, against
        // 1000 ms for the other buttons.
        RecyclerBindingAdapter.setDebouncedClickListener(view, 5000L, new CommentClickHandler(binding, CommentDialog.this, 17));

        DialogRefreshAction refreshAction = new DialogRefreshAction(this, 5);
        // The refresh indicator this starts is stopped by the completion hook that loadComments
        // adds.
        binding.refreshLayout.setOnRefreshListener(refreshAction);

        AppViewModel value = (AppViewModel) eventViewModel.getValue();
        // getValue() creates or fetches AppViewModel from the activity's store. replyEvent is
        // observed with the activity as lifecycle owner.
        value.replyEvent.observe(activity, new ObserverAdapter(new CommentInputEventHandler(CommentDialog.this, 0), 22));

        setCanceledOnTouchOutside(true);
    }

    /**
     * Clears the cursor, the keyword, the typed text and the reply-to label. With GONE the label
     * also takes no space. This runs on every detach, so a reopened dialog starts with empty input.
     */
    public final void resetInput() {
        nextCursor = "";
        keyword = "";
        ActivityFeedbackBinding binding = getBinding();
        binding.contentInput.setText("");
        TextView replyToView = binding.tipText;
        Intrinsics.checkNotNull(replyToView);
        replyToView.setVisibility(View.GONE);
        replyToView.setText("");
    }

    /**
     * Requests one page of comments for videoId. With reset, the adapter cursor is cleared first
     * so the request asks for the first page; otherwise the adapter's current cursor is sent.
     * Success goes to CommentPageCallback mode 0 and errors to mode 1, both with the same reset
     * flag.
     */
    public final void loadComments(boolean reset) {
        MultiTypeAdapter commentAdapter11 = commentAdapter;
        if (reset) {
            commentAdapter11.cursor = "";
        }
        Call<XuSimpleResult<VideoCommentList>> request = ((VideoCommentApi) ServiceLocator.getService(VideoCommentApi.class))
                .comments(videoId, commentAdapter11.cursor);
        ApiCall n = RequestHelper.createWithInitializer(request,
                 ContextHolder.DEFAULT, new CommentPageCallback(reset, CommentDialog.this, 0));
        n.onError = new CommentPageCallback(reset, CommentDialog.this, 1);
        // onComplete collects hooks; this one finishes the pull-to-refresh indicator.
        n.onComplete.add(new CommentDialogLambda(CommentDialog.this, 0));
    }

    public final ActivityFeedbackBinding getBinding() {
        return (ActivityFeedbackBinding) binding$delegate.getValue();
    }

    /**
     * Shows the dialog for a video. An empty id returns without showing anything. A new id
     * replaces videoId and reloads from the first page. The same id just shows the dialog again
     * with its list as it was: calling with "v1" twice sends one request.
     */
    public final void showForVideo(String videoId) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        if (videoId.length() == 0) {
            return;
        }
        if (!videoId.equals(this.videoId)) {
            this.videoId = videoId;
            loadComments(true);
        }
        show();
    }

    public final LoadingView getStateView() {
        return (LoadingView) state$delegate.getValue();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        resetInput();
        onClose.invoke();
    }
}
