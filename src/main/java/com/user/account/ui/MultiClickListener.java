/*
 * Click handler shared by many screens. The id fixed at construction picks one action, and the
 * target is cast to the screen or view type that action expects. Most ids only finish an activity.
 * The others reload a fragment after a check, refresh the game home, ask enclosing lists to load
 * more, or open another route and then finish. Nothing is kept between clicks beyond the two final
 * fields.
 */
package com.user.account.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.reflect.KProperty;
import com.c.ui.widget.CustomLoadMoreLineView;
import com.pridalio.ToastUtil;
import com.alvanex.Logger2;
import com.peldero.LoadMoreAdapter;
import com.peldero.LoadMoreTrigger;
import com.predicates.ParentPredicate;
import com.solrenix.film.sb.ui.PlayActivity;
import com.solrenix.film.sb.ui.SbWebActivity;
import com.solrenix.film.sb.ui.SecurityConfirmActivity;
import com.solrenix.film.sb.ui.SecurityPhoneActivity;
import com.solrenix.film.sb.ui.SecuritySettingActivity;
import com.solrenix.film.sb.ui.TradeResultActivity;
import com.solrenix.film.sb.ui.TradeWayDetailActivity;
import com.solrenix.film.user.ui.BindPhoneActivity;
import com.solrenix.film.user.ui.ForgetActivity;
import com.solrenix.film.user.ui.LoginActivity;
import com.solrenix.film.user.ui.LoginCodeActivity;
import com.solrenix.film.user.ui.ModPwdActivity;
import com.solrenix.film.user.ui.ModPwdEmailActivity;
import com.solrenix.film.user.ui.ModPwdPhoneActivity;
import com.solrenix.film.user.ui.ModUserPwdActivity;
import com.solrenix.film.user.ui.MsgActivity;
import com.solrenix.film.user.ui.NicknameActivity;
import com.solrenix.film.user.ui.RedeemCodeActivity;
import com.solrenix.film.user.ui.RegActivity;
import com.solrenix.film.user.ui.ScanLoginActivity;
import com.solrenix.film.user.ui.TgActivity;
import com.solrenix.film.user.ui.UserInfoActivity;
import com.text.StringHelper;
import com.video.ui.VodSubFragment;
import com.video.ui.VodSubHomeFragment;
import com.video.ui.VodSubNetflixFragment;
import com.video.ui.VodSubTopicFragment;
import com.views.ViewUtils;
import com.ixleza.GameHomeFragment;

import java.util.Iterator;

