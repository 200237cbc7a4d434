/*
 * Feedback screen for one video: the video, site, episode and search key come from bundle fields,
 * and check() builds a three-column grid of preset questions, the text box with its counter and
 * the submit button. Row clicks go through one shared item select listener. submit() takes the
 * first entry of feedbackItems as the reason and sends it, with the typed text, through
 * AppApi.reportVod. Success and error are handed to FeedbackActivityHandler.
 */
package com.solrenix.film.main.ui

import kotlin.reflect.KProperty
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.adapter.SingleItemAdapter
import com.lanlarix.AppConfig
import com.lanlarix.UserSession
import com.b.rv.itemtype.ItemHolder
import com.c.ui.arch.XuArchActivity
import com.clickext.click
import com.app.ui.click.RetryClickListener
import com.valdatia.ActivityContactBinding
import com.prinolix.select.GridSpacingDecoration
import com.renletro.BundleFieldReader
import com.helpers.StringHelper
import com.inputwatch.InputTipWatcher
import com.brilaria.dialog.ItemClickListener
import com.listkit.setItems
import com.solrenix.film.main.R
import com.velvinia.callbacks.ItemSelectListener
import com.app.startup.UiCallback
import com.alvanex.Logger2
import com.app.adapter.LayoutItemType
import com.viewkit.action
import com.app.api.AppApi
import com.app.startup.FeedbackActivityHandler
import com.ib2.ServiceLocator
import com.request.observe

class FeedbackActivity : XuArchActivity(R.layout.activity_feedback) {

    @get:JvmName("bindingLazy")
    private val binding by lazy {
        StringHelper.bindContentView(this, "contentView()", ActivityContactBinding::class.java) as ActivityContactBinding
    }

    /**
     * Each of these five fields defaults to an empty string, and the companion's properties array
     * lists them in this order.
     */
    private val vodId: String by BundleFieldReader("", 2)

    private val siteId: String by BundleFieldReader("", 2)

    private val episodeId: String by BundleFieldReader("", 2)

    private val episodeIndex: String by BundleFieldReader("", 2)

    private val searchKey: String by BundleFieldReader("", 2)

    private lateinit var questionList: List<String>

    /**
     * submit() reads only the first entry as the reason; when the list is empty, the reason is an
     * empty string.
     */
    val feedbackItems: MutableList<Any> = ArrayList()

    var selectedPosition = -1

    /**
     * run builds the click listener once, so every row's ItemClickListener shares it.
     */
    private val adapter = run {
        val onItemClick = ItemSelectListener(this, 1)
        SingleItemAdapter(
            LayoutItemType(String::class.java, R.layout.item_feedback) { holder: ItemHolder, item: Any? ->
                holder.itemView.setOnClickListener(ItemClickListener(onItemClick, holder, item, 2))
                // 4 is the data binding variable id for the item
                val itemBinding: ViewDataBinding? = DataBindingUtil.getBinding(holder.itemView)
                itemBinding?.setVariable(4, item)
            }
        )
    }

    override fun check() {
        applyStatusBarColor()

        binding.toolbar.setNavigationOnClickListener(RetryClickListener(this, 6))
        binding.txtContact.action("about")

        // questionList must be set here before setItems below reads it; since it is lateinit,
        // reading it earlier throws.
        questionList = resources.getStringArray(R.array.main_feedback_video_item).toList()

        val tip = R.string.common_input_tip_count
        binding.list.apply {
            layoutManager = GridLayoutManager(this@FeedbackActivity, 3)
            val res = this@FeedbackActivity.resources
            // The dimension is truncated to an Int before being used as the grid spacing.
            val space = Logger2.dimension(res, "resources", 15, res).toInt()
            addItemDecoration(GridSpacingDecoration(space))
            itemAnimator = null
            adapter = this@FeedbackActivity.adapter
        }
        adapter.setItems(questionList)

        binding.btnSubmit.click(5000L, UiCallback(this, binding, 0))

        // The text is filled in before the watcher is attached, so the watcher does not see it;
        // the button state and the counter set below are what the screen starts with, even when
        // text was filled in.
        if (!searchKey.isBlank()) {
            binding.txtContent.setText(searchKey)
        }

        binding.txtContent.addTextChangedListener(InputTipWatcher(this, binding, tip))

        binding.btnSubmit.isEnabled = false
        binding.btnSubmit.alpha = 0.5f
        // The count tip is formatted with 0 as its only argument.
        binding.txtCount.text = getString(tip).format(0)

        val displayExchange = UserSession.currentUser.displayExchange
        binding.txtLogin.isVisible = displayExchange
        // When the invite tip is empty, ifEmpty falls back to "about", the same value txtContact
        // is given.
        binding.txtLogin.action(AppConfig.getInviteTip2().ifEmpty { "about" })
    }

    /**
     * Exposes the private lazy binding; the JvmName on the property getter keeps its JVM name
     * apart from this method's.
     */
    fun getBinding(): ActivityContactBinding = binding

    /** Sends the chosen question and the typed text as a report on the video the screen was opened for. */
    fun submit() {
        // The reason and the text box content are read when submit runs, not when the screen
        // opens.
        val reason = feedbackItems.firstOrNull()?.toString().orEmpty()
        val request = ServiceLocator.getService(AppApi::class.java)
            .reportVod(siteId, vodId, episodeId, episodeIndex, reason, binding.txtContent.text.toString())
            .observe(this, FeedbackActivityHandler(this, 0))
        // Errors go to a second handler that is set on the request returned by observe.
        request.errorCallback = FeedbackActivityHandler(this, 1)
    }

    companion object {
        /**
         * JvmField makes this array a static field holding the five bundle-backed properties.
         */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(
            FeedbackActivity::vodId, FeedbackActivity::siteId, FeedbackActivity::episodeId,
            FeedbackActivity::episodeIndex, FeedbackActivity::searchKey
        )
    }
}
