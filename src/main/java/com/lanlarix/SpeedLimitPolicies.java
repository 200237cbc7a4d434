/*
 * Turns an integer code into a LimitPolicy for two gated features, playback on a high-speed line
 * and downloads. It picks texts, a route and a boolean flag from the current UserSession: bound
 * login, bound phone and active VIP. Each call builds a new policy, so a change in the session
 * shows on the next call. The class also sends cinema load logs through CinemaApi.
 */
package com.lanlarix;

import com.c.data.CinemaLoadLog;
import com.c.data.LimitPolicy;
import com.ib2.ServiceLocator;
import com.norderel.AppScope;
import com.policy.PolicyHolder;
import com.quanerio.CinemaApi;
import com.request.RequestLauncher;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class SpeedLimitPolicies {
    /** The one instance, for the reports (PlayStateListener: INSTANCE.report(log)). */
    public static final SpeedLimitPolicies INSTANCE = new SpeedLimitPolicies() {
    };

    public static final PolicyHolder fullSpeedPolicies;

    public static final PolicyHolder downloadPolicies;

    public static final PolicyHolder shareInvitePolicies;

    public static final PolicyHolder loginPolicies;

    public static final PolicyHolder bindPhonePolicies;

    public static final PolicyHolder inviteLoginPolicies;

    public static final PolicyHolder fallbackPolicies;

    public static final PolicyHolder unusedPolicies;

    /**
     * Code map: 0 gives the plain "ok" toast policy with flag true; 1 asks for login; 2 asks to
     * log in by phone or bind a phone; 3 asks to share an invite. Any other code, negatives
     * included, gives the invite text with flag false, a confirm type and no route.
     */
    public static LimitPolicy getFullSpeedPolicy(int code) {
        if (code != 0) {
            if (code != 1) {
                String s = "user/login";
                if (code != 2) {
                    if (code != 3) {
                        return new LimitPolicy(
                                false,
                                "您好，当前线路为高速线路，分享邀请好友成功即可观看",
                                "confirm",
                                "",
                                "邀请用户",
                                "其它线路");
                    } else {
                        String loginActionKey;
                        // A bound login routes to the share page, with %vodId% left in the route
                        // as written; otherwise the user goes to user/login first.
                        if (UserSession.isBindLogin()) {
                            loginActionKey = "vod/share?vodId=%vodId%";
                        } else {
                            loginActionKey = s;
                        }
                        List buttons;
                        if (UserSession.isBindLogin()) {
                            buttons = CollectionsKt.listOf(new String[]{"邀请用户", "其它线路"});
                        } else {
                            buttons = CollectionsKt.listOf(new String[]{"登录邀请", "其它线路"});
                        }
                        // These locals hold the two button texts: invite user or log in to invite,
                        // then other line.
                        String loginActionValue = (String) buttons.get(0);
                        String otherLineText = (String) buttons.get(1);
                        // The flag here is the VIP state, not a login state.
                        return new LimitPolicy(
                                UserSession.isVipActive(),
                                "您好，当前线路为高速线路，分享邀请好友成功即可观看",
                                "invite",
                                loginActionKey,
                                loginActionValue,
                                otherLineText);
                    }
                } else {
                    String loginActionKey;
                    // Bound users are sent to user/info to add a phone, and others go to
                    // user/login. The message and buttons follow the same choice.
                    if (UserSession.isBindLogin()) {
                        loginActionKey = "user/info";
                    } else {
                        loginActionKey = s;
                    }
                    String loginActionValue;
                    if (UserSession.isBindLogin()) {
                        loginActionValue = "您好，当前线路为高速线路，需要先绑定手机号";
                    } else {
                        loginActionValue = "您好，当前线路为高速线路，需要手机号登录";
                    }
                    List buttons;
                    if (UserSession.isBindLogin()) {
                        buttons = CollectionsKt.listOf(new String[]{"绑定手机号", "其它线路"});
                    } else {
                        buttons = CollectionsKt.listOf(new String[]{"手机号登录", "其它线路"});
                    }
                    String titleText = (String) buttons.get(0);
                    String otherLineText = (String) buttons.get(1);
                    // Flag is true only for a bound login whose current user has a bound phone.
                    // For example, a bound login without a phone gives false with the bind-phone
                    // text.
                    return new LimitPolicy(
                            UserSession.isBindLogin() && UserSession.currentUser.isBindPhone(),
                            loginActionValue,
                            "confirm",
                            loginActionKey,
                            titleText,
                            otherLineText);
                }
            } else {
                // Code 1: the flag is the bound-login state, and the route is always user/login.
                return new LimitPolicy(
                        UserSession.isBindLogin(),
                        "您好，当前线路为高速线路，需要先登陆",
                        "confirm",
                        "user/login",
                        "登录注册",
                        "其它线路");
            }
        }
        // Reached only for code 0, so code != 1 is always true here.
        return new LimitPolicy(
                code != 1,
                "ok",
                "toast",
                "",
                "确定",
                "取消");
    }

    /**
     * The download map differs from playback. Code 0 and any code outside 1–4 close downloads
     * (flag false, toast); 1 is the ok toast; 2 needs login; 3 asks for phone login or binding; 4
     * asks for an invite, with confirm and cancel buttons.
     */
    public static LimitPolicy getDownloadPolicy(int code) {
        if (code != 0) {
            if (code != 1) {
                if (code != 2) {
                    String s = "user/login";
                    if (code != 3) {
                        if (code != 4) {
                            return new LimitPolicy(
                                    false,
                                    "您好，当前高速线路紧张，已关闭下载\n请切换其它线路再下载",
                                    "toast",
                                    "",
                                    "确定",
                                    "取消");
                        } else {
                            // Code 4: the flag is the VIP state, and the route is the share page
                            // for a bound login or user/login otherwise.
                            String route;
                            if (UserSession.isBindLogin()) {
                                route = "vod/share?vodId=%vodId%";
                            } else {
                                route = s;
                            }
                            return new LimitPolicy(
                                    UserSession.isVipActive(),
                                    "您好，当前线路为高速线路，分享邀请好友成功即可下载",
                                    "invite",
                                    route,
                                    "确定",
                                    "取消");
                        }
                    } else {
                        String route;
                        if (UserSession.isBindLogin()) {
                            route = "user/info";
                        } else {
                            route = s;
                        }
                        String message;
                        if (UserSession.isBindLogin()) {
                            message = "您好，当前线路为高速线路，需要先绑定手机号";
                        } else {
                            message = "您好，当前线路为高速线路，需要手机号登录";
                        }
                        List buttons;
                        if (UserSession.isBindLogin()) {
                            buttons = CollectionsKt.listOf(new String[]{"绑定手机号", "其它线路"});
                        } else {
                            buttons = CollectionsKt.listOf(new String[]{"手机号登录", "其它线路"});
                        }
                        String title = (String) buttons.get(0);
                        String otherLineText = (String) buttons.get(1);
                        // Same rule as playback code 2: true only when the login is bound and the
                        // user has a bound phone.
                        return new LimitPolicy(
                                UserSession.isBindLogin() && UserSession.currentUser.isBindPhone(),
                                message,
                                "confirm",
                                route,
                                title,
                                otherLineText);
                    }
                } else {
                    // Code 2: the flag mirrors the bound-login state, and the route is always
                    // user/login.
                    return new LimitPolicy(
                            UserSession.isBindLogin(),
                            "您好，当前线路为高速线路，仅支持登录用户下载",
                            "confirm",
                            "user/login",
                            "登录注册",
                            "其它线路");
                }
            } else {
                // Reached only with code 1, so code != 0 is always true here.
                return new LimitPolicy(
                        code != 0,
                        "ok",
                        "toast",
                        "",
                        "确定",
                        "取消");
            }
        } else {
            // Code 0 gets the same closed-download policy as unknown codes.
            return new LimitPolicy(
                    false,
                    "您好，当前高速线路紧张，已关闭下载\n请切换其它线路再下载",
                    "toast",
                    "",
                    "确定",
                    "取消");
        }
    }

    /**
     * Sends one cinema load attempt (the play start or the error of a cinema stream) to
     * cinema/loadLog, each field a query parameter. It runs in the app's scope, so leaving the
     * screen doesn't cancel it; the answer is not read.
     */
    public final void report(CinemaLoadLog log) {
        // Insertion order is kept, so the parameters go out in this order. Getter values are put
        // as returned, nulls included.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("cinemaId", log.getCinemaId());
        params.put("siteId", log.getSiteId());
        params.put("vodId", log.getVodId());
        params.put("isSuccess", log.isSuccess());
        params.put("startAt", log.getStartAt());
        params.put("endAt", log.getEndAt());
        params.put("duration", log.getDuration());
        params.put("siteName", log.getSiteName());
        params.put("errorMsg", log.getErrorMsg());
        // The callback ignores the result and only returns Unit.
        RequestLauncher.enqueue(ServiceLocator.getService(CinemaApi.class).loadLog(params), AppScope.DEFAULT, result -> Unit.INSTANCE);
    }

    static {
        new PolicyHolder();
        fullSpeedPolicies = new PolicyHolder();
        downloadPolicies = new PolicyHolder();
        new PolicyHolder();
        shareInvitePolicies = new PolicyHolder();
        loginPolicies = new PolicyHolder();
        bindPhonePolicies = new PolicyHolder();
        inviteLoginPolicies = new PolicyHolder();
        fallbackPolicies = new PolicyHolder();
        unusedPolicies = new PolicyHolder();
    }
}
