/*
 * Handles topic page loads for VodTopicActivity: mode 0 gets the XuSimpleResult, and any other
 * mode gets the Throwable. A refresh updates the full-screen stateView and resets or increments
 * LoadStats.failureCount, as on the timeline screen. On a successful refresh with a topic style
 * above 1, the list's layout manager and LoadMoreAdapter are rebuilt for that style before items
 * are set. Each success then stores the topic title in pendingTopicId for OffsetChangeListener and
 * sets the items with a has-more flag from the next token. On a refresh it also updates the topic
 * header.
 */
package com.velvinia.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.c.data.XuSimpleResult;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;
import com.solrenix.film.video.data.VodTopicList;
import com.solrenix.film.video.ui.discover.VodTopicActivity;

import java.util.Objects;

public final class TopicListCallback implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final boolean refresh;
    public final VodTopicActivity activity;

    public TopicListCallback(boolean refresh, VodTopicActivity activity, int mode) {
        this.mode = mode;
        this.refresh = refresh;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        VodTopicActivity activity = this.activity;
        boolean refresh = this.refresh;
        // This is the fallback for the has-more flag; setItems gets true only when next is
        // non-empty.
        boolean hasMore = false;
        switch (mode) {
            case 0:
                {
                    XuSimpleResult result = (XuSimpleResult) arg;
                    kotlin.reflect.KProperty[] properties = VodTopicActivity.properties;
                    if (refresh) {
                        com.alvanex.Logger2.logCount(com.debug.LoadStats.failureCount, "xxx ");
                        com.debug.LoadStats.failureCount = 0;
                        if (result.isSuccess()) {
                            ((com.userconfig.LoadingView) activity.stateView.getValue()).showContent();
                        } else {
                            ((com.userconfig.LoadingView) activity.stateView.getValue()).showError();
                            // A non-success refresh result passes VodTopicCallback mode 2 to
                            // onLoadFailed; a thrown error passes mode 1.
                            activity.onLoadFailed(new VodTopicCallback(activity, 2));
                        }
                    }
                    if (result.isSuccess()) {
                        // on the first page the topic style picks the list layout
                        if (refresh && ((VodTopicList) result.getData()).getStyle() > 1) {
                            // Style 2 gives a two-column grid with item_vod_topic_list2 and style
                            // 3 a three-column grid with item_vod_topic_list3. Any other style
                            // above 1, such as 4, gives a vertical list with item_vod_topic_list.
                            // Style 0 or 1 keeps the existing adapter.
                            int style = ((VodTopicList) result.getData()).getStyle();
                            if (style != 2) {
                                if (style != 3) {
                                    // Orientation 1 is LinearLayoutManager.VERTICAL, and false
                                    // means items are not laid out in reverse.
                                    activity.getBinding().list.setLayoutManager(new LinearLayoutManager(activity, 1, false));
                                    Class<VodCommon> itemClass = VodCommon.class;
                                    int layoutId = R.layout.item_vod_topic_list;
                                    SelectItemBinder binder = new SelectItemBinder(null, 4);
                                    com.app.adapter.ItemType[] itemTypes = {new com.app.adapter.LayoutItemType(itemClass, layoutId, binder)};
                                    // This replaces the adapter held in activity.adapter, so the
                                    // footer factory, RecyclerView attachment and load-more
                                    // listener are all set again below.
                                    activity.adapter = new com.peldero.LoadMoreAdapter(itemTypes);
                                } else {
                                    activity.getBinding().list
                                            .setLayoutManager(new GridLayoutManager(activity, 3));
                                    Class<VodCommon> itemClass = VodCommon.class;
                                    int layoutId = R.layout.item_vod_topic_list3;
                                    SelectItemBinder binder = new SelectItemBinder(null, 4);
                                    com.app.adapter.ItemType[] itemTypes = {new com.app.adapter.LayoutItemType(itemClass, layoutId, binder)};
                                    activity.adapter = new com.peldero.LoadMoreAdapter(itemTypes);
                                }
                            } else {
                                activity.getBinding().list.setLayoutManager(new GridLayoutManager(activity, 2));
                                Class<VodCommon> itemClass = VodCommon.class;
                                int layoutId = R.layout.item_vod_topic_list2;
                                SelectItemBinder binder = new SelectItemBinder(null, 4);
                                com.app.adapter.ItemType[] itemTypes = {new com.app.adapter.LayoutItemType(itemClass, layoutId, binder)};
                                activity.adapter = new com.peldero.LoadMoreAdapter(itemTypes);
                            }
                            com.peldero.LoadMoreAdapter adapter = activity.adapter;
                            // The new adapter's footer type gets this LoadMoreStateProvider as its
                            // view factory, set before the adapter is attached.
                            com.alsaren.LoadMoreStateProvider footer = new com.alsaren.LoadMoreStateProvider(0, 15);
                            com.peldero.LoadStateItemType config = adapter.footerType;
                            config.viewFactory = footer;
                            // The list keeps showing the old adapter until this call attaches the
                            // rebuilt one.
                            activity.getBinding().list.setAdapter(activity.adapter);
                            // The footer starts off and is switched on by the hasFooter check that
                            // follows, still within this success path.
                            activity.adapter.setHasFooter(false);
                            // VodTopicAction mode 0 becomes the load-more hook of the rebuilt
                            // adapter.
                            activity.adapter.setOnLoadMoreListener(new VodTopicAction(activity, 0));
                        }
                        com.peldero.LoadMoreAdapter adapter = activity.adapter;
                        // setHasFooter is called only when the footer is off, so later pages leave
                        // it alone.
                        if (!adapter.hasFooter) {
                            adapter.setHasFooter(true);
                        }
                        // The header binding is replaced only on a refresh and only when the topic
                        // differs by equals, which skips rebinding the same topic.
                        if (refresh && !Objects.equals(activity.getBinding().mTopicHeader, ((VodTopicList) result.getData()).getTopic())) {
                            activity.getBinding().setTopicHeader(((VodTopicList) result.getData()).getTopic());
                        }
                        // This updates on every successful page and is what OffsetChangeListener
                        // mode 1 shows as the collapsed toolbar title.
                        activity.pendingTopicId = ((VodTopicList) result.getData()).getTopic().getTitle();
                        activity.adapter.setFooterText(((VodTopicList) result.getData()).getNext());
                        // As on the timeline screen, a non-empty next means more pages and next ""
                        // stops paging; refresh is passed through as the third argument.
                        activity.adapter.setItems(((VodTopicList) result.getData()).getItems(),
                                ((VodTopicList) result.getData()).getNext().length() > 0 ? true : hasMore, refresh);
                    }
                    return unit;
                }
            default:
                {
                    Throwable error = (Throwable) arg;
                    kotlin.reflect.KProperty[] properties = VodTopicActivity.properties;
                    com.alvanex.Logger2.logCaught(error, "it", "catch vod ", error);
                    if (refresh) {
                        com.alvanex.Logger2.logCount(com.debug.LoadStats.failureCount, "xxx ");
                        com.debug.LoadStats.failureCount++;
                        ((com.userconfig.LoadingView) activity.stateView.getValue()).showError();
                        activity.onLoadFailed(new VodTopicCallback(activity, 1));
                    } else {
                        // A failure on a later page shows the error inside the adapter and passes
                        // no callback to onLoadFailed.
                        activity.adapter.showError();
                        activity.onLoadFailed(null);
                    }
                    return unit;
                }
        }
    }
}