/**
 * Shared click listener; {@code actionId} selects which action runs on {@code target}.
 */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: ids 0 to 28 have their own cases, and every other value falls
     * into the final branch.
     */
    public final int actionId;
    /**
     * Must be an instance of the type the chosen id casts to, otherwise the click throws
     * ClassCastException.
     */
    public final Object target;

    public MultiClickListener(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoadMoreAdapter loadMoreAdapter;
        LoadMoreTrigger loadMoreTrigger;
        int i = this.actionId;
        Object obj = this.target;
        switch (i) {
            // Ids 0 to 8 and 11 to 16 only finish the activity named in the cast.
            case 0:
                int i2 = BindPhoneActivity.DEFAULT_MODE;
                ((BindPhoneActivity) obj).finish();
                return;
            case 1:
                int i3 = ForgetActivity.DEFAULT_MODE;
                ((ForgetActivity) obj).finish();
                return;
            case 2:
                KProperty[] itemProver2Arr = LoginActivity.tabProperties;
                ((LoginActivity) obj).finish();
                return;
            case 3:
                int i4 = LoginCodeActivity.DEFAULT_MODE;
                ((LoginCodeActivity) obj).finish();
                return;
            case 4:
                int i5 = ModPwdActivity.DEFAULT_MODE;
                ((ModPwdActivity) obj).finish();
                return;
            case 5:
                int i6 = ModPwdEmailActivity.DEFAULT_MODE;
                ((ModPwdEmailActivity) obj).finish();
                return;
            case 6:
                int i7 = ModPwdPhoneActivity.DEFAULT_MODE;
                ((ModPwdPhoneActivity) obj).finish();
                return;
            case 7:
                int i8 = ModUserPwdActivity.DEFAULT_MODE;
                ((ModUserPwdActivity) obj).finish();
                return;
            case 8:
                int i9 = MsgActivity.DEFAULT_FLAG;
                ((MsgActivity) obj).finish();
                return;
            // Ids 9 and 10 reload the message fragments through onFirstShow(true) and close
            // nothing.
            case 9:
                ((MsgInteractiveFragment) obj).onFirstShow(true);
                return;
            case 10:
                ((MsgSystemFragment) obj).onFirstShow(true);
                return;
            case 11:
                int i10 = NicknameActivity.DEFAULT_FLAG;
                ((NicknameActivity) obj).finish();
                return;
            case 12:
                int i11 = RedeemCodeActivity.DEFAULT_FLAG;
                ((RedeemCodeActivity) obj).finish();
                return;
            case 13:
                int i12 = RegActivity.DEFAULT_FLAG;
                ((RegActivity) obj).finish();
                return;
            case 14:
                int i13 = ScanLoginActivity.DEFAULT_FLAG;
                ((ScanLoginActivity) obj).finish();
                return;
            case 15:
                int i14 = TgActivity.DEFAULT_FLAG;
                ((TgActivity) obj).finish();
                return;
            case 16:
                int i15 = UserInfoActivity.DEFAULT_FLAG;
                ((UserInfoActivity) obj).finish();
                return;
            // Ids 17 to 20 first call check on the fragment's state helper, presenter or loader,
            // then call onFirstShow(true), in the same order for all four.
            case 17:
                KProperty[] itemProver2Arr2 = VodSubFragment.delegateProperties;
                VodSubFragment vodSubFragment = (VodSubFragment) obj;
                vodSubFragment.getStateHelper().check();
                vodSubFragment.onFirstShow(true);
                return;
            case 18:
                int i16 = VodSubHomeFragment.HOME_TAB_INDEX;
                VodSubHomeFragment vodSubHomeFragment = (VodSubHomeFragment) obj;
                vodSubHomeFragment.refreshPresenter().check();
                vodSubHomeFragment.onFirstShow(true);
                return;
            case 19:
                int i17 = VodSubNetflixFragment.defaultSection;
                VodSubNetflixFragment vodSubNetflixFragment = (VodSubNetflixFragment) obj;
                vodSubNetflixFragment.getLoader().check();
                vodSubNetflixFragment.onFirstShow(true);
                return;
            case 20:
                KProperty[] itemProver2Arr3 = VodSubTopicFragment.PROPERTIES;
                VodSubTopicFragment vodSubTopicFragment = (VodSubTopicFragment) obj;
                vodSubTopicFragment.refreshPresenter().check();
                vodSubTopicFragment.onFirstShow(true);
                return;
            case 21:
                // Walk up the view's parents and start loading more on any enclosing load-more adapter.
                Iterator it = ViewUtils.findAncestors(((CustomLoadMoreLineView) obj).getVText().getParent(), ParentPredicate.INSTANCE).iterator();
                while (it.hasNext()) {
                    ViewParent viewParent = (ViewParent) it.next();
                    if (viewParent instanceof RecyclerView) {
                        RecyclerView.Adapter<?> adapter2 = ((RecyclerView) viewParent).getAdapter();
                        if (adapter2 instanceof LoadMoreAdapter) {
                            loadMoreAdapter = (LoadMoreAdapter) adapter2;
                        } else {
                            loadMoreAdapter = null;
                        }
                        // The loading flag blocks a second load while one is running. It is set
                        // before onLoadMore, so a load triggered again from inside the listener
                        // already sees it true.
                        if (loadMoreAdapter != null && !(loadMoreTrigger = loadMoreAdapter.trigger).loading) {
                            loadMoreAdapter.updateLoadState(0, true);
                            loadMoreTrigger.loading = true;
                            loadMoreTrigger.listener.onLoadMore();
                        }
                    }
                }
                return;
            // Ids 22, 24, 26, 28 and the default branch finish their activities like the earlier
            // close actions.
            case 22:
                KProperty[] itemProver2Arr4 = PlayActivity.delegatedProperties;
                ((PlayActivity) obj).finish();
                return;
            case 23:
                GameHomeFragment gameHomeFragment = (GameHomeFragment) obj;
                // Id 23 switches the game home to its loading state first and then refreshes it.
                gameHomeFragment.showLoadingState();
                gameHomeFragment.onRefresh(true);
                return;
            case 24:
                KProperty[] itemProver2Arr5 = SbWebActivity.delegatedProperties;
                ((SbWebActivity) obj).finish();
                return;
            case 25:
                KProperty[] itemProver2Arr6 = SecurityConfirmActivity.delegatedProperties;
                SecurityConfirmActivity securityConfirmActivity = (SecurityConfirmActivity) obj;
                securityConfirmActivity.getClass();
                KProperty itemProvider = SecurityConfirmActivity.delegatedProperties[0];
                // The route carries the phone code read through the activity's first delegated
                // property; a code of 123 gives sb/security_setting?phoneCode=123.
                String concat = StringHelper.concat("sb/security_setting?phoneCode=", (String) securityConfirmActivity.phoneCodeState.getValue(securityConfirmActivity, itemProvider));
                Bundle createOptions = new Bundle();
                Uri parse = Uri.parse(concat);
                // Navigation starts before finish, so the confirm screen closes only after the
                // settings route has been opened; the options bundle is left empty.
                ToastUtil.navigate(securityConfirmActivity, parse, createOptions, null, Logger2.createOptions(parse, "parse(...)"));
                securityConfirmActivity.finish();
                return;
            case 26:
                int i18 = SecurityPhoneActivity.requestCode;
                ((SecurityPhoneActivity) obj).finish();
                return;
            case 27:
                KProperty[] itemProver2Arr7 = SecuritySettingActivity.delegatedProperties;
                Bundle createOptions2 = new Bundle();
                Uri parse2 = Uri.parse("sb/security_phone");
                // Id 27 does the same for the fixed security phone route, which has no query part,
                // then finishes the settings screen.
                ToastUtil.navigate((SecuritySettingActivity) obj, parse2, createOptions2, null, Logger2.createOptions(parse2, "parse(...)"));
                ((SecuritySettingActivity) obj).finish();
                return;
            case 28:
                KProperty[] itemProver2Arr8 = TradeResultActivity.delegatedProperties;
                ((TradeResultActivity) obj).finish();
                return;
            // Catches id 29 and every unexpected id; any target that is not a
            // TradeWayDetailActivity throws ClassCastException here.
            default:
                KProperty[] itemProver2Arr9 = TradeWayDetailActivity.delegatedProperties;
                ((TradeWayDetailActivity) obj).finish();
                return;
        }
    }
}
