/*
 * Consumes the outcome of a user-info request for UserActivity: kind 0 receives an XuSimpleResult,
 * and any other kind receives a Throwable. The loggedIn flag given at construction decides whether
 * the outcome also switches the view model between content and error. It also decides whether the
 * outcome updates CdnRetryInterceptor.logicFailures, which is reset on any result and incremented
 * on a failure. On a successful result the returned GameMe is stored in AppState and then read
 * back from AppState.gameMe to fill the nickname, balance and avatar views of the MinePageBinding.
 */
package com.ixleza;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.app.adapter.ViewBindingAdapter;
import com.utils.AndroidUtilsKt;
import com.c.data.XuSimpleResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.ui.binding.MinePageBinding;
import kotlin.jvm.functions.Function1;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvanex.Logger2;
import coil.ImageLoader;
import com.image.ImageLoaders;
import com.request.ImageRequestBuilder;
import com.interceptor.CdnRetryInterceptor;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.GameMe;
import com.solrenix.film.sb.ui.UserActivity;
import com.lanlarix.UserSession;
import com.game.AppState;

public final class UserInfoResultHandler implements Function1 {
    public final UserActivity activity;
    public final int kind;
    /**
     * This flag only gates the view-model state switch and the logicFailures update; the success
     * branch below runs whatever its value.
     */
    public final boolean loggedIn;

    public UserInfoResultHandler(boolean z, UserActivity userActivity, int i) {
        this.kind = i;
        this.loggedIn = z;
        this.activity = userActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        UserActivity userActivity = this.activity;
        boolean z = this.loggedIn;
        switch (this.kind) {
            case 0: {
                XuSimpleResult xuSimpleResult = (XuSimpleResult) obj;
                int i = UserActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(xuSimpleResult, "it");
                if (z) {
                    // Any delivered result, successful or not, sets the failure count back to 0
                    // before the success check.
                    CdnRetryInterceptor.logicFailures = 0;
                    if (xuSimpleResult.isSuccess()) {
                        userActivity.getViewModel().showContent();
                    } else {
                        userActivity.getViewModel().showError();
                    }
                }
                if (xuSimpleResult.isSuccess()) {
                    // The data is stored in AppState first because the lines below read
                    // AppState.gameMe rather than the result.
                    AppState.setGameMe((GameMe) xuSimpleResult.getData());
                    MinePageBinding minePageBinding = userActivity.getBinding();
                    if (AppState.hasBoundPhone()) {
                        // With a bound phone, the nickname fills the 用户ID：%s (user ID) format, the
                        // nickname view's route is set to an empty string, and the refresh button
                        // is shown.
                        Logger2.setFormattedText(new Object[]{AppState.gameMe.getNickname()}, 1, "用户ID：%s", minePageBinding.nicknameText);
                        ViewBindingAdapter.setRoute(minePageBinding.nicknameText, "");
                        minePageBinding.refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        minePageBinding.nicknameText.setText("点击马上登录");
                        // Without a bound phone, a signed-out user is routed to phone login, and a
                        // user who is signed in but not by phone is routed to user/info. In any
                        // other case the route is left as it was.
                        if (!UserSession.currentUser.isSignedIn()) {
                            ViewBindingAdapter.setRoute(minePageBinding.nicknameText, "user/login?tab=phone");
                        } else if (!AppState.isSignedInWithPhone()) {
                            ViewBindingAdapter.setRoute(minePageBinding.nicknameText, "user/info");
                        }
                        minePageBinding.refreshButton.setVisibility(View.GONE);
                    }
                    minePageBinding.moneyText.setText(AppState.gameMe.getBalanceText());
                    ShapeableImageView shapeableImageView = minePageBinding.avatarImage;
                    String avatar = AppState.gameMe.getAvatar();
                    // A null avatar becomes an empty string so Uri.parse gets a non-null value;
                    // the placeholder, error and fallback images are all the default avatar
                    // resource.
                    if (avatar == null) {
                        avatar = "";
                    }
                    Context loaderContext = shapeableImageView.getContext();
                    Intrinsics.checkNotNullExpressionValue(loaderContext, "getContext(...)");
                    ImageLoader imageLoader = ImageLoaders.imageLoader(loaderContext);
                    String cacheKey = Uri.parse(avatar).toString();
                    Context context = shapeableImageView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context);
                    imageRequestBuilder.data = avatar;
                    imageRequestBuilder.target(shapeableImageView);
                    imageRequestBuilder.cacheKey = cacheKey;
                    imageRequestBuilder.placeholder(R.mipmap.sb_ic_user_avatar);
                    imageRequestBuilder.error(R.mipmap.sb_ic_user_avatar);
                    imageRequestBuilder.fallback(R.mipmap.sb_ic_user_avatar);
                    imageLoader.enqueue(imageRequestBuilder.build());
                }
                return unit;
            }
            default: {
                Throwable th = (Throwable) obj;
                int i = UserActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(th, "it");
                if (z) {
                    // Only a logged-in load counts toward logicFailures; each failure adds 1, and
                    // the next delivered result resets the count to 0.
                    CdnRetryInterceptor.logicFailures++;
                    userActivity.getViewModel().showError();
                }
                return unit;
            }
        }
    }
}
