/*
 * Performs the action behind a dialog button for one of several screens, picked by type: clearing
 * search history, clearing the cache, reloading or hinting on a video detail page, requesting
 * permissions, closing a screen, or cancelling a track dialog. The target is stored as Object and
 * cast in each branch, so the caller must pair each type with the matching class. The dialog and
 * button index passed to onClick are not read.
 */
package com.velvinia.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.dortara.ActionHandler;
import com.async.Async;
import com.audio.AudioListenerHolder;
import com.app.startup.ClearCacheCoroutine;
import com.prinolix.detail.VodDetailFragment;
import com.beldania.DetailController;
import com.dialog.LoadingDialog;
import com.lannolin.FlowUtils;
import com.dortara.ActivityHandler;
import com.dortara.FragmentHandler;
import kotlin.collections.CollectionsKt;
import com.permission.Builder;
import com.solrenix.film.main.R;
import com.solrenix.film.main.ui.SettingActivity;
import com.solrenix.film.user.ui.BindEmailActivity;
import com.solrenix.film.user.ui.BindPhoneActivity;
import com.solrenix.film.user.ui.ForgetActivity;
import com.solrenix.film.user.ui.TgActivity;
import com.solrenix.film.video.data.VodSearchHistory;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.detail.VodShareActivity;
import com.solrenix.film.video.ui.discover.VodSearchActivity;
import com.tasks.DialogTask;
import com.pridalio.ToastUtil;
import com.dalnebex.TrackSelectionDialog;
import com.valdatia.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class DialogClickHandler implements DialogInterface.OnClickListener {

    public final int type;
    public final Object target;

    /**
     * No check ties type to target, so a mismatch surfaces as ClassCastException on click. Types 0
     * to 8 have their own branches, and any other value reaches the TrackSelectionDialog branch.
     */
    public DialogClickHandler(Object toast, int i) {
        this.type = i;
        this.target = toast;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                VodSearchActivity searchActivity = (VodSearchActivity) this.target;

                // Empties the visible list first, then overwrites the stored history with a fresh
                // VodSearchHistory through the delegated property, so both the screen and the
                // stored value are cleared.
                ViewBindings.setModels(searchActivity.historyAdapter, CollectionsKt.emptyList());
                SearchHistoryHolder historyHolder = SearchHistoryHolder.INSTANCE;
                VodSearchHistory history = new VodSearchHistory();
                historyHolder.getClass();
                KProperty property = SearchHistoryHolder.properties[0];
                SearchHistoryHolder.historyProperty.getClass();
                AudioListenerHolder.setValue(historyHolder, property, history);

                // Hides the history section once nothing is left to show.
                searchActivity.getBinding().setHasHistory(false);

                return;
            case 1:
                int messageId = R.string.main_toast_cache_clear;
                SettingActivity settingActivity = (SettingActivity) this.target;
                String message = settingActivity.getString(messageId);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");

                // The loading dialog is shown before the coroutine starts and is handed to it
                // inside a DialogTask.
                Dialog ago = new LoadingDialog(settingActivity, message);
                ago.show();
                DialogTask turret = new DialogTask(ago, 2);

                Async.launch(FlowUtils.lifecycleScope(settingActivity), null, new ClearCacheCoroutine(settingActivity, turret, null), 3);

                return;
            case 2:
                int initialValue = VodDetailActivity.INITIAL_VALUE;
                VodDetailActivity vodDetailActivity = (VodDetailActivity) this.target;

                // Both conditions must hold for the toast: a loaded view model in portrait only
                // gets the hint, while an unloaded one, or landscape, emits a new object on
                // refreshEvents.
                if (vodDetailActivity.getViewModel().hasLoaded && vodDetailActivity.isPortrait) {
                    ToastUtil.show(vodDetailActivity, "请点击切换播放线路");
                } else {
                    DetailController vodPlayViewModel = vodDetailActivity.getViewModel();

                    Object obj = new Object();
                    vodPlayViewModel.refreshEvents.emit(obj);
                }

                return;
            case 3:
                // Types 3, 4 and 8 each build a permission Builder for their screen, set that
                // screen's permission list and pass a handler with its own class and code (24, 19,
                // 24) as the request callback.
                VodDetailFragment detailFragment = (VodDetailFragment) this.target;
                FragmentActivity activity = detailFragment.getHostActivity();
                Builder builder = new Builder(activity);

                builder.setPermissions(detailFragment.notificationPermissions);
                builder.request(new FragmentHandler(detailFragment, 24));
                return;
            case 4:
                KProperty[] shareProperties = VodShareActivity.propertyDelegates;
                VodShareActivity shareActivity = (VodShareActivity) this.target;

                shareActivity.getClass();
                Builder builder2 = new Builder(shareActivity);

                builder2.setPermissions(shareActivity.getPermissions());
                builder2.request(new ActivityHandler(shareActivity, 19));
                return;
            // Types 5 to 7 only close their screen.
            case 5:
                ((BindEmailActivity) this.target).finish();
                return;
            case 6:
                ((BindPhoneActivity) this.target).finish();
                return;
            case 7:
                ((ForgetActivity) this.target).finish();
                return;
            case 8:
                int tgInitialValue = TgActivity.INITIAL_VALUE;
                TgActivity tgActivity = (TgActivity) this.target;

                tgActivity.getClass();
                Builder builder3 = new Builder(tgActivity);
                builder3.setPermissions(tgActivity.permissions);
                builder3.request(new ActionHandler(tgActivity, 24));
                return;
            default:
                // Cancels the dialog and clears the field, so a repeated click finds null and does
                // nothing.
                TrackSelectionDialog downloads = (TrackSelectionDialog) this.target;

                Dialog dialog = downloads.dialog;
                if (dialog != null) {
                    dialog.cancel();
                    downloads.dialog = null;
                }
        }
    }
}
