/*
 * Plain holder that lets SkeletonAdapter hand a SkeletonLayout to RecyclerView.
 */
package com.belrolin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SkeletonViewHolder extends RecyclerView.ViewHolder {
    public SkeletonViewHolder(View view) {
        super(view);
    }
}
