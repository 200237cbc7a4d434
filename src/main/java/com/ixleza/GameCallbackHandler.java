/*
 * Runs one of sixteen callbacks for a GameHomeFragment, chosen by the branch number fixed at
 * construction: clicks that navigate or refetch, a game-link handler, and success and failure
 * handlers for network requests. Branches chain through new instances of this class. Branch 12
 * sends a game login whose result goes to branch 9. Branch 7 exchanges a game token through
 * loginByToken, whose success and failure go to branches 10 and 11. Success handlers reset the
 * shared static counter CdnRetryInterceptor.logicFailures or logicFailuresDefault to 0, and
 * failure handlers increment it. Every branch returns Unit.INSTANCE.
 */
package com.ixleza;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.api.GameApi;
import com.api.UserApi;
import com.game.AppState;
import com.game.GameConfigCache;
import com.game.MmkvProvider;
import com.databinding.DialogGameTipBinding;
import com.c.data.GameTip;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.c.data.XuSimpleResult;
import com.ib2.ApiCall;
import com.ui.binding.WalletPageBinding;
import com.debug.DebugChecks;
import com.fenridex.GameTipDialog;
import com.userconfig.CallbackDispatcher;
import com.errors.ErrorUtils;
import com.pridalio.ToastUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.json.JsonAdapters;
import kotlin.Unit;
import com.alvanex.Logger2;
import com.interceptor.CdnRetryInterceptor;
import com.ib2.ServiceLocator;
import kotlin.reflect.KProperty;
import com.request.RequestHelper;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.BaseMe;
import com.solrenix.film.sb.data.GameAuth;
import com.solrenix.film.sb.data.GameConfig;
import com.solrenix.film.sb.data.GameInfo;
import com.solrenix.film.sb.data.GameMe;
import com.lanlarix.UserSession;
import com.text.StringUtils;
import com.textutil.TextHelper;
import com.tips.TipActionHandler;
import com.XPR.hoM;

import java.net.URLEncoder;
import java.util.LinkedHashMap;

public final class GameCallbackHandler implements Function1<Object, Unit> {
    /**
     * Selects the handler; values outside 0–14 run the default branch.
     */
    public final int branch;
    /**
     * The fragment every branch reads from or drives.
     */
    public final GameHomeFragment owner;

    public GameCallbackHandler(GameHomeFragment gameHomeFragment, int n) {
        this.branch = n;
        this.owner = gameHomeFragment;
    }

