/*
 * Shows a paged list of article items and loads each page over HTTP. check() sets up the window,
 * the toolbar, the list and its adapter. It wires both the page holder's retry and the adapter's
 * load-more to setImmersive, which requests a page with the adapter's footerFlag and passes
 * results and errors to ArticleListLoadCallback. Scrolling the outer scroll view fades the toolbar
 * background and title in over the first 210 dp.
 */
package com.solrenix.film.video.ui.article

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerio.ArticleApi
import com.renletro.BundleFieldReader as ArgumentDelegate
import com.b.rv.itemtype.ItemHolder
import com.c.ui.arch.XuArchActivity
import com.click.clickAction
import com.lanlarix.AppConfig
import com.velvinia.binding.ActivityVodDetailBinding
import com.prinolix.select.GridSpacingDecoration
import com.ext.getActivityWindowHelper
import com.ext.getActivityWindowInsetsHelper
import com.ext.setFitsSystemWindows
import com.ext.setFullscreen
import com.alsaren.LoadMoreStateProvider
import com.http.httpRequest
import com.app.adapter.LayoutItemType
import com.itemtype.applyStatusBarPadding
import com.network.ErrorUtils
import com.ib2.ServiceLocator
import com.peldero.LoadMoreAdapter
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ArticleCommon
import com.userconfig.LoadingView
import com.tips.TipActionHandler
import com.selvirix.callbacks.ArticleListLoadCallback
import com.viewbinding.StringHelper
import kotlin.reflect.KProperty

/**
 * 影评列表页面
 */
class ArticleListActivity : XuArchActivity(R.layout.activity_article_list) {

    companion object {
        /** The delegated properties, read by the Java handlers beside this screen. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf()
    }

    /**
     * Built on first access, and check() is the first shown reader, so it is created while check()
     * runs.
     */
    private val binding by lazy { StringHelper.bind(this, "contentView()", ActivityVodDetailBinding::class.java) }
    private val title: String by ArgumentDelegate("影评列表", 2)

    @JvmField var retryCount = 0
    @JvmField val adapter: LoadMoreAdapter
    /**
     * The Lazy itself is exposed and pageHolder below delegates to it, so both names reach one
     * LoadingView, created on first use.
     */
    @JvmField val loadingView = lazy { LoadingView(this) }
    private val pageHolder: LoadingView by loadingView

    init {
        // Rows whose item view has a data binding get the item set as variable 4; views without a
        // binding are skipped by the safe call.
        val itemBinder: (ItemHolder, Any?) -> Unit = { holder, item ->
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
            Unit
        }
        adapter = LoadMoreAdapter(
            LayoutItemType(ArticleCommon::class.java, R.layout.item_article_list, itemBinder),
        )
    }

    /**
     * 加载列表数据
     */
    /** A failed page: the error tip, whose retry runs [retry]. */
    fun handleRequestError(retry: Function0<*>?) = showErrorTip(retry)

    override fun setImmersive(refresh: Boolean) {
        if (refresh) {
            // footerFlag is the value sent to getArticleList, so a refresh resets it, while
            // load-more (refresh false) reuses the value the adapter currently holds.
            adapter.footerFlag = ""
        }
        val request = httpRequest(
            ServiceLocator.get(ArticleApi::class.java).getArticleList(adapter.footerFlag),
            this
        ) { result ->
            ArticleListLoadCallback(refresh, this, 0).invoke(result)
        }
        // Both paths build ArticleListLoadCallback with the same refresh flag; the result path
        // passes 0 and the error path passes 1.
        request.onError = {
            ArticleListLoadCallback(refresh, this, 1).invoke(it)
        }
        ErrorUtils.showProgressDialog(request, this, getString(R.string.common_loading))
    }


    override fun check() {
        // 刘海屏适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // A failure to set the cutout mode is swallowed so the rest of the setup still runs;
            // the SDK check is needed because this mode exists only from Android P.
            try {
                window.attributes = window.attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            } catch (e: Exception) {
                // 设置刘海屏失败
            }
        }
        // 让页面占满屏幕，状态栏透明
        val statusBar = getActivityWindowHelper(this)
        val statusBarWindow = statusBar.window
        setFullscreen(statusBarWindow, true)
        statusBarWindow.statusBarColor = Color.TRANSPARENT
        statusBar.setLightStatusBar(false)
        // 导航栏设置
        val navigationBar = getActivityWindowInsetsHelper(this)
        setFitsSystemWindows(navigationBar.window, false)
        navigationBar.setNavigationBarColor(AppConfig.mineColor)
        navigationBar.setLightNavigationBar(false)
        // A retry from the page holder reloads the list from the start.
        pageHolder.config().retryListener = View.OnClickListener { setImmersive(true) }

        // 页面内容设置
        binding.run {
            // 主题设置
            toolbar.setNavigationOnClickListener { finish() }
            toolbarTitle.text = title

            list.run {
                // With nested scrolling off, scrolling happens in the outer scroll view, whose
                // listener drives the toolbar fade below.
                isNestedScrollingEnabled = false
                itemAnimator = null
                addItemDecoration(
                    GridSpacingDecoration(TipActionHandler.dpToPx(this@ArticleListActivity.resources, 15).toInt())
                )
                layoutManager = LinearLayoutManager(this@ArticleListActivity)
                this@ArticleListActivity.adapter.loadMore.viewFactory = LoadMoreStateProvider(0, 15)
                this@ArticleListActivity.adapter.apply {
                    setHasFooter(false)
                    // Reaching the end loads the next page with refresh false, which keeps
                    // footerFlag.
                    setOnLoadMoreListener { setImmersive(false) }
                }
                this.adapter = this@ArticleListActivity.adapter
            }
        }

        // 标题栏随滚动由透明渐变为不透明
        binding.run {
            toolbar.applyStatusBarPadding()
            toolbar.setBackgroundColor(0)
            toolbarTitle.alpha = 0f
            // Example: if 210 dp is 630 px, scrollY 315 gives alpha 0.5, so the top byte is 127
            // over bgPrimary's RGB; from 630 px on, alpha clamps to 1 and the bar is opaque.
            val maxScrollY = TipActionHandler.dpToPx(resources, 210).toInt()
            // Masking off the alpha byte leaves only the RGB, so the scroll alpha can be ORed into
            // the top byte.
            val bgColor = applicationContext.getColor(R.color.bgPrimary) and 0xffffff
            scroll.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                val alpha = (scrollY * 1f / maxScrollY).coerceIn(0f, 1f)
                toolbar.setBackgroundColor(((alpha * 255).toInt() shl 24) or bgColor)
                toolbarTitle.alpha = alpha
            }
            btnTop.clickAction(1000L) { scroll.smoothScrollTo(0, 0) }
        }
    }

}
