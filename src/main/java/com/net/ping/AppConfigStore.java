/*
 * Holds app-wide settings from the default MMKV store and from the cached init payload. Most
 * getters start from getInitData, which parses the stored JSON string again on each call and falls
 * back to an empty InitData. As a result, getHeaders, getForever2, getShareOrForeverUrl,
 * getFreeTips and noticeUrl always see the latest saved payload. The static block builds the
 * property references before the delegates, because each delegate reads and writes under the name
 * of the reference it is given. Fixed tag lists and resolver choices are also built there and
 * shared as constants.
 */
package com.net.ping;

import com.c.data.Doh;
import com.c.data.Forever;
import com.c.data.InitData;
import com.c.data.SourceHeader;
import com.c.data.TagItem;
import com.c.data.TagTab;
import com.collections.ArrayUtils;
import com.collections.CollectionUtils;
import com.collections.MapUtils;
import com.common.DeviceUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.Lazy;
import com.utils.AndroidUtilsKt;
import com.lists.ListUtils;
import com.prefs.CastManager;
import com.alvanex.Logger2;
import com.app.http.AppDependencyProvider;
import kotlin.reflect.KProperty;
import com.lanlarix.UserSession;
import com.text.StringUtils;
import com.text.Strings;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class AppConfigStore {

    /**
     * Property references whose names serve as MMKV keys: index 0 is cachedInitData, 1 is
     * mDownloadMp4 and 2 is mDohId. Each getter must pass the index that matches its delegate.
     */
    public static final KProperty[] delegatedProperties;
    public static final AppConfigStore INSTANCE;
    public static final MmkvPropertyDelegate cachedInitDataDelegate;
    public static final CastManager mDownloadMp4Delegate;
    public static final Lazy cookieLazy;
    public static final Lazy userAgentLazy;
    public static final List<TagItem> yearTags;
    public static final List<TagItem> rankingTags;
    public static final List<TagTab> categoryTags;
    /**
     * Reads key mDohId as a string and yields "custom" when nothing is stored. This class is no
     * ConfigProvider, so PrefDelegates.getMmkv gives it the shared default store.
     */
    public static final MmkvPropertyDelegate dohIdDelegate;
    /**
     * Selectable DNS-over-HTTPS resolvers. The first entry's id, custom, is the value getDohId
     * returns when nothing is stored.
     */
    public static final List<Doh> dohList;
    /**
     * TXT-record query templates; each holds one %s slot for the name being queried.
     */
    public static final List<String> dohTxtUrls;

    static {
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(AppConfigStore.class, "cachedInitData", "getCachedInitData()Ljava/lang/String;", 0);
        ReflectionFactory reflectionFactory = new ReflectionFactory();
        delegatedProperties = new KProperty[]{reflectionFactory.property1(propertyReference1Impl),
                Logger2.createMutableProperty1(AppConfigStore.class, "mDownloadMp4", "getMDownloadMp4()Z", 0, reflectionFactory),
                Logger2.createMutableProperty1(AppConfigStore.class, "mDohId", "getMDohId()Ljava/lang/String;", 0, reflectionFactory)};
        INSTANCE = new AppConfigStore();
        cachedInitDataDelegate = PrefDelegates.defaultDelegate();
        mDownloadMp4Delegate = PrefDelegates.boolDelegate(false);
        // Cookie and user agent are each held behind a Lazy and reused by every getHeaders call.
        cookieLazy = AndroidUtilsKt.createSynchronizedLazy(new AppDependencyProvider(10));
        userAgentLazy = AndroidUtilsKt.createSynchronizedLazy(new AppDependencyProvider(11));
        // Each tag list is a single TagItem with a key, a default selected value and its tabs; the
        // year default equals the id of the second tab.
        yearTags = ListUtils.singletonList(new TagItem("year", "2023-2023", ArrayUtils.asList(new TagTab[]{new TagTab("9999", "即将上映", false), new TagTab("2023-2023", "2023", false)})));
        rankingTags = ListUtils.singletonList(new TagItem("rankingId", "weekrank_dy", ArrayUtils.asList(new TagTab[]{new TagTab("weekrank_dy", "电影周榜", false), new TagTab("weekrank_tv", "连续剧周榜", false), new TagTab("weekrank_dm", "动漫周榜", false), new TagTab("weekrank_zy", "综艺周榜", false)})));
        categoryTags = ListUtils.singletonList(new TagTab("101", "短剧", false));
        dohIdDelegate = new MmkvPropertyDelegate(MmkvNullableStringDecoder.INSTANCE, MmkvStringWriter.INSTANCE, "custom");
        dohList = ArrayUtils.asList(new Doh[]{new Doh("custom", "系统增强", "custom", java.util.Collections.emptyList(), false), new Doh("system", "系统默认", "", java.util.Collections.emptyList(), false), new Doh("tx", "腾讯", "https://doh.pub/dns-query", java.util.Collections.emptyList(), false), new Doh("ali", "阿里", "https://dns.alidns.com/dns-query", java.util.Collections.emptyList(), false), new Doh("quad9", "quad9", "https://dns.quad9.net/dns-query", java.util.Collections.emptyList(), false)});
        dohTxtUrls = ArrayUtils.asList(new String[]{"https://doh.pub/dns-query?name=%s&type=TXT", "https://dns.alidns.com/resolve?name=%s&type=TXT", "https://dns.quad9.net:5053/dns-query?name=%s&type=TXT"});
    }

    public final String getDohId() {
        KProperty itemProvider2 = delegatedProperties[2];
        return (String) dohIdDelegate.getValue(this, itemProvider2);
    }

    /**
     * Returns null for an empty siteId or when no SourceHeader carries that siteId. If several
     * entries share the id, the first one wins.
     */
    public final LinkedHashMap getHeaders(String siteId) {
        LinkedHashMap toLinkedHashMap;
        Object candidate;
        Intrinsics.checkNotNullParameter(siteId, "siteId");
        if (StringUtils.isEmpty(siteId)) {
            return null;
        }
        // The loop leaves candidate null when the list runs out, and the null check below turns
        // that into a null result.
        Iterator it = getInitData().getSourceHeader().iterator();
        while (true) {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
            if (Intrinsics.areEqual(((SourceHeader) candidate).getSiteId(), siteId)) {
                break;
            }
        }
        SourceHeader sourceHeader = (SourceHeader) candidate;
        if (sourceHeader == null) {
            return null;
        }
        // Only values exactly equal to "Local" are swapped. For example, {Cookie: Local, Referer:
        // r} gets the cookieLazy value for Cookie and keeps Referer; a Cookie with any other value
        // passes through unchanged.
        toLinkedHashMap = MapUtils.toLinkedHashMap(sourceHeader.getHeader());
        // "Local" placeholders are replaced by the values kept on this device
        if (toLinkedHashMap.containsKey("Cookie") && "Local".equals(toLinkedHashMap.get("Cookie"))) {
            toLinkedHashMap.put("Cookie", (String) cookieLazy.getValue());
        }
        if (toLinkedHashMap.containsKey("User-Agent") && "Local".equals(toLinkedHashMap.get("User-Agent"))) {
            toLinkedHashMap.put("User-Agent", (String) userAgentLazy.getValue());
        }
        return toLinkedHashMap;
    }

    // Whether downloads fetch mp4 instead of m3u8 (the mDownloadMp4 property).
    public final boolean getDownloadMp4() {
        return (Boolean) mDownloadMp4Delegate.getValue(this, delegatedProperties[1]);
    }

    public final Forever getForever2() {
        // Returns null on an empty list. Otherwise it returns one entry chosen by
        // CollectionUtils.randomItem from the list passed through ListUtils.copyList. Each
        // getInitData call parses the payload again.
        if (getInitData().getForever().isEmpty()) {
            return null;
        }
        return (Forever) CollectionUtils.randomItem(ListUtils.copyList(getInitData().getForever()));
    }

    /**
     * Never returns null: a missing stored string, a parse exception and a null parse result all
     * give a new empty InitData.
     */
    public final InitData getInitData() {
        InitData fromJson;
        InitData data;
        try {
            KProperty itemProvider2 = delegatedProperties[0];
            // The key is cachedInitData with a null default, so an unset key yields null here.
            String str = (String) cachedInitDataDelegate.getValue(this, itemProvider2);
            if (str == null) {
                fromJson = null;
            } else {
                fromJson = (InitData) DeviceUtils.getService(InitData.class).fromJson(str);
            }
            data = fromJson;
        } catch (Exception unused) {
            data = null;
        }
        if (data != null) {
            return data;
        }
        return new InitData();
    }

    public final String getShareOrForeverUrl() {
        String url;
        // A non-empty share URL of the current user takes precedence over the Forever entries.
        String shareUrl = UserSession.currentUser.getShareUrl();
        if (!StringUtils.isEmpty(shareUrl)) {
            return shareUrl;
        }
        Forever forever2 = getForever2();
        if (forever2 == null) {
            url = null;
        } else {
            url = forever2.getUrl();
            if (url != null && !Strings.startsWith(url, "http", false)) {
                url = "https://".concat(url);
            }
        }
        String str = url;
        // Returns the empty string, never null, when there is neither a share URL nor a Forever
        // URL.
        return str != null ? str : "";
    }

    public final String getFreeTips() {
        // Any non-null config value is turned into text with toString, so numbers are accepted
        // too. A missing key gives the built-in default text.
        Object obj = getInitData().getConfig().get("freeTips");
        if (obj != null) {
            String string = obj.toString();
            if (string != null) {
                return string;
            }
        }
        return "永久免费";
    }

    /** The init data, in the static form the thread list calls. */
    public static InitData getConfig() {
        return INSTANCE.getInitData();
    }

    /** The notice page's address from the init config; empty when the server sends none. */
    public static String noticeUrl() {
        Object obj = INSTANCE.getInitData().getConfig().get("noticeUrl");
        return obj != null ? obj.toString() : "";
    }
}
