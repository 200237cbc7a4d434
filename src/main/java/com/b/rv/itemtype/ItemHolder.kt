/*
 * Open base holder that gives list item holders one shared type.
 */
package com.b.rv.itemtype

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
