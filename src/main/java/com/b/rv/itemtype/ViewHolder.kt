/*
 * Holder that exposes its item view with its concrete view type.
 */
package com.b.rv.itemtype

import android.view.View

class ViewHolder<V : View>(val view: V) : ItemHolder(view)
