/*
 * Shows a slide-up dialog listing the comments of one thread, with pull-to-refresh, paged loading
 * and a reply input. The constructor wires things in a fixed order: it builds lazy view models
 * from the activity, sets the content view, then configures the state layout, list, footer, input
 * listeners and an observer on the thread comment view model. loadComments fetches a page through
 * ThreadApi, using the adapter's footerText as the cursor, hands success and errors to
 * CommentListCallback, and adds a finally step that stops the refresh indicator. On detaching, the
 * dialog clears its drafts and runs the dismiss action.
 */
package com.bradanix;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pridatec.actions.CommentClickHandler;
import com.ib2.ApiCall;
import com.velvinia.binding.RefreshListBinding;
import com.c.data.XuSimpleResult;
import com.velvinia.callbacks.MultiTextWatcher;
import com.selrevel.RecyclerBindingAdapter;
import androidx.lifecycle.ViewModelLazy;
import com.norderel.AppScope;
import com.decoration.DividerDecoration;
import com.app.http.AppDependencyProvider;
import com.dialog.SlideDialog;
import com.tips.TipActionHandler;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import com.game.DelegatingHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import com.app.adapter.ItemType;
import com.app.adapter.ViewClassItemType;
import kotlin.Lazy;
import com.peldero.LoadMoreAdapter;
import com.peldero.LoadStateItemType;
import com.alsaren.LoadMoreStateProvider;
import com.ib2.ServiceLocator;
import kotlin.reflect.KClass;
import com.requests.RequestKt;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentItem;
import com.solrenix.film.video.data.ThreadCommentList;
import com.solrenix.film.video.ui.thread.CommentItemView;
import com.solrenix.film.video.ui.thread.ThreadVideoActivity;
import com.quanerio.ThreadApi;
import com.userconfig.LayoutBinder;
import com.utils.AndroidUtilsKt;
import com.app.comment.CommentCanDeleteBinder;
import com.app.comment.CommentLikeBinder;
import com.app.comment.ReplySubViewCanDeleteBinder;
import com.app.comment.ReplySubViewLikeBinder;

public final class CommentReplyDialog extends SlideDialog {
    public static final int INITIAL_OFFSET = 0;
    /**
     * Resolved on the first getBinding by binding the content view, so it needs setContentView to
     * have run first.
     */
    public final Lazy bindingLazy;
    /**
     * Resolved on the first getBottomSheet into a LayoutBinder over the binding's stateLayout.
     */
    public final Lazy sheetLazy;
    /**
     * Runs in onDetachedFromWindow, after the input has been cleared.
     */
    public final Function0 dismissAction;
    /**
     * Each of these four resolves a view model from the activity's ViewModelStore on first use, so
     * it is the same instance that other code asking that activity for the same class receives.
     */
    public final ViewModelLazy replyDeleteStates;
    public final ViewModelLazy commentLikeStates;
    public final ViewModelLazy commentDeleteStates;
    public final ViewModelLazy replyLikeStates;
    /**
     * Fixed for the dialog's lifetime; every loadComments request is made for this thread.
     */
    public final String threadId;
    /**
     * Both drafts start empty, and clearInput empties them again.
     */
    public String draftReplyTarget;
    public String draftText;
    /**
     * Its footerText doubles as the cursor sent with the next request, and its footer type
     * receives the load-more view factory below.
     */
    public final LoadMoreAdapter adapter;
    public final Function4 listener;

