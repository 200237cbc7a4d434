/*
 * Concrete data binding for a ranking block that sets a title and fills a SimpleVodNoSpaceList
 * from one VodRank. setVariable stores the rank and marks it dirty; executeBindings takes and
 * clears the dirty bits under lock, reads the rank's data list, column count and header title, and
 * pushes them to the list and the title view. The constructor queues a first pass before any rank
 * is set.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.c.data.Header;
import com.c.data.VodListItem;
import com.c.ui.widget.SimpleVodNoSpaceList;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.data.VodRank;

import java.util.List;

public final class VodRankBinding extends ItemVodRankBinding {

    @NonNull
    public final TextView title;
    public long _dirtyFlags = -1L;

    public VodRankBinding(@NonNull View view) {
        // Three slots: 0 is the root LinearLayout, 1 the title text, 2 the rank list handed to the
        // superclass.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private VodRankBinding(View view, Object[] bindings) {
        super(view, (SimpleVodNoSpaceList) bindings[2]);
        this.rankList.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        this.title = textView;
        textView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this._dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (4 == i) {
            this.mRank = (VodRank) obj;
            synchronized (this) {
                this._dirtyFlags |= 1;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this._dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        String titleText;
        List<VodListItem> items;
        int cols;
        long flags;
        synchronized (this) {
            flags = this._dirtyFlags;
            this._dirtyFlags = 0;
        }
        VodRank vodRank = this.mRank;
        List<VodListItem> data = null;
        String noTitle = null;
        int rankCols = 0;
        // With a rank present, items, cols and the header come from it; a null rank leaves items
        // null and cols 0, and a null rank or null header leaves the title null.
        if ((flags & 3) != 0) {
            Header header;
            if (vodRank != null) {
                data = vodRank.getData();
                header = vodRank.getHeader();
                rankCols = vodRank.getCols();
                items = data;
            } else {
                items = data;
                header = null;
            }
            titleText = header != null ? header.getTitle() : noTitle;
            cols = rankCols;
        } else {
            titleText = noTitle;
            items = null;
            cols = 0;
        }
        if ((flags & 3) != 0) {
            // checkNotNullParameter throws NullPointerException when its argument is null, so
            // setItems only ever receives a non-null list; a null rank or null data at this point
            // ends the pass with that exception.
            Intrinsics.checkNotNullParameter(this.rankList, "view");
            this.rankList.setCols(cols);
            Intrinsics.checkNotNullParameter(this.rankList, "view");
            Intrinsics.checkNotNullParameter(items, "value");
            this.rankList.setItems(items);
            com.text.TextBindingAdapter.setText(this.title, titleText);
        }
    }
}
