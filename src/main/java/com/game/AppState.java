/*
 * Holds the app-wide game profile and login state in static fields and answers sign-in questions
 * from them. Profile changes go through updateGameMe, which sets the static gameMe field and also
 * passes the profile to AudioListenerHolder.setValue with GameStore.INSTANCE and
 * GameStore.properties[0]. The security-code and phone checks read the profile back from GameStore
 * rather than from the static field. The game token is looked up in GameStore first and in the
 * user config second, while user sign-in state comes from UserSession.
 */
package com.game;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import com.abe.qDb;
import com.c.data.UserConfig;
import com.net.ping.MmkvPropertyDelegate;
import com.solrenix.film.sb.data.GameMe;
import com.lanlarix.UserSession;

public abstract class AppState {
    public static final com.XPR.hoM gameDataStore;
    public static final com.XPR.hoM gameDataStoreAlias;
    public static final com.XPR.hoM tokenStore;
    public static final com.XPR.hoM userDataStore;
    public static final com.XPR.hoM userDataStoreAlias;
    public static GameMe gameMe;
    public static String token;

    public static void setGameMe(GameMe me) {
        Intrinsics.checkNotNullParameter(me, "me");
        updateGameMe(me);
    }

    /**
     * Compares with equals, so passing a profile equal to the current one writes nothing to
     * GameStore; the static field and the stored value are only set, together, on a change.
     */
    public static void updateGameMe(GameMe value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (!Intrinsics.areEqual(gameMe, value)) {
            gameMe = value;
            GameStore store = GameStore.INSTANCE;
            store.getClass();
            com.audio.AudioListenerHolder.setValue(store, GameStore.properties[0], value);
        }
    }

    public static void resetToVisitor() {
        // A visitor profile has empty strings, zero amounts, the label "[visitor]" and a false
        // flag; like any other profile, it is written only if it differs from the current one.
        updateGameMe(new GameMe("", "[visitor]", 0.0d, "¥0", 0.0d, "¥0", 0.0d, "¥0", 0.0d, "¥0", false, "", "", "", 0L, 0, "", ""));
    }

    /** The current game profile. */
    public static GameMe getGameMe() {
        return gameMe;
    }

    public static boolean isSecurityCodeSet() {
        return GameStore.INSTANCE.getGameMe().isSetSecurityCode();
    }

    public static boolean hasBoundPhone() {
        return !StringsKt.isBlank(GameStore.INSTANCE.getGameMe().getBindPhone());
    }

    public static String getToken() {
        GameStore store = GameStore.INSTANCE;
        store.getClass();
        KProperty[] properties = GameStore.properties;
        KProperty tokenProperty = properties[2];
        MmkvPropertyDelegate delegate = GameStore.tokenKey;
        // A stored game token counts only if it is not blank, but a config token is accepted
        // whenever its length is above zero, so one made only of spaces is still returned. With
        // neither, the result is "", which makes isAuthorized false.
        if (!StringsKt.isBlank((String) delegate.getValue(store, tokenProperty))) {
            return (String) delegate.getValue(store, properties[2]);
        } else {
            UserConfig config = UserSession.loadUserConfig();
            String token = config.getToken();
            if (token.length() > 0) {
                return config.getToken();
            } else {
                return "";
            }
        }
    }

    /** Whether the game side has authorised this user: a game token is stored or configured. */
    public static boolean isAuthorized() {
        return getToken().length() > 0;
    }

    /** The signed-in user. */
    public static com.c.data.Me getUserInfo() {
        return UserSession.currentUser;
    }

    public static boolean isSignedInWithPhone() {
        return UserSession.currentUser.isSignedIn() && UserSession.currentUser.isBindPhone();
    }

    static {
        userDataStore = new com.XPR.hoM();
        gameDataStore = new com.XPR.hoM();
        userDataStoreAlias = userDataStore;
        gameDataStoreAlias = gameDataStore;
        qDb.hoM(new com.XPR.gzN(1));
        tokenStore = new com.XPR.hoM();
        // Starts gameMe from the profile already held by GameStore, so the first updateGameMe call
        // compares against the stored profile rather than against null.
        gameMe = GameStore.INSTANCE.getGameMe();
        token = "";
    }
}
