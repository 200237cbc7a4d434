/*
 * Drives the favourite cinema list of a FavorCinemaFragment. Each instance is bound to one case
 * index, and invoke casts its argument to the type that case expects, so an instance must only be
 * registered where that type is delivered. The cases cover edit mode and the delete button label,
 * loading the favourites and handling their errors, rebuilding the list, and deleting the selected
 * cinemas. Some cases create further instances as follow-up callbacks: case 11 wires cases 4 and 5
 * to the delete request, and case 2 passes case 3 as the retry. A static counter on
 * CdnRetryInterceptor is reset by case 1 and incremented by case 2.
 */
package com.cinema.favor;

import android.view.View;
import android.widget.TextView;

import com.lanlarix.UserSession;
import com.app.adapter.ViewBindingAdapter;
import com.dialogs.DialogFactory;
import com.quanerio.CinemaApi;
import com.valdatia.ViewBindings;
import com.c.data.LineItem;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.c.data.XuSimpleResult;
import kotlin.collections.CollectionsKt;
import com.debug.DebugChecks;
import com.dialog.ConfirmDialogBuilder;
import kotlin.jvm.functions.Function1;
import com.ib2.ApiCall;
import com.ib2.ServiceLocator;
import kotlin.jvm.internal.Intrinsics;
import com.adapter.ItemListAdapter;
import kotlin.Unit;
import com.loading.ErrorUtils;
import com.alvanex.Logger2;
import com.interceptor.CdnRetryInterceptor;
import com.request.RequestLauncher;
import com.net.ping.AppUtils;
import com.solrenix.film.video.R;
import com.selection.SelectionSet;
import com.tips.TipActionHandler;
import com.prinolix.select.SelectViewModel;
import com.prinolix.select.ShelfEditMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Callbacks of the favourite cinema list; the case index selects which one runs.
 */
public final class CinemaShelfCallback implements Function1 {
    public final int caseIndex;
    public final FavorCinemaFragment fragment;

