/*
 * Stores the game session through delegate objects instead of Kotlin properties. Each delegate
 * reads and writes the MMKV file "game" that getMmkv returns, under the name of its matching
 * KProperty. The static block must build properties before anything calls getGameMe, which hands
 * properties[0] to gameMeKey.
 */
package com.game;

import com.audio.AudioListenerHolder;
import com.net.ping.ConfigProvider;
import com.net.ping.MmkvPropertyDelegate;
import com.net.ping.PrefDelegates;
import com.solrenix.film.sb.data.GameMe;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The stored game session in its own MMKV file: the game profile (properties[0], a visitor
 * profile while none is stored), the game account id (properties[1]) and the game token
 * (properties[2]), each kept under its property's name.
 */
public final class GameStore implements ConfigProvider {
    /**
     * Built by hand from getter names and JVM descriptors. The order matters, because getters pick
     * their entry by index.
     */
    public static final KProperty[] properties;
    public static final GameStore INSTANCE;
    public static final AudioListenerHolder gameMeKey;
    public static final MmkvPropertyDelegate userIdKey;
    public static final MmkvPropertyDelegate tokenKey;

    @Override
    public final MMKV getMmkv() {
        return MMKV.mmkvWithID("game");
    }

    public final GameMe getGameMe() {
        return (GameMe) gameMeKey.getValue(this, properties[0]);
    }

    static {
        properties = new KProperty[]{
                Reflection.property1(new PropertyReference1Impl(GameStore.class, "gameMe", "getGameMe()Lcom/solrenix/film/sb/data/GameMe;", 0)),
                Reflection.property1(new PropertyReference1Impl(GameStore.class, "userId", "getUserId()Ljava/lang/String;", 0)),
                Reflection.property1(new PropertyReference1Impl(GameStore.class, "token", "getToken()Ljava/lang/String;", 0)),
        };
        // Created after properties, so the reflective references already exist when the instance
        // is made.
        INSTANCE = new GameStore();
        // Typed for GameMe, with the visitor profile below as its default value.
        gameMeKey = new AudioListenerHolder(GameMe.class, 0,
                new GameMe("", "[visitor]", 0.0d, "¥0", 0.0d, "¥0", 0.0d, "¥0", 0.0d, "¥0", false, "", "", "", 0L, 0, "", ""), false);
        // Both delegates default to an empty string. The key each one uses comes from the property
        // it is read with, properties[1] or properties[2].
        userIdKey = PrefDelegates.namedDelegate("");
        tokenKey = PrefDelegates.namedDelegate("");
    }
}
