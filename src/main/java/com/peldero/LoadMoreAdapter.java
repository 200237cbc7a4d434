/*
 * Adds one footer row after the items of an item-type adapter; the footer shows an int load state
 * through LoadStateItemType. Pages arrive through setItems or its aliases, which notify
 * RecyclerView of the change and then set the state and whether more loads may fire. The
 * LoadMoreTrigger calls the listener near the end of the list and stays blocked until
 * updateLoadState clears its loading flag. While hasFooter is true the footer sits at position
 * items.size(), so every position check compares against that size.
 */
package com.peldero;

import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.adapter.ItemTypeAdapter;
import com.b.rv.itemtype.ItemHolder;
import com.footer.FooterViewFactory;
import kotlin.jvm.functions.Function0;
import com.app.adapter.ItemType;
import com.listener.DefaultLoadMoreListener;
import com.wrapper.CallbackLoadMoreListener;

import java.util.List;

public final class LoadMoreAdapter extends ItemTypeAdapter {

    /**
     * The one LoadState object returned as the footer's item; only its state field changes.
     */
    public final LoadState loadState;
    public final LoadStateItemType footerType;
    public final LoadMoreTrigger trigger;
    public String footerText;
    /**
     * When true, getItemCount reports one row more than items holds.
     */
    public boolean hasFooter;

    public LoadMoreAdapter(ItemType... itemTypes) {
        super(itemTypes);
        LoadState state = new LoadState();
        // Starts at 3, the same state setItems sets for an empty list.
        state.state = 3;
        loadState = state;
        FooterViewFactory factory = new FooterViewFactory();
        LoadStateItemType itemType = new LoadStateItemType();
        itemType.viewFactory = factory;
        footerType = itemType;
        LoadMoreTrigger loadMoreTrigger = new LoadMoreTrigger();
        loadMoreTrigger.listener = new DefaultLoadMoreListener(28);
        trigger = loadMoreTrigger;
        footerText = "";
        hasFooter = true;
    }

    /**
     * Clears loading on every call, so the trigger can fire again. The footer is rebound only when
     * it is shown and the state really changes; its position is then getItemCount() - 1.
     */
    public final void updateLoadState(int state, boolean enable) {
        if (hasFooter && loadState.state != state) {
            notifyItemChanged(getItemCount() - 1);
        }
        loadState.state = state;
        trigger.loadEnabled = enable;
        trigger.loading = false;
    }

    /** The server's token for the next page, kept in footerText; empty for the first one. */
    public final String getNextToken() {
        return footerText;
    }

    public final void setNextToken(String token) {
        footerText = token;
    }

    /**
     * setCursor, setNextCursor, setNextToken and setFooterText all write the same footerText
     * field.
     */
    public final void setCursor(String cursor) {
        footerText = cursor;
    }

    public final void setNextCursor(String cursor) {
        footerText = cursor;
    }

    /** Shows or hides the footer with its load and empty states. */
    public final void setEmptyViewEnabled(boolean enabled) {
        setHasFooter(enabled);
    }

    public final void setLoaded(boolean loaded) {
        setHasFooter(loaded);
    }

    public final void setState(int state, boolean enable) {
        updateLoadState(state, enable);
    }

    /**
     * Unlike updateLoadState, this leaves loading and the footer as they are, so a load in
     * progress still blocks the trigger.
     */
    public final void setLoadMoreEnabled(boolean enabled) {
        trigger.loadEnabled = enabled;
    }

    public final void submitItems(List list, boolean hasMore, boolean isFirstPage) {
        setItems(list, hasMore, isFirstPage);
    }

    /** A page of rows, as setItems. */
    public final void submit(List list, boolean hasMore, boolean isFirstPage) {
        setItems(list, hasMore, isFirstPage);
    }

    /** A page of rows, as setItems. */
    public final void addPage(List list, boolean hasMore, boolean isFirstPage) {
        setItems(list, hasMore, isFirstPage);
    }

    /**
     * Replaces the default listener, so the callback runs each time the trigger fires.
     */
    public final void setOnLoadMoreListener(Function0 callback) {
        CallbackLoadMoreListener listener = new CallbackLoadMoreListener(callback, 19);
        trigger.listener = listener;
    }

    public final void setHasFooter(boolean hasFooter) {
        if (this.hasFooter == hasFooter) {
            return;
        }
        // The flag changes before the count is read. With 5 items, showing gives a count of 6 and
        // inserts at 5; hiding gives a count of 5 and removes at 5, the old footer position.
        this.hasFooter = hasFooter;
        if (hasFooter) {
            notifyItemInserted(getItemCount() - 1);
        } else {
            notifyItemRemoved(getItemCount());
        }
    }

