/*
 * Holds app-wide settings and fixed UI values as static state. Each setting is a
 * PreferenceDelegate with a default. A read passes one entry of properties, and that entry's name
 * is the key looked up in PreferenceDelegate's shared cache, so a value merged there under that
 * name wins over the default. The static block builds the property table first, then INSTANCE, the
 * delegates, a fixed seven-tab list and the colours. Tab lookup prefers the init data held here
 * and falls back to AppConfigStore's stored copy.
 */
package com.lanlarix;

import android.graphics.Color;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import com.c.data.InitData;
import com.c.data.Tab;
import com.ncatD5943251103.t103045.R;
import com.net.ping.AppConfigStore;
import com.net.ping.AppUtils;
import kotlin.collections.CollectionsKt;
import com.alvanex.Logger2;

import java.util.List;

public final class AppConfig {

    /**
     * Sixteen property references. A getter picks the entry whose name is its setting's key; for
     * example, index 11 is logInterval and 12 is playLoadTimeout. A wrong index reads another
     * setting.
     */
    public static final KProperty[] properties;

    public static final PreferenceDelegate danmakuSeekDelegate;

    public static final PreferenceDelegate kefuDelegate;

    public static final List vodTabs;

    public static final PreferenceDelegate inviteTipDelegate;

    public static final PreferenceDelegate heartbeatDelegate;

    public static final PreferenceDelegate heraldDelegate;

    public static final PreferenceDelegate playTipDelegate;

    public static final PreferenceDelegate openDanmakuDelegate;

    public static final PreferenceDelegate inviteRuleUrlDelegate;

    public static final AppConfig INSTANCE;

    /**
     * Read under the key tvConnectPlayDisplay (properties[9]), because the cache key comes from
     * the property's name, not from this field's name.
     */
    public static final PreferenceDelegate tvDisplayDelegate;

    public static final PreferenceDelegate tvConnectPlayHelpUrlDelegate;

    public static final PreferenceDelegate playLoadTimeoutDelegate;

    public static final PreferenceDelegate dnsUrlDelegate = new PreferenceDelegate("");

    public static final PreferenceDelegate helpDelegate = new PreferenceDelegate("");

    public static final PreferenceDelegate logIntervalDelegate;

    public static final PreferenceDelegate playScreenTimeoutDelegate;

    /**
     * Opaque ARGB int: Color.parseColor on a six-digit colour sets alpha to FF, so "#333333" gives
     * 0xFF333333.
     */
    public static final int mineColor;

    /** The wallet page's bar colour: the same dark as the mine page's. */
    public static final int walletColor;

    public static final int homeColor;

    public static boolean logEnabled;

    // Set once the app's startup tasks on the main thread are done; the splash screen waits for it.
    public static volatile boolean initialized;

