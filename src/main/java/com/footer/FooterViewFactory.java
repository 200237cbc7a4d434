/*
 * Builds or refreshes the load-more footer view for whatever state LoadMoreAdapter asks about.
 */
package com.footer;

import android.view.View;
import android.widget.FrameLayout;

import com.b.rv.loadmore.DefaultLoadMoreView;
import com.peldero.LoadStateViewFactory;

/**
 * Default footer of LoadMoreAdapter: one DefaultLoadMoreView, reused across binds, showing the
 * load state (0 loading, 2 no more, 3 empty, 4 failed).
 */
public final class FooterViewFactory implements LoadStateViewFactory {

    @Override
    public View createView(FrameLayout parent, View currentView, int state) {
        // A current view of this type is kept and only its status is changed; anything else is
        // replaced by a new view built from parent's context.
        DefaultLoadMoreView view = currentView instanceof DefaultLoadMoreView
                ? (DefaultLoadMoreView) currentView
                : new DefaultLoadMoreView(parent.getContext());
        // state is passed through unchanged, so its numbers must be ones
        // DefaultLoadMoreView.setStatus accepts.
        view.setStatus(state);
        return view;
    }
}
