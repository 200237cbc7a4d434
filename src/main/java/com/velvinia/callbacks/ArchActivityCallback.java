/*
 * Reacts to the outcome of an asynchronous call for one of three screens, chosen by type: a search
 * failure, a settings user result, or a detail-page failure. Each branch casts the stored activity
 * and the argument to the types it expects, so type, activity and argument must agree. The
 * branches share static counters on CdnRetryInterceptor: type 0 increments logicFailuresDefault,
 * type 1 resets it, and the default branch increments cacheFailures.
 */
package com.velvinia.callbacks;

import com.c.data.Me;
import com.c.data.XuSimpleResult;
import com.c.ui.arch.XuArchActivity;
import com.alvanex.Logger2;
import com.interceptor.CdnRetryInterceptor;
import com.prefs.Preference;
import com.solrenix.film.main.ui.SettingActivity;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.discover.VodSearchActivity;
import com.lanlarix.UserSession;
import com.net.ping.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ArchActivityCallback implements Function1 {

    public final int type;

    public final boolean flag;

    public final XuArchActivity activity;

    /**
     * Always yields type 1, so this constructor can only reach the settings branch.
     */
    public ArchActivityCallback(SettingActivity settingActivity, boolean flag) {
        this.type = 1;
        this.activity = settingActivity;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;

        switch (this.type) {
            case 0:
                KProperty[] searchProperties = VodSearchActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                VodSearchActivity searchActivity = (VodSearchActivity) this.activity;
                boolean simple = this.flag;

                // With flag set, the failure is logged, counted, shown as binding state 4 and
                // paired with a dialog built from SearchCallback code 10; otherwise only the
                // adapter shows an error and the dialog call gets null.
                if (simple) {
                    AppUtils.log("catch " + ((Throwable) obj));
                    CdnRetryInterceptor.logicFailuresDefault++;
                    searchActivity.getBinding().setState(4);
                    searchActivity.showDialog(new SearchCallback(searchActivity, 10));
                } else {
                    searchActivity.vodAdapter.showError();
                    searchActivity.showDialog(null);
                }

                return unit;
            case 1:
                XuSimpleResult xuSimpleResult = (XuSimpleResult) obj;

                KProperty[] settingProperties = SettingActivity.propertyDelegates;
                SettingActivity settingActivity = (SettingActivity) this.activity;
                boolean teenMode = this.flag;

                Intrinsics.checkNotNullParameter(xuSimpleResult, "it");

                // Reset before the success check, so even a failed result clears the count that
                // type 0 raises.
                CdnRetryInterceptor.logicFailuresDefault = 0;

                if (xuSimpleResult.isSuccess()) {
                    Preference sessionStore = UserSession.sessionStore;
                    UserSession.updateUser((Me) xuSimpleResult.getData());
                    settingActivity.setTeenMode(teenMode);
                }

                return unit;
            default:
                Throwable tray = (Throwable) obj;

                int initialValue = VodDetailActivity.INITIAL_VALUE;

                Logger2.logCaught(tray, "it", "xDan catch ", tray);
                // The count is logged before the increment: a count of 2 is logged, then becomes
                // 3.
                Logger2.logValue(CdnRetryInterceptor.cacheFailures, "xxx ");
                CdnRetryInterceptor.cacheFailures++;
                VodDetailActivity vodDetailActivity = (VodDetailActivity) this.activity;
                boolean flag = this.flag;

                if (flag) {
                    vodDetailActivity.showDialog(null);
                }

                return unit;
        }
    }

    /**
     * Any type is accepted, so the activity must match it: VodSearchActivity for 0,
     * SettingActivity for 1, VodDetailActivity otherwise, or the cast in invoke throws
     * ClassCastException.
     */
    public ArchActivityCallback(boolean flag, XuArchActivity volCat, int dais) {
        this.type = dais;
        this.flag = flag;
        this.activity = volCat;
    }
}
