/*
 * Routes MainActivity callbacks by caseIndex to the work each one needs: a user-info result, an
 * error report, an id change, tab switches by name, and a pass over pending announcements. Tab
 * cases 4 to 6 first select a tab and then launch a coroutine in the activity's lifecycle scope
 * that carries the received string. Cases 6 and 7 act only when the matching flag in
 * AppConfigStore's init data equals 1. Every case returns Unit.
 */
package com.app.startup;

import com.lannolin.FlowUtils;
import com.c.data.Announcement;
import com.c.data.Me;
import com.c.data.StaticImage;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.jvm.internal.Intrinsics;
import com.prefs.CastManager;
import com.alvanex.Logger2;
import com.async.Async;
import kotlin.reflect.KProperty;
import com.text.StringUtils;
import com.prefs.Preference;
import com.lanlarix.UserSession;
import com.fenridex.ImageDialog;
import com.debug.DebugChecks;
import com.pridalio.ToastUtil;
import kotlin.Unit;
import com.net.ping.AppConfigStore;
import com.net.ping.AppUtils;
import com.dialog.DialogQueue;
import com.result.ErrorResult;
import com.solrenix.film.main.ui.MainActivity;
import com.tips.TipActionHandler;
import com.collections.ArrayUtils;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.LinkedList;

public final class MainActivityHandler implements Function1 {
    public final int caseIndex;
    public final MainActivity activity;