    public CommentReplyDialog(FragmentActivity context, String threadId, ThreadVideoActivity.CommentCallback listener) {
        super(context, 4);
        this.listener = listener;
        this.dismissAction = new AppDependencyProvider(22);
        // Each ViewModelLazy below gets its own factory, store supplier and extras provider, all
        // bound to the same activity; every extras producer is null, so the activity's default
        // extras apply.
        ActivityViewModelFactoryProvider replyFactory = new ActivityViewModelFactoryProvider(context);
        ReflectionFactory reflectionFactory = new ReflectionFactory();
        KClass replyClass = reflectionFactory.getOrCreateKotlinClass(CommentLikeBinder.class);
        ActivityStoreSupplier replyStore = new ActivityStoreSupplier(context);
        ActivityExtrasProvider replyExtras = new ActivityExtrasProvider(null, context);
        this.commentLikeStates = new ViewModelLazy(replyClass, replyStore, replyFactory, replyExtras);
        ActivityViewModelFactoryProvider feedFactory = new ActivityViewModelFactoryProvider(context);
        KClass feedClass = reflectionFactory.getOrCreateKotlinClass(CommentCanDeleteBinder.class);
        ActivityStoreProvider feedStore = new ActivityStoreProvider(context);
        ActivityExtrasProviderWithFallback feedExtras = new ActivityExtrasProviderWithFallback(null, context);
        this.commentDeleteStates = new ViewModelLazy(feedClass, feedStore, feedFactory, feedExtras);
        ActivityViewModelFactoryProvider userFactory = new ActivityViewModelFactoryProvider(context);
        KClass userClass = reflectionFactory.getOrCreateKotlinClass(ReplySubViewLikeBinder.class);
        ActivityStoreSupplier userStore = new ActivityStoreSupplier(context);
        ActivityExtrasProvider userExtras = new ActivityExtrasProvider(null, context);
        this.replyLikeStates = new ViewModelLazy(userClass, userStore, userFactory, userExtras);
        ActivityViewModelFactoryProvider sharedFactory = new ActivityViewModelFactoryProvider(context);
        KClass sharedClass = reflectionFactory.getOrCreateKotlinClass(ReplySubViewCanDeleteBinder.class);
        ActivityStoreSupplier sharedStore = new ActivityStoreSupplier(context);
        ActivityExtrasProvider sharedExtras = new ActivityExtrasProvider(null, context);
        this.replyDeleteStates = new ViewModelLazy(sharedClass, sharedStore, sharedFactory, sharedExtras);
        ActivityViewModelFactoryProvider commentFactory = new ActivityViewModelFactoryProvider(context);
        KClass commentClass = reflectionFactory.getOrCreateKotlinClass(ThreadCommentViewModel.class);
        ActivityStoreFetcher commentStore = new ActivityStoreFetcher(context);
        ActivityExtrasProvider commentExtras = new ActivityExtrasProvider(null, context);
        // Kept local and resolved at the end of the constructor, where its comment list is
        // observed.
        ViewModelLazy commentViewModelLazy = new ViewModelLazy(commentClass, commentStore, commentFactory, commentExtras);
        // Both lazies are created before setContentView but are first read after it, starting at
        // getBinding below.
        this.bindingLazy = kotlin.LazyKt.lazy(new CommentDialogAction(this, 1));
        this.sheetLazy = kotlin.LazyKt.lazy(new CommentDialogAction(this, 2));
        Class<ThreadCommentItem> itemClass = ThreadCommentItem.class;
        Class<CommentItemView> viewClass = CommentItemView.class;
        CommentItemBinder binder = new CommentItemBinder();
        // A single item type: each ThreadCommentItem is shown in a CommentItemView and bound
        // through CommentItemBinder.
        ItemType[] itemTypes = {new ViewClassItemType(itemClass, viewClass, binder)};
        this.adapter = new LoadMoreAdapter(itemTypes);
        this.threadId = threadId;
        this.draftText = "";
        this.draftReplyTarget = "";
        setHeightRatio(0.6f);
        setContentView(R.layout.layout_dialog_thread_comment);
        // First read of bindingLazy; it binds the view inflated on the line above, which is why
        // this step follows setContentView.
        RefreshListBinding binding = getBinding();
        // Retry taps from the state layout go to an ActionClickListener, and the sheet then starts
        // in its loading state.
        getBottomSheet().config().setOnRetry(new ActionClickListener(this, 0));
        getBottomSheet().showLoading();
        // The close button is registered with a 1000 ms throttle interval.
        RecyclerBindingAdapter.setOnThrottledClick(binding.closeButton, 1000L, new ReplyHintCallback(this, 2));
        DividerDecoration decoration = new DividerDecoration(4);
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // The divider thickness is given as 0.5 and converted with dpToPx against this dialog's
        // resources before being set with the line colour.
        Float lineWidth = 0.5f;
        Resources resources = context2.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        decoration.setLine(TipActionHandler.dpToPx(resources, lineWidth), -13421773);
        RecyclerView recyclerView = binding.list;
        recyclerView.addItemDecoration(decoration);
        // With no item animator, list updates appear without change animations.
        recyclerView.setItemAnimator(null);
        LoadMoreStateProvider loadMoreStateProvider = new LoadMoreStateProvider(0, 15);
        LoadStateItemType loadStateItemType = this.adapter.footerType;
        // The footer's view factory is replaced before the adapter is attached to the list.
        loadStateItemType.viewFactory = loadMoreStateProvider;
        recyclerView.setAdapter(this.adapter);
        // The footer starts hidden.
        this.adapter.setHasFooter(false);
        LoadMoreAdapter loadMoreAdapter = this.adapter;

        // The load-more callback is CommentDialogAction type 3, which calls loadComments(false) to
        // append the next page.
        loadMoreAdapter.setOnLoadMoreListener(new CommentDialogAction(this, 3));
        RecyclerBindingAdapter.setOnThrottledClick(binding.tipText, 1000L, new ReplyHintCallback(this, 3));
        binding.contentInput.addTextChangedListener(new MultiTextWatcher(binding, 6));
        View submitButton = binding.submitButton;
        // The submit button starts disabled at half opacity.
        submitButton.setEnabled(false);
        submitButton.setAlpha(0.5f);

        // Submit uses a 5000 ms interval, longer than the close button's 1000 ms, and is handled
        // by a CommentClickHandler holding this binding and dialog.
        RecyclerBindingAdapter.setOnThrottledClick(submitButton, 5000L, new CommentClickHandler(binding, this, 12));
        // Pull-to-refresh passes true, which clears the cursor so loading starts over.
        binding.refreshLayout.setOnRefreshListener(layout -> loadComments(true));
        // Resolving the lazy here creates or reuses the activity-scoped ThreadCommentViewModel;
        // its commentsLiveData is observed with the activity as lifecycle owner, so delivery stops
        // when the activity is destroyed.
        ThreadCommentViewModel commentViewModel = (ThreadCommentViewModel) commentViewModelLazy.getValue();
        ReplyHintCallback commentsObserver = new ReplyHintCallback(this, 0);
        commentViewModel.commentsLiveData.observe(context, new DelegatingHolder(commentsObserver, 19));
        // Touches outside the sheet cancel the dialog.
        setCanceledOnTouchOutside(true);
    }

