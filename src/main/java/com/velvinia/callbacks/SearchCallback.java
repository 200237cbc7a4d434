/*
 * Dispatches VodSearchActivity events on mode, and arg must match the type its mode casts to.
 * Click modes get a View and open a clear-history confirmation, submit or re-run the search,
 * scroll results to the top, open feedback for the keyword, or clear the box or finish the screen.
 * Result modes 5, 8 and 11 fill the hot-word, suggestion and rank LiveData, but only on success.
 * Error modes 6, 9 and 12 call onLoadFailed(null), and modes 7 and 10 re-run the search for a
 * LineItem. Each invoke returns Unit.
 */
package com.velvinia.callbacks;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.c.data.Header;
import com.c.data.LineItem;
import com.c.data.XuSimpleResult;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.SearchItem;
import com.solrenix.film.video.data.VodHotKey;
import com.solrenix.film.video.data.VodHotWords;
import com.solrenix.film.video.data.VodRank;
import com.solrenix.film.video.ui.discover.VodSearchActivity;

import java.util.ArrayList;
import java.util.List;

public final class SearchCallback implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final VodSearchActivity activity;

    public SearchCallback(VodSearchActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        // This holds View.GONE, used as the hidden state of the refresh button in mode 5.
        int gone = View.GONE;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        VodSearchActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    View view = (View) arg;
                    kotlin.reflect.KProperty[] properties = VodSearchActivity.properties;
                    String message = activity.getString(R.string.common_toast_clear_search);
                    // This branch only builds and shows the dialog. The positive button carries
                    // DialogClickHandler with the activity and 0, and the negative one carries
                    // DialogActionListener with 0.
                    com.dialog.ConfirmDialogBuilder builder = com.dialogs.DialogFactory.createConfirm(activity, message);
                    builder.setPositiveButton("\u786e\u5b9a", new DialogClickHandler(activity, 0));
                    builder.setNegativeButton("\u53d6\u6d88", new DialogActionListener(0));
                    builder.show();
                    return unit;
                }
            case 1:
                {
                    View view = (View) arg;
                    kotlin.reflect.KProperty[] properties = VodSearchActivity.properties;
                    // Mode 1 hands off to submitSearch, which reads the search box itself.
                    activity.submitSearch();
                    return unit;
                }
            case 2:
                {
                    View view = (View) arg;
                    kotlin.reflect.KProperty[] properties = VodSearchActivity.properties;
                    // The list jumps to its first row, and then the clicked view hides itself
                    // until something shows it again.
                    activity.getSearchBinding().resultList.scrollToPosition(0);
                    view.setVisibility(View.GONE);
                    return unit;
                }
            case 3:
                {
                    View view = (View) arg;
                    kotlin.reflect.KProperty[] properties = VodSearchActivity.properties;
                    // Modes 3, 7 and 10 all call search(true, true); mode 3 comes from a click,
                    // while 7 and 10 receive a LineItem that is not read here.
                    activity.search(true, true);
                    return unit;
                }
            case 4:
                {
                    View view = (View) arg;
                    kotlin.reflect.KProperty[] properties = VodSearchActivity.properties;
                    // The keyword is URI-encoded before being appended, so spaces or ampersands
                    // cannot break the query; a keyword "a b" becomes searchKey=a%20b.
                    String link = com.text.Strings.concat("feedback?searchKey=", Uri.encode(activity.getKeyword()));
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse(link);
                    // The parsed Uri goes to the router with an empty Bundle and null as the
                    // fourth argument.
                    com.app.router.Router.navigate(activity, uri, bundle, null, com.alvanex.Logger2.checkParsed(uri, "parse(...)"));
                    return unit;
                }
            case 5:
                {
                    XuSimpleResult result = (XuSimpleResult) arg;
                    kotlin.reflect.KProperty[] properties = VodSearchActivity.properties;
                    if (result.isSuccess()) {
                        // The hot-words section shows only when the returned keyword list is
                        // non-empty. An empty list hides it and leaves hotWords holding its
                        // previous value.
                        activity.getSearchBinding().setShowHot(!((VodHotWords) result.getData()).getKeywords().isEmpty());
                        if (!((VodHotWords) result.getData()).getKeywords().isEmpty()) {
                            List<VodHotKey> keywords = ((VodHotWords) result.getData()).getKeywords();
                            com.livedata.LiveDataExt.update(activity.hotWords, keywords);
                        }
                        View btnChangeHot = activity.getSearchBinding().btnChangeHot;
                        // The refresh button's visibility follows the server flag.
                        btnChangeHot.setVisibility(((VodHotWords) result.getData()).getShowRefresh() ? View.VISIBLE : gone);
                    }
                    return unit;
                }
            case 6:
                {
                    Throwable error = (Throwable) arg;
                    kotlin.reflect.KProperty[] properties = VodSearchActivity.properties;
                    // A failed hot-word load passes null to onLoadFailed, so no follow-up callback
                    // is given; modes 9 and 12 do the same.
                    activity.onLoadFailed(null);
                    return unit;
                }
            case 7:
                {
                    LineItem item = (LineItem) arg;
                    kotlin.reflect.KProperty[] properties = VodSearchActivity.properties;
                    activity.search(true, true);
                    return unit;
                }
            case 8:
                {
                    XuSimpleResult result = (XuSimpleResult) arg;
                    kotlin.reflect.KProperty[] properties = VodSearchActivity.properties;
                    if (result.isSuccess()) {
                        // On success, the raw list from the result replaces suggestWords; a failed
                        // result leaves the previous suggestions in place.
                        com.livedata.LiveDataExt.update(activity.suggestWords, (List) result.getData());
                    }
                    return unit;
                }
            case 9:
                {
                    Throwable error = (Throwable) arg;
                    kotlin.reflect.KProperty[] properties = VodSearchActivity.properties;
                    activity.onLoadFailed(null);
                    return unit;
                }
            case 10:
                {
                    LineItem item = (LineItem) arg;
                    kotlin.reflect.KProperty[] properties = VodSearchActivity.properties;
                    activity.search(true, true);
                    return unit;
                }
            case 11:
                {
                    XuSimpleResult result = (XuSimpleResult) arg;
                    kotlin.reflect.KProperty[] properties = VodSearchActivity.properties;
                    if (result.isSuccess()) {
                        // The rank LiveData is taken from rankList and then updated through
                        // LiveDataExt with the rebuilt list.
                        com.XPR.gzN rankData = (com.XPR.gzN) activity.rankList.getValue();
                        Iterable data = (Iterable) result.getData();
                        ArrayList list = new ArrayList<>(com.collections.CollectionUtils.sizeOrDefault(data, 10));
                        // each search group becomes a rank section with a title-only header
                        for (SearchItem item : (Iterable<SearchItem>) data) {
                            // Each VodRank gets 1 as its first argument, a Header carrying only
                            // the group's title, and the group's items unchanged, so n groups
                            // yield n sections in the same order.
                            list.add(new VodRank(1,
                                    new Header(item.getTitle(), null, null, null, null, null, null, null, null, null,
                                    null, 0, null, null), item.getItems()));
                        }
                        com.livedata.LiveDataExt.update(rankData, list);
                    }
                    return unit;
                }
            case 12:
                {
                    Throwable error = (Throwable) arg;
                    kotlin.reflect.KProperty[] properties = VodSearchActivity.properties;
                    activity.onLoadFailed(null);
                    return unit;
                }
            default:
                {
                    View view = (View) arg;
                    kotlin.reflect.KProperty[] properties = VodSearchActivity.properties;
                    CharSequence text = activity.getSearchBinding().etSearch.getText();
                    // With an empty search box the activity finishes; otherwise the text is
                    // cleared, so a second press then closes the screen.
                    if (text.length() == 0) {
                        activity.finish();
                    } else {
                        activity.getSearchBinding().etSearch.getText().clear();
                    }
                    return unit;
                }
        }
    }
}
