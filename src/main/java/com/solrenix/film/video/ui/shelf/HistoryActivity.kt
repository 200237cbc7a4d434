/*
 * Shows the signed-in user's watch history in a list that can switch into a selection mode for
 * bulk deletion, with a block-based recommendation list below it. loadHistory requests the history
 * and writes it into mainViewModel.histories. An observer copies each distinct list into items and
 * into both adapters, so the normal list and the selection list always hold the same rows.
 * Selection lives in selectionStore, keyed by each item's stringId, and the row binder, the
 * select-all switch and the delete button all read or change that one store. Many triggers lead to
 * loadHistory: setImmersive, the prompt, the retry view, the add-history event, account changes,
 * new ads and a true state value.
 */
package com.solrenix.film.video.ui.shelf

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.distinctUntilChanged
import com.account.AccountManager
import com.adapter.BlockAdapter
import com.adapter.ItemTypeAdapter
import com.quanerio.VodApi as VodService
import com.b.rv.itemtype.ItemHolder
import com.blocks.fillData
import com.c.marketing.ui.MarketingBoxView
import com.c.ui.arch.XuArchActivity
import com.click.throttleClick
import com.databinding.ActivityHistoryBinding
import com.velvinia.binding.HistoryVodSelectItemBinding as ItemHistoryVodSelectBinding
import com.obvara.EventCenter.observe as observeEvent
import com.history.HistoryViewModel
import com.history.SpaceDecoration
import com.app.adapter.LayoutItemType as ItemType
import com.log.d
import com.network.request
import com.presenter.HistoryPresenter
import com.request.Services
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodPageBlocks
import com.selection.SelectionStore
import com.shelf.GlobalViewModel
import com.support.viewBinding

class HistoryActivity : XuArchActivity(R.layout.activity_history) {

    companion object {
        /** Read by the screen's Java dispatchers so that the class is loaded first. */
        const val CLASS_INIT = 0

        /** Read into an unused local by the back-button listener. */
        const val DEFAULT_POSITION = 0
    }
    val binding by viewBinding<ActivityHistoryBinding>()

    val presenter by lazy { HistoryPresenter(this) }
    val historyViewModel by viewModels<HistoryViewModel>()

    val mainViewModel by viewModels<GlobalViewModel>()

    val selectionStore by lazy { SelectionStore(this) }

    /**
     * 历史内容
     */
    private val historyAdapter = ItemTypeAdapter(ItemType(VodCommon::class.java, R.layout.item_history_vod) { holder, item ->
        // 4 为条目布局的数据绑定变量 id
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
    })
    /**
     * 选择模式的内容
     */
    @JvmField
    val selectionAdapter = ItemTypeAdapter(ItemType(VodCommon::class.java, R.layout.item_history_vod_select, ::onItemBind))
    /**
     * Binds one selection row: activated mirrors whether its stringId is in the store, and a click
     * toggles that id and re-reads membership so the row updates without a full refresh; tapping
     * an unselected row adds its id and sets activated to true, and tapping it again removes the
     * id.
     */
    private fun onItemBind(holder: ItemHolder, item: VodCommon) {
        // 获取选中项目
        holder.itemView.isActivated = selectionStore.selection.contains(item.stringId)
        // 处理点击
        holder.itemView.setOnClickListener {
            selectionStore.toggle(item.stringId)
            holder.itemView.isActivated = selectionStore.selection.contains(item.stringId)
        }
        DataBindingUtil.getBinding<ItemHistoryVodSelectBinding>(holder.itemView)?.item = item
    }

    /**
     * 推荐内容
     */
    private val recommendAdapter by lazy { BlockAdapter() }
    /**
     * Set only by the recommend observer; showRecommend and setImmersive check isInitialized so
     * nothing is shown before the first recommendation arrives.
     */
    private lateinit var recommendData: VodPageBlocks
    /**
     * True from the start of loadHistory until its request completes; after a logged-out call it
     * stays true, because the early return runs no request.
     */
    private var hasLoaded = false
    /**
     * Copy of the latest history list, used by select-all to collect every stringId.
     */
    private val items = ArrayList<VodCommon>()

    /**
     * Reloads history on every call, and redisplays recommendations only once they have arrived.
     */
    override fun setImmersive(immersive: Boolean) {
        loadHistory()
        if (::recommendData.isInitialized) showRecommend()
    }

