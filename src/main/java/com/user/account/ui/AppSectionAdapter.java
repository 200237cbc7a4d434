/*
 * Shows a vertical list of sections, where each row has a header title and a nested grid of that
 * section's items. The rows come from the public sections list, and getItemCount follows its size.
 * onCreateViewHolder inflates one row layout into a HeaderViewHolder. onBindViewHolder sets up
 * that row's inner RecyclerView and gives it a new MixedItemAdapter over the section's items,
 * passing on the click listener.
 */
package com.user.account.ui;

public final class AppSectionAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    /**
     * Public and mutable. Each bind hands the listener reached through holder.adapter to a new
     * inner adapter, so rows that are already bound keep the listener they were given.
     */
    public kotlin.jvm.functions.Function1 itemClickListener = new com.common.IndexedCallback(6);
    /**
     * Callers fill this list directly, and the adapter sends no change notifications of its own
     * after they do.
     */
    public final java.util.ArrayList<com.c.data.AppCenter> sections = new java.util.ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.sections.size();
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i) {
        final HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // Looks up the section by the holder's current adapter position rather than by the
        // position argument.
        final com.c.data.AppCenter section = this.sections.get(holder.getBindingAdapterPosition());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(section, "section");
        holder.header.setText(section.getHeader().getTitle());
        androidx.recyclerview.widget.RecyclerView list = holder.list;
        list.setClickable(true);
        // Turns off nested scrolling so the inner grid does not scroll by itself inside the outer
        // list.
        list.setNestedScrollingEnabled(false);
        // With no item animator, swapping in a new inner adapter on every bind does not animate.
        list.setItemAnimator(null);
        android.content.Context context = holder.itemView.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        android.content.res.Resources resources = context.getResources();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // The 15 dp spacing decoration is added only once per holder, so a rebound
        // holder keeps a single decoration.
        if (list.getItemDecorationCount() == 0) {
            list.addItemDecoration(new com.prinolix.select.GridSpacingDecoration((int) com.tips.TipActionHandler.dpToPx(resources, 15)));
        }
        java.lang.Object gridDefaults = androidx.recyclerview.widget.GridLayoutManager.class;
        holder.itemView.getContext();
        android.content.Context context2 = holder.itemView.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // The span count is whatever clampScreenValue returns for the base value 4 in this
        // context.
        list.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(context2, com.common.DeviceUtils.clampScreenValue(context2, 4)));
        // Creating a new adapter on each bind means a recycled row never shows the previous
        // section's items.
        list.setAdapter(new MixedItemAdapter(section.getItems(), holder.adapter.itemClickListener));
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        android.view.View inflate = android.view.LayoutInflater.from(parent.getContext()).inflate(com.solrenix.film.user.R.layout.item_app_section, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNull(inflate);
        return new HeaderViewHolder(this, inflate);
    }
}
