package com.solrenix.film.sb.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adapter.SingleItemAdapter;
import com.app.adapter.LayoutItemType;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.ItemGame;
import com.user.account.ui.ItemBinder;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * A grid of games (item_game rows); setCols sets the column count and setItems the rows.
 */
public class SimpleGameList extends RecyclerView {
    /** Sets a row's item as binding variable itemId; onClick, when given, handles taps on the row. */
    public static final class GameItemBinder implements Function2<Object, Object, Object> {
        private final ItemBinder binder;

        public GameItemBinder(Function2 onClick, int itemId) {
            this.binder = new ItemBinder(onClick, itemId);
        }

        @Override
        public Object invoke(Object holder, Object item) {
            return binder.invoke(holder, item);
        }
    }

    private final SingleItemAdapter listAdapter =
            new SingleItemAdapter(new LayoutItemType(ItemGame.class, R.layout.item_game, new GameItemBinder(null, 4)));

    public SimpleGameList(Context context) {
        this(context, null);
    }

    public SimpleGameList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 1));
        setAdapter(listAdapter);
    }

    public void setCols(int cols) {
        ((GridLayoutManager) getLayoutManager()).setSpanCount(cols);
    }

    public void setItems(List<?> items) {
        listAdapter.items.clear();
        if (items != null) {
            listAdapter.items.addAll(items);
        }
        listAdapter.notifyDataSetChanged();
    }
}
