/*
 * Binds a staggered feed of ThreadCommon cards from item_thread. setList fills or replaces the
 * shared items list and sends the matching change notification. onCreateViewHolder wires a
 * throttled click that looks its item up when the click fires. onBindViewHolder sizes the cover to
 * its aspect ratio before loading images with Coil. items holds Any, but both readers cast each
 * entry to ThreadCommon, so only ThreadCommon values may be put in it.
 */
package com.bradanix

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.app.shell.R
import com.click.throttleClick
import com.util.dpToPx
import coil.load
import com.solrenix.film.video.R.layout
import com.solrenix.film.video.data.ThreadCommon
import com.text.bindText

/**
 * 圈子列表
 *
 * @see item_thread.xml
 */
internal class ThreadAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<Any> = ArrayList()
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = VideoCardViewHolder(
            LayoutInflater.from(parent.context).inflate(
                layout.item_thread,
                parent,
                false
            )
        )
        // 防抖
        holder.itemView.throttleClick(duration = 1000) {
            // The position is read at click time because one holder is rebound to many items;
            // NO_POSITION means the holder is no longer tied to an item, so the click is dropped.
            val layoutPosition = holder.bindingAdapterPosition
            if (layoutPosition == RecyclerView.NO_POSITION) {
                return@throttleClick Unit
            }
            val item = items[layoutPosition] as ThreadCommon
            // 点击
            item.onClick(holder)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as VideoCardViewHolder
        val position = holder.bindingAdapterPosition
        val item = items[position] as ThreadCommon

        // With a zero or negative size the view keeps its current layout size, and the load gets
        // no placeholder, only the error and fallback covers.
        if (item.coverWidth <= 0 || item.coverHeight <= 0) {
            holder.coverImage.load(item.imageStatic) {
                error(R.drawable.commond_placeholder_cover)
                fallback(R.drawable.commond_placeholder_cover)
            }
        } else {
            // Example: if 165dp converts to 330px and the cover is 720×1280, itemH = 330 * 1280 /
            // 720 = 586 in integer math; multiplying first keeps the fraction from being lost
            // early.
            val itemW = dpToPx(holder.itemView.context.resources, 165).toInt()
            // 宽度固定， 高度自适应
            val itemH = itemW * item.coverHeight / item.coverWidth
            val layoutParams = holder.coverImage.layoutParams
            layoutParams.width = itemW
            layoutParams.height = itemH
            holder.coverImage.layoutParams = layoutParams
            holder.coverImage.load(item.imageStatic) {
                placeholder(R.drawable.commond_placeholder_cover)
                error(R.drawable.commond_placeholder_cover)
                fallback(R.drawable.commond_placeholder_cover)
            }
        }

        holder.titleText.isVisible = !item.title.isBlank()
        holder.titleText.bindText(item.title)
        holder.videoIcon.isVisible = item.isVideo
        holder.markText.isVisible = item.isAd
        // Ads show the mark and hide the user row; other items do the reverse.
        holder.userLayout.isVisible = !item.isAd
        holder.nameText.text = item.nickname
        holder.seeText.text = item.viewText
        // With no avatar the binding stops here; the name and view count are already set.
        val avatarImage = item.avatar ?: return
        holder.avatarImage.load(avatarImage) {
            placeholder(R.drawable.commond_placeholder_cover)
            error(R.drawable.commond_placeholder_cover)
            fallback(R.drawable.commond_placeholder_cover)
        }
    }

    /**
     * 刷新时替换全部数据，否则追加到末尾
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<ThreadCommon>, refresh: Boolean) {
        // size is taken before the clear so an append can report where its rows start; e.g. 8
        // existing plus 8 new notify an insert at 8 with count 8.
        val size = items.size
        if (refresh) {
            items.clear()
        }
        items.addAll(list)
        if (!refresh) {
            notifyItemRangeInserted(size, list.size)
        } else if (size != list.size) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeChanged(0, list.size)
        }
    }

}
