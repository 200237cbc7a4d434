/*
 * Lets the user pick one avatar from a list fetched from the user API, then confirm or cancel. The
 * adapter is built in init with a binder that gives each row a click listener and passes the row's
 * item to its data binding. onItemClick keeps a single selection: it marks the tapped avatar,
 * records its id in selectedId and clears the one selected before. setImmersive() loads the
 * avatars with a loading indicator.
 */
package com.solrenix.film.user.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.b.rv.itemtype.ItemHolder
import com.b.widget.CenteredTitleBar
import com.c.ui.arch.XuArchActivity
import com.app.ui.click.RetryClickListener
import com.prinolix.select.GridSpacingDecoration
import com.brilaria.dialog.ItemClickListener
import com.app.adapter.LayoutItemType
import com.loading.setLoading
import com.adapter.SingleItemAdapter
import com.request.observe
import com.solrenix.film.user.R
import com.solrenix.film.user.data.UserAvatar
import com.ib2.ServiceLocator
import com.user.api.UserApi
import com.userui.AvatarCallback
import com.support.bindView
import com.click.setDebounceClick as onClick

class AvatarActivity : XuArchActivity(R.layout.activity_avatar) {

    private val toolbar: CenteredTitleBar by bindView(R.id.toolbar)
    private val rvAvatars: RecyclerView by bindView(R.id.list)
    private val txtCancel: TextView by bindView(R.id.btn_cancel)
    private val txtConfirm: TextView by bindView(R.id.btn_update)
    val avatarAdapter: SingleItemAdapter
    /**
     * Empty until an avatar is tapped, then holds the id of the avatar last marked selected.
     */
    var selectedId = ""

    init {
        // Runs on every bind, so a recycled row view gets a listener for the item it now shows.
        val binder: (ItemHolder, Any?) -> Unit = { holder, item ->
            holder.itemView.setOnClickListener(ItemClickListener(::onItemClick, holder, item, 22))
            // pass the item to the row layout's binding
            DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
        avatarAdapter = SingleItemAdapter(
            LayoutItemType(
                UserAvatar::class.java,
                R.layout.item_avatar,
                binder
            )
        )

    }

    override fun setImmersive(immersive: Boolean) {
        val request = ServiceLocator.getService(UserApi::class.java).getUserAvatars()
            .observe(this, AvatarCallback(this, 2))
        request.errorCallback = AvatarCallback(this, 3)
        request.setLoading(this, getString(R.string.common_loading))
    }

    override fun check() {
        setStatusBarLight()

        toolbar.setNavigationOnClickListener(RetryClickListener(this, 28))
        txtCancel.onClick(AvatarCallback(this, 0))

        rvAvatars.addItemDecoration(GridSpacingDecoration(15.dp()))
        rvAvatars.adapter = avatarAdapter
        rvAvatars.itemAnimator = null

        txtConfirm.onClick(AvatarCallback(this, 1))
    }

    private fun onItemClick(holder: ItemHolder, item: UserAvatar) {
        // Tapping the avatar that is already selected sends no change notification.
        if (item.isSelected) return
        avatarAdapter.items.forEachIndexed { index, current ->
            current as UserAvatar
            when {
                current.id == item.id -> {
                    selectedId = current.id
                    // Items are replaced by copies, and notifyItemChanged redraws only that row.
                    avatarAdapter.items[index] = current.copy(
                        isSelected = true,
                    )
                    avatarAdapter.notifyItemChanged(index)
                }

                // Example: with a selected and b not, tapping b selects b, records b's id and
                // clears a, so both rows are redrawn.
                current.isSelected -> {
                    avatarAdapter.items[index] = current.copy(isSelected = false)
                    avatarAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
