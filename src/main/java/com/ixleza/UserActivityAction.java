/*
 * Returns objects that UserActivity needs, or runs small actions, with one branch per action index
 * fixed at construction. The built objects are a menu adapter, confirm, security-code and voucher
 * dialogs, and a state binder; each is returned unshown for the caller to use. The two confirm
 * dialogs chain to instances 2 and 3 of this class, and both of those open the security phone
 * route. Action branches, such as triggering a refresh or navigating, return Unit.
 */
package com.ixleza;

import android.net.Uri;
import android.os.Bundle;

import com.adapter.SingleItemAdapter;
import com.ui.binding.MinePageBinding;
import com.pridalio.ToastUtil;
import com.brilaria.dialog.ConfirmDialog;
import com.brilaria.dialog.SecurityCodeDialog;
import com.brilaria.dialog.VoucherDialog;
import kotlin.jvm.functions.Function0;
import com.app.adapter.LayoutItemType;
import kotlin.Unit;
import com.zenvinex.NavChecks;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.UserMenuItem;
import com.solrenix.film.sb.ui.CodeClickRef;
import com.user.account.ui.ItemBinder;
import com.solrenix.film.sb.ui.MenuItemClickRef;
import com.solrenix.film.sb.ui.UserActivity;
import com.lanvotro.StateController;

// No-argument callbacks of UserActivity, picked by the action index.
public final class UserActivityAction implements Function0 {
    /**
     * Fixed at construction; selects the single branch this instance runs.
     */
    public final int action;

    public final UserActivity activity;

    public UserActivityAction(UserActivity userActivity, int componentIndex) {
        this.action = componentIndex;
        this.activity = userActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        final UserActivity userActivity = this.activity;
        switch (this.action) {
            case 0:
                final int i = UserActivity.defaultIndex;
                // Binds UserMenuItem rows to the item_game_user_menu layout, with clicks passed
                // through MenuItemClickRef to the activity.
                return new SingleItemAdapter(new LayoutItemType(UserMenuItem.class, R.layout.item_game_user_menu, new ItemBinder(new MenuItemClickRef(userActivity), 4)));
            case 1:
                final int i1 = UserActivity.defaultIndex;
                // Triggers the refresh layout's automatic refresh rather than loading data
                // directly.
                userActivity.getBinding().refreshLayout.autoRefresh();
                return unit;
            case 2:
                final int i2 = UserActivity.defaultIndex;
                Bundle bundle = new Bundle();
                Uri uriParse = Uri.parse("sb/security_phone");
                // Navigates with an empty bundle, and the parsed Uri is also passed through
                // NavChecks.checkValue; index 3 does exactly the same.
                ToastUtil.navigate(userActivity, uriParse, bundle, null, NavChecks.checkValue(uriParse, "parse(...)"));
                return unit;
            case 3:
                final int i3 = UserActivity.defaultIndex;
                Bundle bundle2 = new Bundle();
                Uri uriParse2 = Uri.parse("sb/security_phone");
                ToastUtil.navigate(userActivity, uriParse2, bundle2, null, NavChecks.checkValue(uriParse2, "parse(...)"));
                return unit;
            case 4:
                final int i4 = UserActivity.defaultIndex;
                // Confirming runs index 2 of this class.
                return new ConfirmDialog(userActivity, "为保障您的资产安全，请先设置安全码后提现", new UserActivityAction(userActivity, 2));
            case 5:
                final int i5 = UserActivity.defaultIndex;
                // Confirming runs index 3 of this class.
                return new ConfirmDialog(userActivity, "为保障您的资产安全，请先设置安全码后操作", new UserActivityAction(userActivity, 3));
            case 6:
                final int i6 = UserActivity.defaultIndex;
                // Entered codes are handled by CodeClickRef bound to this activity.
                return new SecurityCodeDialog(userActivity, new CodeClickRef(userActivity));
            case 7:
                final int i7 = UserActivity.defaultIndex;
                return new StateController().createActivityBinder(userActivity);
            default:
                final int i8 = UserActivity.defaultIndex;
                // Every index outside 0 to 7, including negative ones, returns a new
                // VoucherDialog.
                return new VoucherDialog(userActivity);
        }
    }
}
