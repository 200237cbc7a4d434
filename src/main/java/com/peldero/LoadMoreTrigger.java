/*
 * Watches scrolling and calls LoadMoreListener when the last visible row comes within a few
 * positions of the end. It listens either to the RecyclerView's own scroll state or to the first
 * NestedScrollView ancestor found by attachToScrollView; both routes end in checkLoadMore. The
 * loading flag is set when the listener is called and blocks repeat calls until the adapter clears
 * it.
 */
package com.peldero;

import android.view.View;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class LoadMoreTrigger extends RecyclerView.OnScrollListener
        implements NestedScrollView.OnScrollChangeListener, View.OnAttachStateChangeListener {

    public boolean loadEnabled;
    public LoadMoreListener listener;
    /**
     * Set true here just before onLoadMore and cleared only from outside this class.
     */
    public boolean loading;
    public NestedScrollView scrollView;
    public RecyclerView recyclerView;

    public final void checkLoadMore(RecyclerView recyclerView) {
        if (loading || !loadEnabled) {
            return;
        }
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int visibleItemCount = recyclerView.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            // 预先加载
            int preLoadPos = 3;
            // Fires once the last visible position passes the total minus 3: with 20 rows,
            // positions 18 and 19 fire. A RecyclerView with no children never fires. Setting
            // loading first stops later scroll events from firing again until it is cleared.
            if (visibleItemCount > 0 && lastVisibleItemPosition > totalItemCount - preLoadPos) {
                loading = true;
                listener.onLoadMore();
            }
        } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            int visibleItemCount = recyclerView.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            // 预先加载
            int preLoadPos = 3;
            if (visibleItemCount > 0 && lastVisibleItemPosition > totalItemCount - preLoadPos) {
                loading = true;
                listener.onLoadMore();
            }
        }
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View lastChildView = v.getChildAt(v.getChildCount() - 1);
        int lastChildBottom = lastChildView.getBottom();
        int deltaBottom = lastChildBottom - (v.getScrollY() + v.getHeight());
        // Fires only when the last child's bottom exactly meets the visible bottom while scrolling
        // down: a bottom of 2000 with scrollY 1200 and height 800 gives 0.
        if (deltaBottom == 0 && scrollY > oldScrollY) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                checkLoadMore(recyclerView);
            }
        }
    }

    public final void attachToScrollView() {
        // Walks up through the parents until a parent that is not a View ends the search; the
        // first NestedScrollView takes this trigger as its scroll-change listener, replacing any
        // other.
        ViewParent scrollView = this.recyclerView == null ? null : this.recyclerView.getParent();
        while (scrollView instanceof View) {
            if (scrollView instanceof NestedScrollView) {
                NestedScrollView nestedScrollView = (NestedScrollView) scrollView;
                nestedScrollView.setOnScrollChangeListener(this);
                this.scrollView = nestedScrollView;
                return;
            }
            scrollView = scrollView.getParent();
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Checks while idle or settling, not while the user is still dragging.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            return;
        }
        checkLoadMore(recyclerView);
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        attachToScrollView();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Releases the scroll view on detach; onViewAttachedToWindow searches the parents again
        // when the view comes back.
        NestedScrollView scrollView = this.scrollView;
        if (scrollView != null) {
            scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
        }
        this.scrollView = null;
    }
}