    /**
     * Sets state 4 and turns loading off until a later setItems or updateLoadState turns it on
     * again.
     */
    public final void showError() {
        updateLoadState(4, false);
    }

    public final void loadMoreFailed() {
        showError();
    }

    public final void setFooterText(String text) {
        footerText = text;
    }

    @Override
    public final int getItemCount() {
        return items.size() + (hasFooter ? 1 : 0);
    }

    @Override
    public final long getItemId(int position) {
        if (items.size() == position) {
            return -1L;
        }
        return super.getItemId(position);
    }

    // The footer always sits right after the last item and uses view type -2
    @Override
    public final int getItemViewType(int position) {
        if (items.size() == position) {
            return -2;
        }
        return super.getItemViewType(position);
    }

    @Override
    public final void bindItem(ItemHolder holder, int position) {
        // Footer holders bind the shared LoadState; all other holders go to the base adapter.
        if (holder.getItemViewType() == -2) {
            footerType.bind(holder, (LoadState) getItem(position));
            return;
        }
        super.bindItem(holder, position);
    }

    public final void setItems(List list, boolean hasMore, boolean isFirstPage) {
        // Taken before changing items; counts only the items, not the footer.
        int preCount = items.size();

        if (isFirstPage) {
            items.clear();
        }
        items.addAll(list);

        // An appended page is a range insert at the old end: 20 items plus 10 gives an insert of
        // 10 rows at 20. A first page of the same size as before (10 replacing 10) changes rows 0
        // to 9; any other first page uses notifyDataSetChanged.
        if (!isFirstPage) {
            notifyItemRangeInserted(preCount, list.size());
        } else if (preCount == list.size()) {
            notifyItemRangeChanged(0, list.size());
        } else {
            notifyDataSetChanged();
        }

        // The state is set after notifying: an empty list gets 3, more pages get 0 with loading
        // on, and the last page gets 2 with loading off.
        if (items.isEmpty()) {
            updateLoadState(3, false);
            return;
        }
        if (hasMore) {
            updateLoadState(0, true);
            return;
        }
        updateLoadState(2, false);
    }

    @Override
    public final Object getItem(int position) {
        // The footer position yields loadState, which LoadStateItemType matches.
        if (items.size() == position) {
            return loadState;
        }
        return items.get(position);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView rv) {
        super.onAttachedToRecyclerView(rv);
        RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
        // A grid needs a span lookup so the footer fills its row; staggered grids are handled for
        // each holder in onViewAttachedToWindow.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new FooterSpanSizeLookup(this, (GridLayoutManager) layoutManager));
        }
        LoadMoreTrigger trigger = this.trigger;
        trigger.recyclerView = rv;
        rv.addOnAttachStateChangeListener(trigger);
        // With nested scrolling on, the RecyclerView's own scroll events drive loading; otherwise
        // the trigger listens to the enclosing NestedScrollView.
        if (rv.isNestedScrollingEnabled()) {
            rv.addOnScrollListener(trigger);
            return;
        }
        trigger.attachToScrollView();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemHolder) holder, position);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView rv) {
        super.onDetachedFromRecyclerView(rv);
        LoadMoreTrigger trigger = this.trigger;
        // Both listeners were registered on trigger.recyclerView, so both are removed from it
        // before the reference is cleared.
        RecyclerView recyclerView = trigger.recyclerView;
        if (recyclerView != null) {
            recyclerView.removeOnAttachStateChangeListener(trigger);
        }
        RecyclerView scrollingRecyclerView = trigger.recyclerView;
        if (scrollingRecyclerView != null) {
            scrollingRecyclerView.removeOnScrollListener(trigger);
        }
        trigger.recyclerView = null;
        NestedScrollView scrollView = trigger.scrollView;
        if (scrollView != null) {
            scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
        }
        trigger.scrollView = null;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        ItemHolder itemHolder = (ItemHolder) holder;
        super.onViewAttachedToWindow(itemHolder);
        // Staggered grids have no span lookup, so the footer's full span is set on its layout
        // params each time it attaches.
        ViewGroup.LayoutParams lp = itemHolder.itemView.getLayoutParams();
        // 填充满一行
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams && itemHolder.getItemViewType() == -2) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type -2 gets a FrameLayout holder from footerType.
        if (viewType == -2) {
            return footerType.createHolder(parent);
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