    /**
     * Starts as a fresh InitData from the static block and can be replaced because it is not
     * final; getVodTabs2 reads its tab list.
     */
    public static InitData initData;
    static {
        // The table is filled before any delegate is read, since every getter indexes it. Only
        // names and getter signatures are recorded here; the values themselves live in
        // PreferenceDelegate's cache.
        KProperty[] delegates = new KProperty[16];
        PropertyReference1Impl prop0 = new PropertyReference1Impl(AppConfig.class, "mode", "getMode()I", 0);
        ReflectionFactory factory = new ReflectionFactory();
        delegates[0] = factory.property1(prop0);
        delegates[1] = Logger2.createProperty(AppConfig.class, "heartbeat", "getHeartbeat()J", 0, factory);
        delegates[2] = Logger2.createProperty(AppConfig.class, "kefu", "getKefu()Ljava/lang/String;", 0, factory);
        delegates[3] = Logger2.createProperty(AppConfig.class, "help", "getHelp()Ljava/lang/String;", 0, factory);
        delegates[4] = Logger2.createProperty(AppConfig.class, "dnsUrl", "getDnsUrl()Ljava/lang/String;", 0, factory);
        delegates[5] = Logger2.createProperty(AppConfig.class, "inviteRuleUrl", "getInviteRuleUrl()Ljava/lang/String;", 0, factory);
        delegates[6] = Logger2.createProperty(AppConfig.class, "inviteTip", "getInviteTip()Ljava/lang/String;", 0, factory);
        delegates[7] = Logger2.createProperty(AppConfig.class, "playTip", "getPlayTip()Ljava/lang/String;", 0, factory);
        delegates[8] = Logger2.createProperty(AppConfig.class, "herald", "getHerald()Ljava/lang/String;", 0, factory);
        delegates[9] = Logger2.createProperty(AppConfig.class, "tvConnectPlayDisplay", "getTvConnectPlayDisplay()I", 0, factory);
        delegates[10] = Logger2.createProperty(AppConfig.class, "tvConnectPlayHelpUrl", "getTvConnectPlayHelpUrl()Ljava/lang/String;", 0, factory);
        delegates[11] = Logger2.createProperty(AppConfig.class, "logInterval", "getLogInterval()J", 0, factory);
        delegates[12] = Logger2.createProperty(AppConfig.class, "playLoadTimeout", "getPlayLoadTimeout()J", 0, factory);
        delegates[13] = Logger2.createProperty(AppConfig.class, "playScreenTimeout", "getPlayScreenTimeout()I", 0, factory);
        delegates[14] = Logger2.createProperty(AppConfig.class, "openDanmaku", "getOpenDanmaku()I", 0, factory);
        delegates[15] = Logger2.createProperty(AppConfig.class, "danmakuSeek", "getDanmakuSeek()I", 0, factory);
        properties = delegates;
        // Static getters pass INSTANCE as thisRef, but PreferenceDelegate.getValue ignores that
        // argument, so it only fills the parameter.
        AppConfig obj = new AppConfig();
        INSTANCE = obj;
        InitData initData = new InitData();
        AppConfig.initData = initData;
        Object cache1 = PreferenceDelegate.valueCache;
        Long zero0 = 0L;
        // Defaults are boxed by type: heartbeat, logInterval and playLoadTimeout take Long, and
        // the others take Integer or String. The numeric getters below convert through Number, so
        // a server value of either width reads the same.
        heartbeatDelegate = new PreferenceDelegate(zero0);
        Object cache2 = PreferenceDelegate.valueCache;
        kefuDelegate = new PreferenceDelegate("");
        Object cache3 = PreferenceDelegate.valueCache;
        inviteRuleUrlDelegate = new PreferenceDelegate("");
        inviteTipDelegate = new PreferenceDelegate("");
        playTipDelegate = new PreferenceDelegate("");
        heraldDelegate = new PreferenceDelegate("");
        tvDisplayDelegate = new PreferenceDelegate(0);
        tvConnectPlayHelpUrlDelegate = new PreferenceDelegate("");
        // These defaults apply until the cache holds a value: logInterval 60, playLoadTimeout 20,
        // playScreenTimeout 30. Units are not set here.
        Long sixty = 60L;
        logIntervalDelegate = new PreferenceDelegate(sixty);
        Long twenty = 20L;
        playLoadTimeoutDelegate = new PreferenceDelegate(twenty);
        playScreenTimeoutDelegate = new PreferenceDelegate(30);
        openDanmakuDelegate = new PreferenceDelegate(0);
        danmakuSeekDelegate = new PreferenceDelegate(0);
        // Five labels come from string resources through AppUtils.getStringRes and two are
        // literals. Every tab passes -1, "home", zeros and nulls for its remaining fields.
        String string = AppUtils.getStringRes(R.string.common_tab_home);
        int v6 = 0;
        Tab vodTab = new Tab("home", string, -1, "home", 0, 0, null, null, null, null, null);
        String string3 = AppUtils.getStringRes(R.string.common_tab_discover);
        Tab vodTab3 = new Tab("discover", string3, -1, "home", 0, 0, null, null, null, null, null);
        String string5 = AppUtils.getStringRes(R.string.common_tab_short);
        Tab vodTab5 = new Tab("video", string5, -1, "home", 0, 0, null, null, null, null, null);
        Tab vodTab8 = new Tab("thread", "看啥片", -1, "home", 0, 0, null, null, null, null, null);
        String string9 = AppUtils.getStringRes(R.string.common_tab_live);
        Tab vodTab10 = new Tab("live", string9, -1, "home", 0, 0, null, null, null, null, null);
        Tab vodTab13 = new Tab("sb", "游戏", -1, "home", 0, 0, null, null, null, null, null);
        String string14 = AppUtils.getStringRes(R.string.common_tab_mine);
        Tab vodTab15 = new Tab("mine", string14, -1, "home", 0, 0, null, null, null, null, null);
        // Array order becomes the order of vodTabs: home, discover, video, thread, live, sb, mine.
        Tab[] elements = new Tab[7];
        elements[0] = vodTab;
        elements[1] = vodTab3;
        elements[2] = vodTab5;
        elements[3] = vodTab8;
        elements[4] = vodTab10;
        elements[5] = vodTab13;
        elements[6] = vodTab15;
        // listOf over the array gives a read-only list in the same order.
        List tabList = CollectionsKt.listOf(elements);
        vodTabs = tabList;
        homeColor = Color.parseColor("#161822");
        mineColor = Color.parseColor("#333333");
        walletColor = mineColor;
    }