    override fun check() {
        applyStatusBarColor()

        presenter.prompt().onClickListener = View.OnClickListener {
            loadHistory()
        }
        presenter.start()

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        mainViewModel.page("10006")
        // Each ads emission becomes the recommendation value, which reaches showRecommend through
        // the recommend observer, and also reloads history.
        mainViewModel.ads.observe(this) {
            historyViewModel.recommend.value = it
            loadHistory()
        }
        findViewById<MarketingBoxView>(R.id.mk_history)?.load("vodHistory")

        // 设置历史Item动画
        binding.historyList.itemAnimator = null
        // A 15dp gap converted to pixels for the screen density; at density 2.0 this gives 30px.
        binding.historyList.addItemDecoration(SpaceDecoration(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt()))
        binding.historyList.adapter = selectionAdapter
        // 在切换到历史列表前创建选择状态
        selectionStore
        // Ending on historyAdapter means the screen opens outside edit mode, and the edit button
        // decides the mode by comparing the current adapter with selectionAdapter.
        binding.historyList.adapter = historyAdapter
        // 推荐列表
        binding.recommendList.itemAnimator = null
        binding.recommendList.adapter = recommendAdapter
        binding.vodEmpty.retry = {
            loadHistory()
        }

        observeEvent(this, "eventAddHistory") {
            loadHistory()
        }

        AccountManager.user.observe(this) {
            loadHistory()
        }

        // 监听数据变换
        mainViewModel.histories.distinctUntilChanged().observe(this) {
            // distinctUntilChanged skips equal lists, so items and both adapters are rewritten
            // only when the content changes; clearing first keeps items from holding rows of the
            // previous list.
            items.clear()
            items.addAll(it)
            historyAdapter.replace(it)
            selectionAdapter.replace(it)
        }
        historyViewModel.requesting.observe(this) {
            // Hides the empty view as soon as a request starts.
            if (it) binding.vodEmpty.hide()
        }
        historyViewModel.recommend.observe(this) {
            recommendData = it
            showRecommend()
        }
        // 选择改变
        selectionStore.addListener {
            // Any change in the store rebinds every selection row so their activated state follows
            // it.
            selectionAdapter.notifyDataSetChanged()
        }
        binding.selectionAll.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) selectionStore.selection.addAll(items.map { it.stringId })
            else selectionStore.selection.clear()
            selectionAdapter.notifyDataSetChanged()
        }
        // 全选操作
        binding.editSelectionAll.throttleClick(1000L) {
            // Toggling the switch runs its change listener, so this text button and the switch
            // share one path; the throttle allows at most one toggle per second.
            binding.selectionAll.toggle()
        }
        // 删除操作
        binding.editDelete.throttleClick(1000L) {
            // Delete is called before setEditing(false) clears the store.
            historyViewModel.delete(selectionStore.selection)
            setEditing(false)
        }
        // 编辑：列表在历史与选择之间切换
        findViewById<TextView>(R.id.btn_edit).setOnClickListener {
            // Enters edit mode whenever the list is not showing selectionAdapter, and leaves it
            // otherwise.
            setEditing(binding.historyList.adapter !== selectionAdapter)
        }
        historyViewModel.requesting.observe(this) {
            // Select-all is disabled while a request is running.
            binding.selectionAll.isEnabled = !it
        }
        historyViewModel.state.observe(this) {
            // A true state value reloads history.
            if (it) loadHistory()
        }
    }

    /**
     * 加载历史
     */
    fun loadHistory() {
        hasLoaded = true
        d("vod load History | $hasLoaded")

        // When logged out, history is set to empty, which the observer pushes to both adapters,
        // and the login prompt opens instead of a request.
        if (!AccountManager.isLoggedIn()) {
            mainViewModel.histories.value = emptyList()
            binding.vodEmpty.hide()

            presenter.checkOpenLogin()
            return
        }

        // The result is written into the shared histories LiveData, so the observer in check
        // updates the display.
        val call = request(Services.get(VodService::class.java).histories(0), this) {
            mainViewModel.histories.value = it
        }
        // On failure only the empty view is hidden, and the previous list stays.
        call.onFailure = {
            binding.vodEmpty.hide()
        }
        // onComplete holds a list of callbacks; this one resets hasLoaded.
        call.onComplete.add {
            hasLoaded = false
        }
    }

    /**
     * Edit mode (the first commit's HistoryCallback kinds 13, 6 and 7): the list shows the
     * selection rows while editing; leaving it, or a delete, drops the selection.
     */
    private fun setEditing(editing: Boolean) {
        binding.historyList.adapter = if (editing) selectionAdapter else historyAdapter
        findViewById<TextView>(R.id.btn_edit).setText(if (editing) R.string.common_favor_finish else R.string.common_favor_edit)
        // Leaving edit mode empties the selection, so entering it again starts with nothing
        // checked.
        if (!editing) selectionStore.clearSelection()
    }

    fun showRecommend() {
        // Returns early until the recommend observer has supplied data.
        if (!::recommendData.isInitialized) return

        binding.recommendList.isVisible = true
        recommendAdapter.fillData(recommendData.blocks)
    }
}
