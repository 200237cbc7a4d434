/*
 * Holds one section header row of a RecyclerView. It looks up the nested list and the header text
 * view once at construction and keeps the owning adapter beside them.
 */
package com.user.account.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.user.R;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerView list;
    public final TextView header;
    public final AppSectionAdapter adapter;
    public HeaderViewHolder(AppSectionAdapter appSectionAdapter, View view) {
        super(view);
        this.adapter = appSectionAdapter;
        View findViewById = view.findViewById(R.id.list);
        // Fails at once with a null-check error if the row lacks the list or header id, instead of
        // storing a null field.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.list = (RecyclerView) findViewById;
        View findViewById2 = view.findViewById(R.id.txt_header);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.header = (TextView) findViewById2;
    }
}
