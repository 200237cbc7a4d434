/*
 * Shows the about screen: check() styles the status bar, sets the toolbar back action, a version
 * label, the free tips text and a list of official groups, all read from the shared config store.
 * The view binding is created lazily on first use inside check(), and the one adapter draws each
 * OfficialGroup row from item_group by passing the group in as a data binding variable.
 */
package com.solrenix.film.main.ui

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.adapter.SingleItemAdapter
import com.net.ping.AppConfigStore.INSTANCE as AppConfigStore
import com.appinfo.AppInfo
import com.b.rv.itemtype.ItemHolder
import com.c.data.OfficialGroup
import com.c.ui.arch.XuArchActivity
import com.app.ui.click.RetryClickListener
import com.valdatia.ActivityAboutBinding
import com.helpers.StringHelper
import com.listkit.setItems
import com.solrenix.film.main.R
import com.app.adapter.LayoutItemType

/**
 * 关于我们
 */
class AboutActivity : XuArchActivity(R.layout.activity_about) {

    private val binding by lazy {
        StringHelper.bindContentView(this, "contentView()", ActivityAboutBinding::class.java) as ActivityAboutBinding
    }

    /**
     * Only OfficialGroup items have a row type here; a row whose view has no binding is left
     * unbound.
     */
    private val adapter = SingleItemAdapter(
        LayoutItemType(OfficialGroup::class.java, R.layout.item_group) { holder: ItemHolder, item: Any? ->
            // 4 is the data binding variable id for the item
            val itemBinding: ViewDataBinding? = DataBindingUtil.getBinding(holder.itemView)
            itemBinding?.setVariable(4, item)
        }
    )

    override fun check() {
        applyStatusBarColor()

        binding.toolbar.setNavigationOnClickListener(RetryClickListener(this, 5))

        // The label joins the version name and the channel string, so version name 2.1 and channel
        // x read as "v2.1.x".
        binding.btnVersion.text = "v${AppInfo.getVersionName(this)}.${getText(R.string.env_channel)}"

        val txtFree = AppConfigStore.getFreeTips()
        binding.txtFree.text = txtFree

        binding.list.apply {
            // With no item animator, list updates show at once without change animations.
            itemAnimator = null
            adapter = this@AboutActivity.adapter
        }

        val initData = AppConfigStore.getInitData()
        // With no groups, setItems is skipped and the list stays empty.
        if (initData.officialGroups.isNotEmpty()) {
            adapter.setItems(initData.officialGroups)
        }
    }

    companion object {
        /** Read by RetryClickListener so that the class is loaded first. */
        const val initialValue = 0
    }
}
