package com.app.ui.click;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.b.rv.loadmore.DefaultLoadMoreView;
import com.b.widget.CenteredTitleBar;
import com.pridalio.ToastUtil;
import com.c.update.UpdateInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.cinema.CinemaControlHandler;
import com.prinolix.detail.VodCommentFragment;
import com.control.LiveControlListener;
import com.dialogs.ActionDialog;
import com.alvanex.Logger2;
import com.peldero.LoadMoreAdapter;
import com.peldero.LoadMoreTrigger;
import com.zendelin.ui.PopupDialog;
import kotlin.reflect.KProperty;
import com.solrenix.film.main.ui.AboutActivity;
import com.solrenix.film.main.ui.FeedbackActivity;
import com.solrenix.film.main.ui.SettingActivity;
import com.solrenix.film.main.ui.WebActivity;
import com.solrenix.film.user.ui.AccountActivity;
import com.solrenix.film.user.ui.AvatarActivity;
import com.solrenix.film.user.ui.BindEmailActivity;
import com.solrenix.film.video.ui.detail.ScanPlayActivity;
import com.solrenix.film.video.ui.discover.VodSearchActivity;
import com.solrenix.film.video.ui.live.CinemaActivity;
import com.solrenix.film.video.widget.component.XuLiveControlView;
import com.solrenix.film.video.widget.component.XuLiveErrorView;
import com.solrenix.film.video.widget.component.XuLiveTitleView;
import com.solrenix.film.video.widget.component.XuThreadTitleView;
import com.solrenix.film.video.widget.component.XuVideoControlView;
import com.solrenix.film.video.widget.component.XuVideoErrorView;
import com.solrenix.film.video.widget.component.XuVideoTitleView;
import com.solrenix.film.video.widget.component.XuVodErrorView;
import com.solrenix.film.video.widget.component.XuVodLoadingView;
import com.solrenix.film.video.widget.component.XuVodTitleView;
import com.textfield.ClearTextIconHandler;
import com.textfield.DropdownIconHandler;
// import com.widget.PasswordToggleDelegate; (kind 4 is left out)
import com.viewactions.ViewAction;
import com.viewactions.ViewActionHandler;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;

// Shared click listener; the action number selects what is done with the target.
public final class RetryClickListener implements View.OnClickListener {

    /**
     * Must be one of the case numbers below. Any other value falls through to the last branch.
     */
    public final int action;
    /**
     * Must be the exact type the chosen case casts to, or the click throws ClassCastException.
     */
    public final Object target;