    // Server-provided tabs when there is more than one, otherwise the stored init data's tabs.
    public static List getVodTabs2() {
        // One tab or none counts as not loaded: a list of size 1 falls through to the stored init
        // data, while size 2 is returned. The static vodTabs list is not consulted here.
        if (AppConfig.initData.getVodTabs().size() > 1) {
            return AppConfig.initData.getVodTabs();
        }
        return AppConfigStore.INSTANCE.getInitData().getVodTabs();
    }

    /**
     * With nothing cached under logInterval this returns the default 60. A cached Integer 30 or
     * Double 30.0 both become 30L through Number.longValue, while a non-number there throws
     * ClassCastException.
     */
    public static long getLogInterval2() {
        int i = 11;
        KProperty u = properties[i];
        PreferenceDelegate p = logIntervalDelegate;
        Object obj = p.getValue(INSTANCE, u);
        return ((Number) obj).longValue();
    }

    /**
     * Returns the same value as a read through INSTANCE, since this is only passed as the ignored
     * thisRef. A cached non-string throws ClassCastException.
     */
    public final String getInviteRuleUrl2() {
        int i = 5;
        KProperty u = properties[i];
        PreferenceDelegate p = inviteRuleUrlDelegate;
        Object obj = p.getValue(this, u);
        return (String) obj;
    }

    /**
     * Default 0. A cached Long 1 becomes 1 through intValue, and values beyond int range are
     * narrowed.
     */
    public final int getTvConnectPlayDisplay2() {
        int i = 9;
        KProperty u = properties[i];
        PreferenceDelegate p = tvDisplayDelegate;
        Object obj = p.getValue(this, u);
        return ((Number) obj).intValue();
    }

    // The help page's route or URL (the help property).
    public static String getHelp() {
        return (String) helpDelegate.getValue(INSTANCE, properties[3]);
    }

    // The rolling notice text of the home page (the herald property).
    public static String getHerald() {
        return (String) heraldDelegate.getValue(INSTANCE, properties[8]);
    }

    /**
     * Empty string until a dnsUrl value is cached.
     */
    public static String getDnsUrl() {
        return (String) dnsUrlDelegate.getValue(INSTANCE, properties[4]);
    }

    public static long getPlayLoadTimeout() {
        // Default 20 until a playLoadTimeout value is cached.
        return ((Number) playLoadTimeoutDelegate.getValue(INSTANCE, properties[12])).longValue();
    }

    // The invite tip, in the static form the feedback screen calls.
    public static String getInviteTip2() {
        return (String) inviteTipDelegate.getValue(INSTANCE, properties[6]);
    }
}
