/*
 * Handles results from GameHomeFragment's two requests: kinds 0 and 1 take the user info response
 * and its error, kind 2 and any other kind take the home game list response and its error. Kind 0
 * stores the received GameMe in AppState and updates the user info view. When incOnly is set, it
 * then starts the home request with new kind 2 and 3 handlers. Kind 2 passes the returned list to
 * both gameAdapter and sectionAdapter. The incOnly flag decides which handler in the chain shows
 * errors, and every branch resets or increments the shared CdnRetryInterceptor failure counter.
 */
package com.ixleza;

import com.adapter.SingleItemAdapter;
import com.api.GameApi;
import com.game.AppState;
import com.valdatia.ViewBindings;
import com.c.data.XuSimpleResult;
import com.melsatia.DispatchFunction2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.interceptor.CdnRetryInterceptor;
import com.ib2.ServiceLocator;
import com.request.RequestLauncher;
import kotlin.Unit;
import com.solrenix.film.sb.data.GameMe;
import com.XPR.hoM;

import java.util.List;

public final class GameMeHandler implements Function1<Object, Unit> {
    /**
     * 0 is the user info result, 1 its error, 2 the home result, and any other value the home
     * error.
     */
    public final int kind;
    public final GameHomeFragment target;
    /**
     * When true, the user info request comes first and its success then triggers the home request;
     * each request in the chain shows its own errors.
     */
    public final boolean incOnly;
    /**
     * This constructor always builds kind 0; the other kinds need the three-argument constructor.
     */
    public GameMeHandler(GameHomeFragment target, boolean incOnly) {
        this(incOnly, target, 0);
    }

    @Override
    public final Unit invoke(Object param0) {
        Unit result = Unit.INSTANCE;
        GameHomeFragment $this = this.target;
        boolean incOnly = this.incOnly;
        switch (this.kind) {
            case 0: {
                XuSimpleResult response = (XuSimpleResult)param0;
                Intrinsics.checkNotNullParameter(response, "it");
                // A response resets the shared failure counter even if it reports failure.
                CdnRetryInterceptor.logicFailures = 0;
                if (response.isSuccess()) {
                    hoM store = AppState.userDataStore;
                    // The new GameMe is stored in AppState before updateUserInfo runs.
                    AppState.setGameMe((GameMe)response.getData());
                    $this.updateUserInfo();
                    if (incOnly) {
                        // The chained home request runs with incOnly false, so kinds 2 and 3 show
                        // its errors.
                        RequestLauncher.launch(((GameApi)ServiceLocator.get(GameApi.class)).getHome(), $this,
                                new GameMeHandler(false, $this, 2)).onFailure = new GameMeHandler(false, $this, 3);
                    }
                } else if (incOnly) {
                    // With incOnly false, a failed user info response shows nothing here.
                    $this.showError();
                }

                return result;
            }
            case 1: {
                Throwable response = (Throwable)param0;
                Intrinsics.checkNotNullParameter(response, "it");
                // A thrown error adds one to the shared counter, whether or not incOnly allows an
                // error view.
                ++CdnRetryInterceptor.logicFailures;
                if (incOnly) {
                    $this.showError();
                }

                return result;
            }
            case 2: {
                XuSimpleResult response = (XuSimpleResult)param0;
                Intrinsics.checkNotNullParameter(response, "it");
                CdnRetryInterceptor.logicFailures = 0;
                if (response.isSuccess()) {
                    // User info is refreshed here unless incOnly is true.
                    if (!incOnly) {
                        $this.updateUserInfo();
                    }

                    // The same list goes to both adapters unchanged.
                    List games = (List)response.getData();
                    SingleItemAdapter gameAdapter = $this.gameAdapter;
                    // The game adapter is bound with two DispatchFunction2 callbacks, and the
                    // section adapter gets the same list through setItems.
                    ViewBindings.bindAdapter(new DispatchFunction2(13), new DispatchFunction2(14), gameAdapter, games);
                    ViewBindings.setItems($this.sectionAdapter, games);
                } else if (!incOnly) {
                    $this.showError();
                }

                return result;
            }
            default: {
                Throwable response = (Throwable)param0;
                Intrinsics.checkNotNullParameter(response, "it");
                ++CdnRetryInterceptor.logicFailures;
                // Home request errors are shown only by handlers built with incOnly false, such as
                // the chained one.
                if (!incOnly) {
                    $this.showError();
                }

                return result;
            }
        }
    }

    public GameMeHandler(boolean incOnly, GameHomeFragment target, int kind) {
        this.kind = kind;
        this.incOnly = incOnly;
        this.target = target;
    }
}
