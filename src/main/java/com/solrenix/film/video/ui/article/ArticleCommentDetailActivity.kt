/*
 * Shows a comment's replies in a paged list, with a reply bar for posting. check wires the
 * toolbar, the page-state click listener, the throttled reply bar and the list. It then copies
 * commentId and replyId from the intent into the shared view model and observes its replyData.
 * setImmersive loads data behind a loading indicator. With true it clears the cursor and fetches
 * the reply detail, and with false it fetches the reply-list page after the adapter's cursor.
 * markReplyStates records liked and deletable replies in two activity-scoped state view models
 * keyed by reply id.
 */
package com.solrenix.film.video.ui.article

import android.view.View

import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager

import com.adapter.TypedListAdapter
import com.api.ArticleCommentApi
import com.c.ui.arch.XuArchActivity
import com.click.ClickUtils
import com.selvirix.callbacks.ArticleCommentDetailClickListener
import com.selvirix.callbacks.ArticleCommentDetailHandler
import com.selvirix.callbacks.CommentDetailFactory
import com.selvirix.callbacks.CommentDetailLoadHandler
import com.commentdetail.CommentDetailViewModel
import com.velvinia.binding.CommentDetailBinding2 as ActivityArticleCommentDetailBinding
import com.decoration.DividerDecoration as LinearItemDecoration
import com.renletro.BundleFieldReader as ArgumentDelegate
import com.dimension.DimensionUtils
import com.app.adapter.ItemType
import com.app.adapter.ViewClassItemType as ViewItemType
import com.loading.LoadingHelper
import com.ib2.ServiceLocator as ServiceCreator
import com.observer.ObserverAdapter
import com.userconfig.LoadingView as PageStateHelper
import com.alsaren.LoadMoreStateProvider as PageConfig
import com.lanvotro.ReplyCanDeleteState as DeleteStateViewModel
import com.lanvotro.ReplyHasLikeState as LikeStateViewModel
import com.request.RequestLauncher
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ArticleCommentReply

/**
 * @desc 二级评论
 */
class ArticleCommentDetailActivity : XuArchActivity(R.layout.activity_article_comment_detail) {

    /**
     * Built on the first read of binding and reused after that; the getter's cast assumes the
     * provider returns this binding type.
     */
    private val bindingDelegate = lazy(ViewBindingProvider(this))

    val binding: ActivityArticleCommentDetailBinding
        get() = bindingDelegate.value as ActivityArticleCommentDetailBinding

    /**
     * Read from the launch arguments with an empty default; only the value "1" hides the reply bar
     * in check.
     */
    private val isFrom: String by ArgumentDelegate("", 2)

    /**
     * All three view models come from this activity's store and default factory, so any other
     * caller asking that store for the same class gets the same instance.
     */
    val articleViewModel: CommentDetailViewModel by ViewModelLazy(
        CommentDetailViewModel::class, ViewModelStoreProviderTwo(this), FactoryProviderThree(this), ReplyExtrasProducer(null, this)
    )
    private val detailController: LikeStateViewModel by ViewModelLazy(
        LikeStateViewModel::class, ViewModelStoreProviderOne(this), FactoryProviderTwo(this), CommentExtrasProducer(null, this)
    )
    private val userViewModel: DeleteStateViewModel by ViewModelLazy(
        DeleteStateViewModel::class, ViewModelStoreProviderThree(this), FactoryProviderOne(this), ChildExtrasProducer(null, this)
    )
    @JvmField val replyDialog: Lazy<Any?>
    private val adapter: TypedListAdapter
    @JvmField val loadingView: Lazy<Any?>

    /**
     * Initializers run in textual order, so replyAdapter, declared after this block, sees the
     * assigned adapter; moving it above this block would read adapter before it is set.
     */
    init {
        replyDialog = lazy(CommentDetailFactory(this, 0))
        adapter = TypedListAdapter(
            arrayOf<ItemType>(
                ViewItemType(
                    // 自定义视图
                    ArticleCommentReply::class.java, ReplyView::class.java,
                    ItemViewBinder()
                )
            )
        )

        loadingView = lazy(CommentDetailFactory(this, 1))
    }