    public RetryClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Each case handles one kind of target. No case runs more than one action.
        switch (this.action) {
            case 0:
                CenteredTitleBar titleBar = (CenteredTitleBar) this.target;
                int i = CenteredTitleBar.NO_STYLE;
                Intrinsics.checkNotNullParameter(titleBar, "this$0");
                // Acts only when a navigation icon is set. A context that is not itself an
                // Activity, such as a wrapper, is not unwrapped, so that click does nothing.
                if (titleBar.getNavigationIcon() != null) {
                    Context context = titleBar.getContext();
                    Activity activity = null;
                    if ((context instanceof Activity) && (activity = (Activity) context) != null) {
                        activity.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Back-style buttons. This case and the other finish-only cases just close their
                // screen.
                VodSearchActivity searchActivity = (VodSearchActivity) this.target;
                // Kept out: Kotlin's delegated-property table is not a Java field; the click doesn't use it.
                /*
                KProperty[] properties = VodSearchActivity.delegatedProperties;
                */
                searchActivity.finish();
                return;
            case 2:
                ClearTextIconHandler clearTextHandler = (ClearTextIconHandler) this.target;
                EditText editText2 = clearTextHandler.editText;
                // With no attached field, nothing is cleared and the icon is not refreshed.
                if (editText2 != null) {
                    Editable text = editText2.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // Refresh after clearing so the icon matches the now-empty text.
                    clearTextHandler.refreshIconState();
                    return;
                }
                return;
            case 3:
                ((DropdownIconHandler) this.target).toggleDropdown();
                return;
            case 4:
                // Left out: copies Material's password-toggle end-icon delegate (on its package-private
                // EndIconDelegate base); the app never builds kind 4 (only PasswordToggleDelegate does, and
                // nothing constructs that).
                // PasswordToggleDelegate passwordHandler = (PasswordToggleDelegate) this.target;
                /*
                EditText editText3 = passwordHandler.editText;
                if (editText3 != null) {
    // The cursor is saved first because swapping the transformation method re-sets
    // the text and can move the cursor.
    int selectionEnd = editText3.getSelectionEnd();
    EditText editText4 = passwordHandler.editText;
    // Masked text becomes plain, and anything else becomes masked, so each click
    // flips the state.
    if (editText4 != null && (editText4.getTransformationMethod() instanceof PasswordTransformationMethod)) {
        passwordHandler.editText.setTransformationMethod(null);
    } else {
        passwordHandler.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
    // A selection end of -1 means the field had no selection, so restoring is
    // skipped.
    if (selectionEnd >= 0) {
        passwordHandler.editText.setSelection(selectionEnd);
    }
                */
                //     passwordHandler.updateIconState();
                /*
    return;
                }
                return;
                */
                throw new UnsupportedOperationException("kind 4");
            case 5:
                int i2 = AboutActivity.initialValue;
                ((AboutActivity) this.target).finish();
                return;
            case 6:
                KProperty[] properties2 = FeedbackActivity.properties;
                ((FeedbackActivity) this.target).finish();
                return;
            case 7:
                KProperty[] properties3 = SettingActivity.propertyDelegates;
                ((SettingActivity) this.target).finish();
                return;
            case 8:
                KProperty[] properties4 = WebActivity.PROPERTIES;
                ((WebActivity) this.target).finish();
                return;
            case 9:
                int i3 = ScanPlayActivity.INITIAL_STATE;
                ((ScanPlayActivity) this.target).finish();
                return;
            case 10:
                VodCommentFragment vodCommentFragment = (VodCommentFragment) this.target;
                // The loading state is shown before the load is repeated, so a retry is visible at
                // once.
                vodCommentFragment.getLoader().showLoading();
                vodCommentFragment.onFirstShow(true);
                return;
            case 11:
                // This handler needs the clicked view and fails fast on null.
                Intrinsics.checkNotNull(it);
                ((ViewActionHandler) this.target).handle(it, true);
                return;
            case 12:
                ((ViewAction) this.target).perform(it);
                return;
            case 13:
                LiveControlListener listener = ((XuLiveControlView) this.target).controlListener;
                // With no listener set, the click is ignored. A listener that is not a
                // CinemaControlHandler, or whose source is not a CinemaActivity, throws
                // ClassCastException.
                if (listener != null) {
                    CinemaControlHandler handler = (CinemaControlHandler) listener;
                    // Kept out: Kotlin's delegated-property table is not a Java field; the click doesn't use it.
                    /*
                    int i15 = CinemaActivity.propertyDelegates;
                    */
                    ((CinemaActivity) handler.source).showSourcePopup();
                }
                return;
            case 14:
                // Left out: reads the view's private controlWrapper, which Java can't reach (the view handles this click in its own listener); the app never builds kind 14.
                /*
                int i4 = XuLiveErrorView.initialState;
                XuLiveErrorView xuLiveErrorView = (XuLiveErrorView) this.target;
                // 8 is View.GONE. The error view is hidden even when there is no wrapper to replay
                // with.
                xuLiveErrorView.setVisibility(8);
                ControlWrapper controlWrapper = xuLiveErrorView.controlWrapper;
                if (controlWrapper != null) {
                    controlWrapper.replay(false);
                    return;
                }
                return;
                */
                throw new UnsupportedOperationException("kind 14");
            case 15:
                // Left out: reads the view's private controlWrapper, which Java can't reach (the view handles this click in its own listener); the app never builds kind 15.
                /*
                int i5 = XuLiveTitleView.defaultValue;
                XuLiveTitleView xuLiveTitleView = (XuLiveTitleView) this.target;
                Activity scanForActivity = PlayerUtils.scanForActivity(xuLiveTitleView.getContext());
                if (scanForActivity != null) {
                    ControlWrapper controlWrapper2 = xuLiveTitleView.controlWrapper;
                    if (controlWrapper2 != null && controlWrapper2.isFullScreen()) {
                        // 1 is portrait. The orientation is forced before leaving full screen, and
                        // outside full screen the click does nothing.
                        scanForActivity.setRequestedOrientation(1);
                        ControlWrapper controlWrapper3 = xuLiveTitleView.controlWrapper;
                        if (controlWrapper3 != null) {
                            controlWrapper3.stopFullScreen();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
                */
                throw new UnsupportedOperationException("kind 15");
            case 16:
                // Left out: reads the view's private controlWrapper, which Java can't reach (the view handles this click in its own listener); the app never builds kind 16.
                /*
                int i6 = XuThreadTitleView.initialState;
                XuThreadTitleView xuThreadTitleView = (XuThreadTitleView) this.target;
                Activity scanForActivity2 = PlayerUtils.scanForActivity(xuThreadTitleView.getContext());
                if (scanForActivity2 != null) {
                    ControlWrapper controlWrapper4 = xuThreadTitleView.controlWrapper;
                    if (controlWrapper4 != null && controlWrapper4.isFullScreen()) {
                        scanForActivity2.setRequestedOrientation(1);
                        ControlWrapper controlWrapper5 = xuThreadTitleView.controlWrapper;
                        if (controlWrapper5 != null) {
                            controlWrapper5.stopFullScreen();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
                */
                throw new UnsupportedOperationException("kind 16");
            case 17:
                XuVideoControlView xuVideoControlView = (XuVideoControlView) this.target;
                View speedLayout = xuVideoControlView.speedContent();
                // Spec 0 is UNSPECIFIED, which gives the popup content its natural size before it
                // has ever been shown.
                speedLayout.measure(0, 0);
                PopupWindow popupWindow = xuVideoControlView.speedPopup;
                // The x offset centres the popup on the speed label. For example, a 200 px popup
                // over a 60 px label gives -70. The y offset lifts it by both heights, so it sits
                // above the label. For example, 300 + 40 gives -340.
                popupWindow.showAsDropDown(xuVideoControlView.speedLabel(), -((speedLayout.getMeasuredWidth() - xuVideoControlView.speedLabel().getMeasuredWidth()) / 2), -(speedLayout.getMeasuredHeight() + xuVideoControlView.speedLabel().getMeasuredHeight()));
                return;
            case 18:
                int i7 = XuVideoErrorView.idleState;
                XuVideoErrorView xuVideoErrorView = (XuVideoErrorView) this.target;
                xuVideoErrorView.setVisibility(View.GONE);
                ControlWrapper controlWrapper6 = xuVideoErrorView.wrapper();
                if (controlWrapper6 != null) {
                    controlWrapper6.replay(false);
                    return;
                }
                return;
            case 19:
                int i8 = XuVideoTitleView.DEFAULT_FLAG;
                XuVideoTitleView xuVideoTitleView = (XuVideoTitleView) this.target;
                Activity scanForActivity3 = PlayerUtils.scanForActivity(xuVideoTitleView.getContext());
                if (scanForActivity3 != null) {
                    ControlWrapper controlWrapper7 = xuVideoTitleView.controlWrapper;
                    if (controlWrapper7 != null && controlWrapper7.isFullScreen()) {
                        scanForActivity3.setRequestedOrientation(1);
                        ControlWrapper controlWrapper8 = xuVideoTitleView.controlWrapper;
                        if (controlWrapper8 != null) {
                            controlWrapper8.stopFullScreen();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 20:
                int i9 = XuVodErrorView.defaultState;
                XuVodErrorView xuVodErrorView = (XuVodErrorView) this.target;
                xuVodErrorView.setVisibility(View.GONE);
                ControlWrapper controlWrapper9 = xuVodErrorView.controlWrapper;
                if (controlWrapper9 != null) {
                    controlWrapper9.replay(false);
                    return;
                }
                return;
            case 21:
                // Left out: reads the view's private controlWrapper, which Java can't reach (the view handles this click in its own listener); the app never builds kind 21.
                /*
                int i10 = XuVodLoadingView.DEFAULT_VALUE;
                XuVodLoadingView xuVodLoadingView = (XuVodLoadingView) this.target;
                Activity scanForActivity4 = PlayerUtils.scanForActivity(xuVodLoadingView.getContext());
                if (scanForActivity4 != null) {
                    ControlWrapper controlWrapper10 = xuVodLoadingView.controlWrapper;
                    if (controlWrapper10 != null && controlWrapper10.isFullScreen()) {
                        // Same as the other title views, except that outside full screen the click
                        // closes the whole activity.
                        scanForActivity4.setRequestedOrientation(1);
                        ControlWrapper controlWrapper11 = xuVodLoadingView.controlWrapper;
                        if (controlWrapper11 != null) {
                            controlWrapper11.stopFullScreen();
                            return;
                        }
                        return;
                    }
                    scanForActivity4.finish();
                    return;
                }
                return;
                */
                throw new UnsupportedOperationException("kind 21");
            case 22:
                // Left out: reads the view's private controlWrapper, which Java can't reach (the view handles this click in its own listener); the app never builds kind 22.
                /*
                int i11 = XuVodTitleView.DEFAULT_VALUE;
                XuVodTitleView xuVodTitleView = (XuVodTitleView) this.target;
                Activity scanForActivity5 = PlayerUtils.scanForActivity(xuVodTitleView.getContext());
                if (scanForActivity5 != null) {
                    ControlWrapper controlWrapper12 = xuVodTitleView.controlWrapper;
                    if (controlWrapper12 != null && controlWrapper12.isFullScreen()) {
                        scanForActivity5.setRequestedOrientation(1);
                        ControlWrapper controlWrapper13 = xuVodTitleView.controlWrapper;
                        if (controlWrapper13 != null) {
                            controlWrapper13.stopFullScreen();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
                */
                throw new UnsupportedOperationException("kind 22");
            case 23:
                ActionDialog dialog = (ActionDialog) this.target;
                Function0 callback = dialog.callback;
                if (callback != null) {
                    // The callback runs before dismissal. A null callback still dismisses.
                    callback.invoke();
                }
                dialog.dismiss();
                return;
            case 24:
                ((PopupDialog) this.target).dismiss();
                return;
            case 25:
                // Left out: calls UpdateInfo.getWebUrl(), a member UpdateInfo doesn't have (it holds the apk url only); the app never builds kind 25.
                /*
                UpdateInfo updateInfo = (UpdateInfo) this.target;
                // The context comes from the clicked view, not the update info.
                Context context2 = it.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                String webUrl = updateInfo.getWebUrl();
                Bundle bundle = new Bundle();
                // Uri.parse throws NullPointerException if the update info has no web URL.
                Uri parse = Uri.parse(webUrl);
                ToastUtil.navigate(context2, parse, bundle, null, Logger2.routeOptions(parse, "parse(...)"));
                return;
                */
                throw new UnsupportedOperationException("kind 25");
            case 26:
                int i12 = DefaultLoadMoreView.STATUS_LOADING;
                ViewParent parent = ((DefaultLoadMoreView) this.target).getParent();
                // The load-more view is expected two levels below a RecyclerView. A missing parent
                // skips the click, but a different grandparent type throws ClassCastException.
                RecyclerView recyclerView = (RecyclerView) (parent != null ? parent.getParent() : null);
                LoadMoreAdapter adapter = (LoadMoreAdapter) (recyclerView != null ? recyclerView.getAdapter() : null);
                if (adapter != null) {
                    LoadMoreTrigger trigger = adapter.trigger;
                    // The loading flag blocks repeat requests. It is set before the listener runs,
                    // so a click during the callback is ignored.
                    if (!trigger.loading) {
                        adapter.updateLoadState(0, true);
                        trigger.loading = true;
                        trigger.listener.onLoadMore();
                    }
                }
                return;
            case 27:
                int i16 = AccountActivity.DEFAULT_MODE;
                ((AccountActivity) this.target).finish();
                return;
            case 28:
                int i13 = AvatarActivity.INITIAL_INDEX;
                ((AvatarActivity) this.target).finish();
                return;
            // Every action number not matched above lands here.
            default:
                int i14 = BindEmailActivity.DEFAULT_MODE;
                ((BindEmailActivity) this.target).finish();
                return;
        }
    }
}