    public CinemaShelfCallback(FavorCinemaFragment favorCinemaFragment, int i) {
        this.caseIndex = i;
        this.fragment = favorCinemaFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        FavorCinemaFragment favorCinemaFragment = this.fragment;
        switch (this.caseIndex) {
            // Case 0 reacts to the edit flag. Leaving edit mode unchecks select-all, and the edit
            // bar shows only while editing (0 is VISIBLE, 8 is GONE). While editing, the delete
            // label carries the selected count: 2 selected gives the counted format with 2, while
            // 0 gives the plain delete label.
            case 0:
                boolean editing = ((Boolean) obj).booleanValue();
                if (!editing) {
                    favorCinemaFragment.getBinding().selectAllCheck.setChecked(false);
                }
                favorCinemaFragment.getBinding().editBar.setVisibility(editing ? 0 : 8);
                if (editing) {
                    favorCinemaFragment.getBinding().deleteButton.setText(favorCinemaFragment.getCinemaViewModel().selectedCount > 0 ? String.format(AppUtils.getStringRes(R.string.video_delete_select_count), Arrays.copyOf(new Object[]{Integer.valueOf(favorCinemaFragment.getCinemaViewModel().selectedCount)}, 1)) : AppUtils.getStringRes(R.string.video_delete_select));
                }
                return unit;
            case 1:
                XuSimpleResult xuSimpleResult = (XuSimpleResult) obj;
                Intrinsics.checkNotNullParameter(xuSimpleResult, "it");
                // Any response, successful or not, resets the shared counter to 0. Only a thrown
                // error in case 2 increments it.
                CdnRetryInterceptor.logicFailuresDefault = 0;
                if (xuSimpleResult.isSuccess()) {
                    favorCinemaFragment.getAdController().showContent();
                    FavorViewModel value = (FavorViewModel) favorCinemaFragment.favorViewModel.getValue();
                    List data = (List) xuSimpleResult.getData();
                    Intrinsics.checkNotNullParameter(data, "data");
                    // The loaded list is not applied to the views here. It is emitted on the
                    // favourites view model's refresh state.
                    value.refreshState.emit(data);
                } else {
                    favorCinemaFragment.getAdController().showError();
                    // A failed response shows the load error with no retry action. Case 2, by
                    // contrast, passes a case 3 instance.
                    favorCinemaFragment.showLoadError(null);
                }
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                CdnRetryInterceptor.logicFailuresDefault++;
                favorCinemaFragment.getAdController().showError();
                // The retry passed here is a case 3 instance, so using it reloads the favourites.
                favorCinemaFragment.showLoadError(new CinemaShelfCallback(favorCinemaFragment, 3));
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((LineItem) obj, "it");
                favorCinemaFragment.loadFavors();
                return unit;
            // Case 4 handles the delete response. On success the selection is cleared before the
            // reload, so the deleted ids no longer count as selected. A tip action in the response
            // is handled whether or not the delete succeeded.
            case 4:
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
                if (xuSimpleNullResult.isSuccess()) {
                    favorCinemaFragment.getSelectionManager().clearSelection();
                    favorCinemaFragment.loadFavors();
                }
                TipAction action = xuSimpleNullResult.getAction();
                if (action != null) {
                    TipActionHandler.handle(favorCinemaFragment, action);
                }
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                favorCinemaFragment.showLoadError(null);
                return unit;
            case 6:
                // Case 6 ignores the value it is passed. It only refreshes the delete label from
                // the view model's selectedCount, and only while editing, using the same format as
                // case 0.
                Intrinsics.checkNotNullParameter((ShelfEditMode) obj, "it");
                if (favorCinemaFragment.getCinemaViewModel().editMode) {
                    favorCinemaFragment.getBinding().deleteButton.setText(favorCinemaFragment.getCinemaViewModel().selectedCount > 0 ? String.format(AppUtils.getStringRes(R.string.video_delete_select_count), Arrays.copyOf(new Object[]{Integer.valueOf(favorCinemaFragment.getCinemaViewModel().selectedCount)}, 1)) : AppUtils.getStringRes(R.string.video_delete_select));
                }
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                // Case 7 reloads only once the fragment's loaded flag is set. An add-favourite
                // event that arrives earlier is just logged.
                DebugChecks.log("cinema addFavor | ", favorCinemaFragment.loaded);
                if (favorCinemaFragment.loaded) {
                    favorCinemaFragment.loadFavors();
                }
                return unit;
            case 8:
                // Case 8 reloads whatever its argument is.
                favorCinemaFragment.loadFavors();
                return unit;
            case 9:
                // Case 9 rebuilds the screen from a new list. Its size sets the view model's total
                // count and the stats text, and the stats text is hidden when the size is 0.
                List list = (List) obj;
                int size = list.size();
                favorCinemaFragment.getCinemaViewModel().setTotalCount(size);
                TextView textView = favorCinemaFragment.getBinding().statsText;
                Logger2.setFormattedText(new Object[]{Integer.valueOf(size)}, 1, AppUtils.getStringRes(R.string.video_favor_cinema_stats), textView);
                textView.setVisibility(size > 0 ? 0 : 8);
                // Both adapters' item lists are cleared only when the new list has entries. For an
                // empty list they keep their old items, and only the fragment's items list is
                // emptied.
                if (!list.isEmpty()) {
                    ItemListAdapter cinemaAdapter = favorCinemaFragment.cinemaAdapter;
                    cinemaAdapter.items.clear();
                    ItemListAdapter selectableAdapter = favorCinemaFragment.selectableAdapter;
                    selectableAdapter.items.clear();
                }
                Logger2.logSize(list.size(), "newList ");
                // The fragment's items list is the one list both adapters are fed from, so it is
                // refilled in place rather than replaced. Case 10 resubmits this same list
                // whenever edit mode flips.
                ArrayList arrayList = favorCinemaFragment.items;
                arrayList.clear();
                arrayList.addAll(list);
                boolean editMode = favorCinemaFragment.getCinemaViewModel().editMode;
                ItemListAdapter cinemaAdapter = favorCinemaFragment.cinemaAdapter;
                ItemListAdapter selectableAdapter = favorCinemaFragment.selectableAdapter;
                // Only the adapter that matches the current edit mode gets the list: the
                // selectable one while editing, the plain one otherwise.
                if (editMode) {
                    ViewBindings.submitList(selectableAdapter, arrayList);
                } else {
                    ViewBindings.submitList(cinemaAdapter, arrayList);
                }
                favorCinemaFragment.getBinding().loadMoreList.finishLoading();
                SelectViewModel cinemaViewModel = favorCinemaFragment.getCinemaViewModel();
                // Sharing is allowed only when the list has entries. A list of 4, for example,
                // makes shareable true and shows the recycler view, while an empty list hides the
                // recycler view and shows the empty layout.
                cinemaViewModel.shareable = true ^ list.isEmpty();
                cinemaViewModel.loadingLiveData.setValue("");
                favorCinemaFragment.getBinding().recyclerView.setVisibility(list.isEmpty() ^ true ? 0 : 8);
                boolean empty = list.isEmpty();
                favorCinemaFragment.getBinding().emptyLayout.setVisibility(empty ? 0 : 8);
                // In the empty state, the login button is shown only to users without a bound
                // login, and it routes to the login page. The tip text also differs between users
                // with and without a bound login.
                if (empty) {
                    View loginButton = favorCinemaFragment.getBinding().loginButton;
                    loginButton.setVisibility(UserSession.isBindLogin() ? 8 : 0);
                    ViewBindingAdapter.bindRoute(loginButton, "user/login");
                    favorCinemaFragment.getBinding().emptyTipText.setText(UserSession.isBindLogin() ? AppUtils.getStringRes(R.string.video_tip_no_record_cinema) : AppUtils.getStringRes(R.string.video_tip_login_record_shelf));
                }
                return unit;
            case 10:
                // Case 10 switches the list between edit and normal mode. The recycler view gets
                // the selectable adapter while editing and the plain adapter otherwise, and the
                // adapter going out of use has its items cleared. Whichever adapter comes in gets
                // the fragment's items list.
                if (((Boolean) obj).booleanValue()) {
                    favorCinemaFragment.cinemaAdapter.items.clear();
                    favorCinemaFragment.getBinding().recyclerView.setAdapter(favorCinemaFragment.selectableAdapter);
                    ViewBindings.submitList(favorCinemaFragment.selectableAdapter, favorCinemaFragment.items);
                } else {
                    favorCinemaFragment.selectableAdapter.items.clear();
                    favorCinemaFragment.getBinding().recyclerView.setAdapter(favorCinemaFragment.cinemaAdapter);
                    ViewBindings.submitList(favorCinemaFragment.cinemaAdapter, favorCinemaFragment.items);
                }
                // Load more is disabled while editing, and leaving edit mode clears the selection.
                favorCinemaFragment.getBinding().loadMoreList.loadMoreEnabled = !((Boolean) obj).booleanValue();
                if (!((Boolean) obj).booleanValue()) {
                    favorCinemaFragment.getSelectionManager().clearSelection();
                }
                return unit;
            case 11:
                String command = (String) obj;
                Intrinsics.checkNotNullParameter(command, "it");
                favorCinemaFragment.getCinemaViewModel();
                // Case 11 acts only on the cinemaDelete command. Any other string does nothing.
                if (command.equals("cinemaDelete")) {
                    if (favorCinemaFragment.getCinemaViewModel().editMode && favorCinemaFragment.getSelectionManager().hasSelection()) {
                        SelectionSet selection = favorCinemaFragment.getSelectionManager().selectionSet;
                        Intrinsics.checkNotNullExpressionValue(selection, "getSelection(...)");
                        // The selected ids are joined with commas, and a limit of -1 means nothing
                        // is cut short. A selection of 12 and 34, for example, gives 12,34.
                        String ids = CollectionsKt.joinToString(CollectionsKt.toList(selection), ",", "", "", -1, "...", null);
                        CinemaApi cinemaApi = (CinemaApi) ServiceLocator.getService(CinemaApi.class);
                        // The delete response goes to case 4 and a thrown error goes to case 5.
                        // The request runs behind a loading indicator shown on the activity.
                        ApiCall apiCall = RequestLauncher.launch(cinemaApi.deleteFavors(ids), favorCinemaFragment, new CinemaShelfCallback(favorCinemaFragment, 4));
                        apiCall.onError = new CinemaShelfCallback(favorCinemaFragment, 5);
                        ErrorUtils.runWithLoading(apiCall, favorCinemaFragment.requireActivity(), favorCinemaFragment.getString(R.string.common_loading));
                    }
                    // A cinemaDelete command always ends edit mode, even when nothing was selected
                    // and no request was sent.
                    favorCinemaFragment.getCinemaViewModel().setEditMode(false);
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Any other case handles a view click. If the selection state is anything other
                // than None, it asks for confirmation, with confirm and cancel going to
                // SelectionDialogClickListener cases 0 and 1. Otherwise it just leaves edit mode.
                if (favorCinemaFragment.getCinemaViewModel().selectionState != ShelfEditMode.None) {
                    String message = favorCinemaFragment.getString(R.string.video_dialog_delete_cinema_msg);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    ConfirmDialogBuilder dialogBuilder = DialogFactory.confirm(favorCinemaFragment.rrc(), message);
                    dialogBuilder.positiveButton("确定", new SelectionDialogClickListener(favorCinemaFragment, 0));
                    dialogBuilder.negativeButton("取消", new SelectionDialogClickListener(favorCinemaFragment, 1));
                    dialogBuilder.create().show();
                } else {
                    favorCinemaFragment.getCinemaViewModel().setEditMode(false);
                }
                return unit;
        }
    }
}