    /**
     * Resets both drafts and the input text, then hides and empties the reply hint; it runs on
     * detach, so the next showing starts blank.
     */
    public final void clearInput() {
        this.draftText = "";
        this.draftReplyTarget = "";
        RefreshListBinding binding = getBinding();
        binding.contentInput.setText("");
        TextView tipText = binding.tipText;
        Intrinsics.checkNotNull(tipText);
        tipText.setVisibility(View.GONE);
        tipText.setText("");
    }

    /** Loads a page of comments; a refresh starts again from the first page. */
    public final void loadComments(boolean refresh) {
        LoadMoreAdapter loadMoreAdapter = this.adapter;
        if (refresh) {
            // Clearing footerText is what makes a refresh start over, because it is sent as the
            // cursor below: after paging to cursor X, a refresh sends an empty cursor while a
            // load-more would send X again.
            loadMoreAdapter.footerText = "";
        }
        ThreadApi threadApi = (ThreadApi) ServiceLocator.getService(ThreadApi.class);
        String cursor = loadMoreAdapter.footerText;
        retrofit2.Call<XuSimpleResult<ThreadCommentList>> call = threadApi.getComments(threadId, cursor);
        // The success and error handlers both receive the same refresh flag and this dialog.
        CommentListCallback onSuccess = new CommentListCallback(refresh, this, 0);
        // Launched in AppScope.DEFAULT rather than tied to a view; the error and finally handlers
        // are attached to the returned handle after the launch.
        ApiCall handle = RequestKt.launchIn(call, AppScope.DEFAULT, onSuccess);
        handle.onError = new CommentListCallback(refresh, this, 1);
        CommentDialogAction onFinish = new CommentDialogAction(this, 0);
        // The finally step, CommentDialogAction type 0, calls finishRefresh on the refresh layout.
        handle.onFinally.add(onFinish);
    }

    /** Hides the soft keyboard opened for the reply input. */
    public final void hideKeyboard() {
        // The window token comes from the reply input, so the hide request targets the window that
        // view is shown in.
        View input = getBinding().contentInput;
        InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
    }

    public final RefreshListBinding getBinding() {
        // The first call binds contentView; calling this before setContentView would fail the
        // non-null check on contentView in CommentDialogAction.
        return (RefreshListBinding) bindingLazy.getValue();
    }

    public final LayoutBinder getBottomSheet() {
        // Built on first call from the binding's stateLayout, so it also depends on the binding
        // being available.
        return (LayoutBinder) sheetLazy.getValue();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drafts and input are cleared before the dismiss action runs.
        clearInput();
        this.dismissAction.invoke();
    }
}
