/*
 * Handles the callbacks of the message screen, chosen by caseIndex. Case 0 writes unread counts
 * into the two tab titles. Case 1 stores the selected tab's read type in currentTab. Case 2 sends
 * a mark-all-read request for that type, with case 4 as the result handler and the default branch
 * as the error handler. The activity's currentTab field links case 1 to case 2: the last tab
 * selected decides what gets marked read.
 */
package com.user.account.ui;

import com.solrenix.film.user.ui.MsgActivity;

public final class MsgTabCallback implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final MsgActivity activity;

    public MsgTabCallback(MsgActivity msgActivity, int i) {
        this.caseIndex = i;
        this.activity = msgActivity;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // The read type used for any tab other than position 0.
        int i = 2;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MsgActivity this$0 = this.activity;
        switch (this.caseIndex) {
            case 0:
                com.c.data.XuSimpleResult xuSimpleResult = (com.c.data.XuSimpleResult) obj;
                int defaultFlag = MsgActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xuSimpleResult, "it");
                if (xuSimpleResult.isSuccess()) {
                    com.solrenix.film.user.data.MsgCount msgCount = (com.solrenix.film.user.data.MsgCount) xuSimpleResult.getData();
                    // Counts are applied only when exactly two tabs exist: tab 0 for system
                    // messages and tab 1 for interactive ones.
                    if (this$0.getTabLayout().getTabCount() == 2) {
                        com.google.android.material.tabs.TabLayout.Tab tabAt = this$0.getTabLayout().getTabAt(0);
                        if (tabAt != null) {
                            // A system count of 3 gives the system label followed by "(3)". A
                            // count of 0 or less leaves the plain label.
                            tabAt.setText(msgCount.getSystem() > 0 ? "" + com.net.ping.AppUtils.getStringFromContext(this$0, com.solrenix.film.user.R.string.user_tab_msg_system) + "(" + msgCount.getSystem() + ")" : com.net.ping.AppUtils.getStringFromContext(this$0, com.solrenix.film.user.R.string.user_tab_msg_system));
                        }
                        com.google.android.material.tabs.TabLayout.Tab tabAt2 = this$0.getTabLayout().getTabAt(1);
                        if (tabAt2 != null) {
                            tabAt2.setText(msgCount.getInteractive() > 0 ? "" + com.net.ping.AppUtils.getStringFromContext(this$0, com.solrenix.film.user.R.string.user_tab_msg_interactive) + "(" + msgCount.getInteractive() + ")" : com.net.ping.AppUtils.getStringFromContext(this$0, com.solrenix.film.user.R.string.user_tab_msg_interactive));
                        }
                    }
                }
                return unit;
            case 1:
                com.google.android.material.tabs.TabLayout.Tab tab = (com.google.android.material.tabs.TabLayout.Tab) obj;
                int defaultFlag2 = MsgActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "it");
                // Position 0 maps to read type 1, and any other position maps to 2.
                this$0.currentTab = tab.getPosition() == 0 ? 1 : i;
                return unit;
            case 2:
                android.view.View view = (android.view.View) obj;
                int defaultFlag3 = MsgActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                int i2 = this$0.currentTab;
                // The request is bound to the activity, and it is sent with the read type last
                // stored by case 1.
                com.requests.RequestHelper.requestBound(((com.user.api.MessageApi) com.ib2.ServiceLocator.getService(com.user.api.MessageApi.class)).markAllRead(new com.solrenix.film.user.data.MsgReadType(i2)), this$0, new MsgTabCallback(this$0, 4)).onError = new MsgTabCallback(this$0, 5);
                return unit;
            case 3:
                int defaultFlag4 = MsgActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "it");
                this$0.getBinding();
                return unit;
            case 4:
                com.c.data.XuSimpleNullResult xuSimpleNullResult = (com.c.data.XuSimpleNullResult) obj;
                int defaultFlag5 = MsgActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
                com.interceptor.CdnRetryInterceptor.logicFailuresDefault = 0;
                // Success shows a generic success toast. Failure shows only a server tip action,
                // if there is one, and no toast.
                if (xuSimpleNullResult.isSuccess()) {
                    com.pridalio.ToastUtil.showRes(this$0, com.solrenix.film.user.R.string.common_op_success);
                    this$0.getBinding();
                } else {
                    com.c.data.TipAction action = xuSimpleNullResult.getAction();
                    if (action != null) {
                        com.tips.TipActionHandler.handle(this$0, action);
                    }
                }
                return unit;
            default:
                // Request error: increments the shared failure counter and opens the dialog
                // without showing a message toast.
                java.lang.Throwable th = (java.lang.Throwable) obj;
                int defaultFlag6 = MsgActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
                com.interceptor.CdnRetryInterceptor.logicFailuresDefault++;
                this$0.showDialog(null);
                return unit;
        }
    }
}
