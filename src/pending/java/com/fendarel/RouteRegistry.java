package com.fendarel;

import android.util.Log;

import com.collections.CollectionUtils;
import com.strings.RegexPattern2;
import com.text.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RouteRegistry {
    public static final RegexPattern2 PARAM_PATTERN = new RegexPattern2("/:\\w+");
    public final ArrayList regexRoutes = new ArrayList();
    public final LinkedHashMap staticRoutes = new LinkedHashMap();

    /**
     * Registers every path for cls with flags i. Paths without "/:" go to the map; the others go
     * to the regex list in order.
     */
    public final void addRoutes(Class cls, String[] strArr, int i) {
        for (String str : strArr) {
            boolean hasParams = StringUtils.contains(str, "/:", false);
            LinkedHashMap linkedHashMap = this.staticRoutes;
            if (!hasParams) {
                // A repeated static path replaces the earlier entry.
                linkedHashMap.put(str, new RouteEntry(str, cls, null, i));
            } else if (PARAM_PATTERN.containsMatchIn(str)) {
                // Reached only when "/:" is followed by a word character.
                ArrayList arrayList = new ArrayList();
                // "/user/:id" becomes "/user/(\w+)" with params ["id"].
                String prefix = CollectionUtils.joinToString(StringUtils.split(str, new String[]{"/"}), "/", null, null, new ParamCollector(arrayList), 30);
                this.regexRoutes.add(new RoutePattern(new RegexPattern2(prefix), arrayList, new RouteEntry(str, cls, null, i)));
            } else {
                // Such paths are logged and not registered.
                Log.w("OoO.router", "Route contains invalid character: " + str + '.');
            }
        }
    }
}