    @Override
    public final Unit invoke(Object object) {
        Unit arg = Unit.INSTANCE;
        GameHomeFragment gameHomeFragment = this.owner;
        switch (this.branch) {
            // Covers every branch value without its own case, so an unexpected number still acts
            // as a click that opens "sb/pay".
            default: {
                Intrinsics.checkNotNullParameter((View)object, "it");
                gameHomeFragment.navigateTo("sb/pay");
                return arg;
            }
            case 14: {
                Intrinsics.checkNotNullParameter((View)object, "it");
                gameHomeFragment.navigateTo("sb/user");
                return arg;
            }
            case 13: {
                Intrinsics.checkNotNullParameter((View)object, "it");
                hoM userDataStore = AppState.userDataStore;
                gameHomeFragment.navigateTo("sb/kefu");
                return arg;
            }
            // An empty gameId does nothing. Otherwise one of three paths runs: a bound phone
            // starts the game login; no sign-in toasts and opens the phone tab of the login page;
            // a signed-in user without a bound phone toasts and opens the user info page.
            case 12: {
                String url = (String)object;
                Intrinsics.checkNotNullParameter(url, "it");
                String gameId = ToastUtil.getQueryParam(url, "gameId");
                gameHomeFragment.getClass();
                if (!StringUtils.isEmpty(gameId)) {
                    if (AppState.hasBoundPhone()) {
                        // The success result goes to branch 9, and the loading dialog is tied to
                        // this call.
                        ApiCall call = RequestHelper.request(((GameApi)ServiceLocator.getService(GameApi.class)).login(gameId), gameHomeFragment, new GameCallbackHandler(gameHomeFragment, 9));
                        call.errorHandler = new CallbackDispatcher(15);
                        FragmentActivity activity = gameHomeFragment.requireActivity();
                        String loadingText = gameHomeFragment.getString(R.string.common_loading);
                        Intrinsics.checkNotNullExpressionValue(loadingText, "getString(...)");
                        ErrorUtils.showLoading(call, activity, loadingText);
                    } else if (!UserSession.currentUser.isSignedIn()) {
                        ToastUtil.showToast(gameHomeFragment, "\u8bf7\u5148\u624b\u673a\u53f7\u767b\u5f55\u6216\u6ce8\u518c\u8d26\u53f7");
                        LinkedHashMap unitItems = GameConfigCache.unitItems;
                        Bundle bundle = new Bundle();
                        FragmentActivity activity = gameHomeFragment.requireActivity();
                        Uri uri = Uri.parse("user/login?tab=phone");
                        ToastUtil.navigate(activity, uri, bundle, null, Logger2.checkUri(uri, "parse(...)"));
                    } else {
                        ToastUtil.showToast(gameHomeFragment, "\u8bf7\u5148\u7ed1\u5b9a\u624b\u673a\u53f7\uff0c\u4ee5\u4fdd\u8d26\u53f7\u5b89\u5168");
                        LinkedHashMap unitItems = GameConfigCache.unitItems;
                        Bundle bundle = new Bundle();
                        FragmentActivity activity = gameHomeFragment.requireActivity();
                        Uri uri = Uri.parse("user/info");
                        ToastUtil.navigate(activity, uri, bundle, null, Logger2.checkUri(uri, "parse(...)"));
                    }
                }
                return arg;
            }
            // Failure of the loginByToken call that branch 7 starts. The exception message is
            // appended to the toast text.
            case 11: {
                Throwable error = (Throwable)object;
                Intrinsics.checkNotNullParameter(error, "it");
                CdnRetryInterceptor.logicFailures++;
                gameHomeFragment.showError();
                ToastUtil.showToast(gameHomeFragment, "\u8bf7\u6c42\u6388\u6743\u767b\u5f55\u5f02\u5e38:" + error.getMessage());
                return arg;
            }
            // Success of loginByToken. The returned GameMe is stored before updateUserInfo runs,
            // and a non-success result shows the error state instead.
            case 10: {
                XuSimpleResult result = (XuSimpleResult)object;
                Intrinsics.checkNotNullParameter(result, "it");
                CdnRetryInterceptor.logicFailures = 0;
                if (result.isSuccess()) {
                    hoM userDataStore = AppState.userDataStore;
                    AppState.setGameMe((GameMe)result.getData());
                    gameHomeFragment.updateUserInfo();
                } else {
                    gameHomeFragment.showError();
                    ToastUtil.showToast(gameHomeFragment, "\u8bf7\u6c42\u6388\u6743\u767b\u5f55\u5931\u8d25");
                }
                return arg;
            }
            // The && short-circuits, so the data is only read on success. A success with an empty
            // game URL falls to the error toast.
            case 9: {
                XuSimpleResult result = (XuSimpleResult)object;
                Intrinsics.checkNotNullParameter(result, "it");
                CdnRetryInterceptor.logicFailures = 0;
                if (result.isSuccess() && ((GameInfo)result.getData()).getGameUrl().length() > 0) {
                    // Uri.encode escapes the game URL so its own ?, = and & cannot split the
                    // route's query. For example, "a?b=1&c=2" yields
                    // "sb/play?url=a%3Fb%3D1%26c%3D2&isVertical=1".
                    String route = DebugChecks.concat("sb/play?url=", Uri.encode(((GameInfo)result.getData()).getGameUrl()), "&isVertical=1");
                    Bundle bundle = new Bundle();
                    FragmentActivity activity = gameHomeFragment.requireActivity();
                    Uri uri = Uri.parse(route);
                    ToastUtil.navigate(activity, uri, bundle, null, Logger2.checkUri(uri, "parse(...)"));
                } else {
                    ToastUtil.showToast(gameHomeFragment, "\u8bf7\u6c42\u6570\u636e\u5f02\u5e38");
                }
                return arg;
            }
            // Failure handler counted in logicFailures. It shows the error state and toasts the
            // exception message.
            case 8: {
                Throwable error = (Throwable)object;
                Intrinsics.checkNotNullParameter(error, "it");
                CdnRetryInterceptor.logicFailures++;
                gameHomeFragment.showError();
                ToastUtil.showToast(gameHomeFragment, "\u8bf7\u6c42\u6388\u6743\u5f02\u5e38:" + error.getMessage());
                return arg;
            }
            // On success, takes the game token from the returned BaseMe and chains a loginByToken
            // request to branches 10 and 11; otherwise shows the error state.
            case 7: {
                XuSimpleResult result = (XuSimpleResult)object;
                Intrinsics.checkNotNullParameter(result, "it");
                CdnRetryInterceptor.logicFailures = 0;
                if (result.isSuccess()) {
                    GameAuth game = ((BaseMe)result.getData()).getGame();
                    gameHomeFragment.getClass();
                    RequestHelper.request(((UserApi)ServiceLocator.getService(UserApi.class)).loginByToken(game.getToken()), gameHomeFragment, new GameCallbackHandler(gameHomeFragment, 10)).errorHandler = new GameCallbackHandler(gameHomeFragment, 11);
                } else {
                    gameHomeFragment.showError();
                    ToastUtil.showToast(gameHomeFragment, "\u8bf7\u6c42\u6388\u6743\u5f02\u5e38\u5931\u8d25");
                }
                return arg;
            }
            // Counts in logicFailuresDefault, a counter separate from logicFailures. It logs under
            // "reward " and then resets the dialog.
            case 6: {
                Throwable error = (Throwable)object;
                Intrinsics.checkNotNullParameter(error, "it");
                CdnRetryInterceptor.logicFailuresDefault++;
                Logger2.log("reward ", error.getMessage());
                gameHomeFragment.resetDialog(null);
                return arg;
            }
            // Any returned action is handled even when the result is not a success. The success
            // toast appears only when there was no action, and only a success refetches the games.
            case 5: {
                XuSimpleNullResult result = (XuSimpleNullResult)object;
                Intrinsics.checkNotNullParameter(result, "it");
                CdnRetryInterceptor.logicFailuresDefault = 0;
                TipAction action = result.getAction();
                if (action != null) {
                    TipActionHandler.handle(gameHomeFragment, action);
                }
                if (!result.isSuccess()) return arg;
                if (result.getAction() == null) {
                    ToastUtil.showToast(gameHomeFragment, "\u9886\u53d6\u6210\u529f");
                }
                gameHomeFragment.fetchGames(false, true);
                return arg;
            }
            // Same as branch 6, but it resets the dialog before logging under "tip ".
            case 4: {
                Throwable error = (Throwable)object;
                Intrinsics.checkNotNullParameter(error, "it");
                CdnRetryInterceptor.logicFailuresDefault++;
                gameHomeFragment.resetDialog(null);
                Logger2.log("tip ", error.getMessage());
                return arg;
            }
            // Does nothing unless the tip is an alert. The shared dialog is dismissed if already
            // showing, then refilled and shown again.
            case 3: {
                XuSimpleResult result = (XuSimpleResult)object;
                Intrinsics.checkNotNullParameter(result, "it");
                CdnRetryInterceptor.logicFailuresDefault = 0;
                if (!((GameTip)result.getData()).isAlert()) return arg;
                if (gameHomeFragment.getLoadingDialog().isShowing()) {
                    gameHomeFragment.getLoadingDialog().dismiss();
                }
                GameTipDialog dialog = gameHomeFragment.getLoadingDialog();
                GameTip data = (GameTip)result.getData();
                dialog.getClass();
                Intrinsics.checkNotNullParameter(data, "gameTip");
                String route = data.getRoute();
                // Each empty field falls back to a built-in value; an empty route becomes
                // "main?tab=home". The finished text is copied with no fallback.
                dialog.primaryText = route.length() == 0 ? "main?tab=home" : route;
                dialog.secondaryText = data.getFinished();
                DialogGameTipBinding binding = (DialogGameTipBinding)dialog.binding$delegate.getValue();
                TextView titleView = binding.titleText;
                String title = data.getTitle();
                titleView.setText(title.length() == 0 ? "\u89c2\u5f71\u9001\u73b0\u91d1" : title);
                TextView contentView = binding.contentText;
                String content = data.getContent();
                TextHelper.setContent(contentView,
                        content.length() == 0
                        ? "\u89c2\u770b30\u5206\u949f\u5373\u53ef\u83b7\u5f975\u5143\u73b0\u91d1" : content);
                String btnName = data.getBtnName();
                String buttonText = btnName.length() == 0 ? "\u89c2\u770b\u5f71\u7247" : btnName;
                binding.actionButton.setText(buttonText);
                dialog.show();
                return arg;
            }
            case 2: {
                object = (View)object;
                Intrinsics.checkNotNullParameter(object, "it");
                // Refetches games with the same arguments branch 5 uses after a successful claim.
                gameHomeFragment.fetchGames(false, true);
                return arg;
            }
            case 1: {
                object = (View)object;
                Intrinsics.checkNotNullParameter(object, "it");
                gameHomeFragment.navigateTo("sb/trade");
                return arg;
            }
            case 0: 
        }
        // Branch 0 reaches here through the empty case 0.
        GameConfig config = (GameConfig)object;
        Intrinsics.checkNotNullParameter(config, "it");
        CdnRetryInterceptor.logicFailures = 0;
        LinkedHashMap unitItems = GameConfigCache.unitItems;
        MmkvProvider mmkvProvider = MmkvProvider.INSTANCE;
        String json = com.common.DeviceUtils.getService(GameConfig.class).toJson(config);
        mmkvProvider.getClass();
        KProperty property = MmkvProvider.properties[0];
        // The config is serialized to JSON and written to the MMKV-backed property before
        // GameConfigCache.reload, so the reload reads the new value.
        MmkvProvider.configKey.setValue(mmkvProvider, property, json);
        GameConfigCache.reload();
        gameHomeFragment.balanceHint = config.getLoginTips();
        // The login hint replaces the balance text only when no phone is bound; otherwise the
        // balance text is left unchanged.
        if (!AppState.hasBoundPhone()) {
            gameHomeFragment.getBinding().moneyText.setText(gameHomeFragment.balanceHint);
        }
        WalletPageBinding binding = gameHomeFragment.getBinding();
        binding.enNameText.setText(config.getOfficialDomain());
        binding.marketingView.loadAd("homeAd1");
        return arg;
    }
}
