/*
 * A plain mutable holder with public fields and no logic; the fields start as null, false and
 * zero.
 */
package com.list;

import androidx.recyclerview.widget.RecyclerView;

/** A list item waiting for work: the list it belongs to, whether it is pinned, its priority and its distance from the visible rows. */
public class ListItemInfo {
    public RecyclerView recyclerView;
    public boolean pinned;
    public int priority;
    public int offset;
}