    /** The reply list, as the Java handlers name it. */
    @JvmField val replyAdapter: TypedListAdapter = adapter

    override fun setImmersive(save: Boolean) {
        // Clearing the cursor first means a later page request sends an empty cursor unless a
        // handler sets a new one.
        if (save) {
            adapter.cursor = ""
            val request = RequestLauncher
                .launch(
                    ServiceCreator.create(ArticleCommentApi::class.java)
                        .getReplyDetail(articleViewModel.commentId, articleViewModel.replyId), this,
                    CommentDetailLoadHandler(save, this, 0)
                )
            request.onError = CommentDetailLoadHandler(save,
                this, 1
            )
            LoadingHelper.showLoading(request, this, getString(R.string.common_loading))
        } else {
            // Pages are requested after adapter.cursor, and this path uses a different error
            // handler from the detail load.
            val request = RequestLauncher
                .launch(
                    ServiceCreator.create(ArticleCommentApi::class.java)
                        .getReplyList(articleViewModel.commentId, adapter.cursor), this,
                    CommentDetailLoadHandler(
                        this, save
                    )
                )
            request.onError =
                ArticleCommentDetailHandler(
                    this, 0
                )
            LoadingHelper.showLoading(request, this, getString(R.string.common_loading))
        }
    }

    /**
     * The ids are copied into the view model near the end; any load through setImmersive reads
     * them from there, so a load started before this runs sends whatever the view model held.
     */
    override fun check() {
        applyStatusBarColor()
        binding.toolbar.setNavigationOnClickListener(ArticleCommentDetailClickListener(this, 0))
        (loadingView.value as PageStateHelper).options().clickListener = ArticleCommentDetailClickListener(this, 1)
        ClickUtils.setThrottledClick(binding.replyView.root, 1000L, ArticleCommentDetailHandler(this, 5))
        // Any value other than "1", including the empty default, leaves the reply bar visible.
        binding.replyView.root.visibility =
            if (isFrom == "1") View.GONE else View.VISIBLE
        binding.replyView.hitInputView.text = getString(R.string.common_reply_input_hit)
        binding.listView.layoutManager = LinearLayoutManager(this)
        // With no item animator, rebinding a row redraws it without RecyclerView's default change
        // animation.
        binding.listView.itemAnimator = null
        val decoration = LinearItemDecoration(6)
        decoration.startMargin = DimensionUtils.dpToPx(resources, 12f)
        decoration.endMargin = 0f
        // The divider is 0.5 dp converted to pixels, in opaque 0xFF333333, inset 12 dp at the
        // start and 0 at the end.
        decoration.setDivider(DimensionUtils.dpToPx(resources, 0.5f), 0xFF333333.toInt())
        binding.listView.addItemDecoration(decoration)
        binding.listView.adapter = adapter
        adapter.loadMoreModule.pageConfig = PageConfig(0, 15)
        // Auto load-more is off, so further pages come only through the listener registered next.
        adapter.setAutoLoadMore(false)
        adapter.setOnLoadMoreListener(CommentDetailFactory(this, 2))
        // 获取所有参数
        articleViewModel.commentId = intent.getStringExtra("commentId") ?: ""
        articleViewModel.replyId = intent.getStringExtra("replyId") ?: ""
        articleViewModel.replyData.observe(this, ObserverAdapter(
            ArticleCommentDetailHandler(this, 6), 3))
    }

    /**
     * 标记回复列表的点赞或删除状态
     */
    fun updateReplies(temp: List<ArticleCommentReply>) = markReplyStates(temp)

    /**
     * Flags are only ever set to true, so a reply with hasLike or canDeleteX false leaves any
     * earlier state for its id unchanged. For example, with a (liked, not deletable) and b (not
     * liked, deletable), the like state marks a and the delete state marks b.
     */
    fun markReplyStates(temp: List<ArticleCommentReply>) {
        temp.forEach {
            // 如果点过赞
            if (it.hasLike) {
                // 记录点赞的状态
                detailController
                    .setValue(true, it.id)
            }
            if (it.canDeleteX) {
                // 记录删除的状态
                userViewModel
                    .setValue(true, it.id)
            }
        }
    }
}
