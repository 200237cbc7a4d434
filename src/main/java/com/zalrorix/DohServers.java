/*
 * Fixed tables for name resolution: four provider entries, each holding an id, a display label, an
 * endpoint string that is empty for the system entry, an empty list and a false flag, plus two
 * lookup URL templates whose %s takes the name to query for TXT records. defaultResolver starts as
 * null.
 */
package com.zalrorix;

import com.lornelix.common.data.HenDoh;

import java.util.List;

public abstract class DohServers {
    public static okhttp3.Dns defaultResolver;
    public static final List<HenDoh> providers = kotlin.collections.CollectionsKt.listOf(new HenDoh[]{
            new HenDoh("custom", "系统增强", "custom", java.util.Collections.emptyList(), false),
            new HenDoh("system", "系统默认", "", java.util.Collections.emptyList(), false),
            new HenDoh("tx", "腾讯", "https://doh.pub/dns-query", java.util.Collections.emptyList(), false),
            new HenDoh("ali", "阿里", "https://dns.alidns.com/dns-query", java.util.Collections.emptyList(), false)});

    public static final List<String> resolveUrls = kotlin.collections.CollectionsKt.listOf(new String[]{
            "https://doh.pub/dns-query?name=%s&type=TXT",
            "https://dns.alidns.com/resolve?name=%s&type=TXT"});
}