    public MainActivityHandler(MainActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        MainActivity mainActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                KProperty[] itemProvider2Arr = MainActivity.propertyRefs;
                Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
                if (xuSimpleNullResult.isSuccess()) {
                    Preference preference = UserSession.sessionStore;
                    Object data = xuSimpleNullResult.getData();
                    // A successful result must carry data; checkNotNull throws if the data is
                    // null, before the cast to Me.
                    Intrinsics.checkNotNull(data);
                    UserSession.setCurrentUser((Me) data);
                    // Called only on success, and only after setCurrentUser has returned.
                    AppUtils.registerGuest();
                    return unit;
                }
                TipAction action = xuSimpleNullResult.getAction();
                if (action == null) {
                    return unit;
                }
                TipActionHandler.handle(mainActivity, action);
                return unit;
            case 1:
                ErrorResult errorResult = (ErrorResult) obj;
                KProperty[] itemProvider2Arr2 = MainActivity.propertyRefs;
                Intrinsics.checkNotNullParameter(errorResult, "it");
                AppUtils.logError(errorResult.getMessage());
                // Codes 2002 and 2003 are never shown as a toast. For example, an error result
                // with code 2002 is only logged, while one with any other code and isError true is
                // also shown as a toast. Results where isError is false are only logged.
                if (errorResult.isError() && !ArrayUtils.toList(new Integer[]{2002, 2003}).contains(errorResult.getCode())) {
                    ToastUtil.showToast(mainActivity, errorResult.getMessage());
                    return unit;
                }
                return unit;
            case 2:
                String str = (String) obj;
                KProperty[] itemProvider2Arr3 = MainActivity.propertyRefs;
                Logger2.log("testMe onIdChanged main ", str);
                mainActivity.getClass();
                KProperty[] itemProvider2Arr4 = MainActivity.propertyRefs;
                KProperty itemProvider22 = itemProvider2Arr4[1];
                CastManager castManager = mainActivity.hasTeenModeDelegate;
                // This case only ever sets the flag at propertyRefs[1] to TRUE, never back. When
                // the flag reads false it is raised; once it is true, later id changes do nothing.
                // The received string is logged but not used otherwise.
                if (((Boolean) castManager.getValue(mainActivity, itemProvider22)).booleanValue()) {
                    return unit;
                }
                castManager.setValue(mainActivity, itemProvider2Arr4[1], Boolean.TRUE);
                return unit;
            case 3:
                String str2 = (String) obj;
                KProperty[] itemProvider2Arr5 = MainActivity.propertyRefs;
                Intrinsics.checkNotNullParameter(str2, "it");
                // The name is not validated here; the string goes to selectTab exactly as
                // received.
                mainActivity.selectTab(str2);
                return unit;
            case 4:
                String str3 = (String) obj;
                KProperty[] itemProvider2Arr6 = MainActivity.propertyRefs;
                Intrinsics.checkNotNullParameter(str3, "it");
                AppUtils.logError("main->home");
                mainActivity.selectTab("home");
                // The tab is selected before the coroutine is launched. The coroutine is bound to
                // the activity's lifecycle scope.
                Async.launch(FlowUtils.getLifecycleScope(mainActivity), null, new MainActivityEvents(str3, null), 3);
                return unit;
            case 5:
                String str4 = (String) obj;
                KProperty[] itemProvider2Arr7 = MainActivity.propertyRefs;
                Intrinsics.checkNotNullParameter(str4, "it");
                AppUtils.logError("main->discover");
                mainActivity.selectTab("discover");
                Async.launch(FlowUtils.getLifecycleScope(mainActivity), null, new MainActivityIndicator(str4, null), 3);
                return unit;
            case 6:
                String str5 = (String) obj;
                KProperty[] itemProvider2Arr8 = MainActivity.propertyRefs;
                Intrinsics.checkNotNullParameter(str5, "it");
                AppUtils.logError("main->video");
                // When openVideoMenu is anything other than 1, the event is logged but neither the
                // tab switch nor the coroutine runs.
                if (AppConfigStore.INSTANCE.getInitData().getOpenVideoMenu() == 1) {
                    mainActivity.selectTab("video");
                    Async.launch(FlowUtils.getLifecycleScope(mainActivity), null, new MainActivityStatusHint(str5, null), 3);
                }
                return unit;
            case 7:
                String str6 = (String) obj;
                KProperty[] itemProvider2Arr9 = MainActivity.propertyRefs;
                Intrinsics.checkNotNullParameter(str6, "it");
                AppUtils.logError("main->sb");
                // Unlike cases 4 to 6, a successful switch to sb launches no coroutine.
                if (AppConfigStore.INSTANCE.getInitData().getOpenGameMenu() == 1) {
                    mainActivity.selectTab("sb");
                    return unit;
                }
                return unit;
            default:
                KProperty[] itemProvider2Arr10 = MainActivity.propertyRefs;
                // The value is only null-checked; its content is never read.
                Intrinsics.checkNotNullParameter(obj, "it");
                MainActivity mainActivity2 = this.activity;
                // While firstLaunch is set, no announcement is shown; the call is only logged.
                if (mainActivity2.firstLaunch) {
                    DebugChecks.log("offer notice ", mainActivity2.firstLaunch);
                    return unit;
                }
                if (!mainActivity2.extraTabs.isEmpty()) {
                    Iterator it = mainActivity2.extraTabs.iterator();
                    while (it.hasNext()) {
                        Announcement announcement = (Announcement) it.next();
                        StaticImage staticImage = announcement.imageStatic();
                        String imageUrl = staticImage.imageUrl();
                        // An announcement with a non-empty image URL becomes an image dialog.
                        // Otherwise, one with non-empty text content becomes a text dialog whose
                        // callback receives the announcement and the activity. One with neither is
                        // skipped; for example, an empty URL and empty content produce no dialog.
                        if (imageUrl != null && imageUrl.length() != 0) {
                            ImageDialog imageDialog = new ImageDialog(mainActivity2, staticImage, announcement.getLinkUrl());
                            LinkedList linkedList = DialogQueue.pendingQueue;
                            // A dialog that already reports showing is not queued. Otherwise it is
                            // appended to the shared pendingQueue and showNext is called at once,
                            // so dialogs enter the queue in extraTabs order.
                            if (imageDialog.isShowing()) {
                                continue;
                            }
                            DialogQueue.pendingQueue.offer(imageDialog);
                            DialogQueue.showNext();
                        } else if (!StringUtils.isEmpty(announcement.getContent())) {
                            ImageDialog imageDialog2 = new ImageDialog(mainActivity2, announcement.getTitle(), announcement.getSubTitle(), announcement.getContent(), new LambdaDispatcher(announcement, mainActivity2, 0), 112);
                            LinkedList linkedList2 = DialogQueue.pendingQueue;
                            if (imageDialog2.isShowing()) {
                                continue;
                            }
                            DialogQueue.pendingQueue.offer(imageDialog2);
                            DialogQueue.showNext();
                        }
                    }
                }
                return unit;
        }
    }
}
