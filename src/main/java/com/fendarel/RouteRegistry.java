/*
 * Keeps routes in two tables: exact paths in a map keyed by path, and paths with ":name" segments
 * as RoutePattern objects in a list kept in registration order. register fills both tables. access
 * tries the exact map first and then scans the patterns in order, so the earliest registered
 * matching pattern wins.
 */
package com.fendarel;

import android.util.Log;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RouteRegistry {
    /**
     * Needs a slash, a colon and at least one word character, so "/a/:" fails while "/a/:b"
     * passes.
     */
    public static final Regex PARAM_PATTERN = new Regex("/:\\w+");
    public final ArrayList regexRoutes = new ArrayList();
    public final LinkedHashMap staticRoutes = new LinkedHashMap();

    /**
     * Every path in the array gets the same class and flags. A repeated static path replaces the
     * earlier entry, while repeated patterns are all kept and the first one shadows the others.
     */
    public final void register(Class cls, String[] strArr, int i) {
        for (String str : strArr) {
            boolean hasParams = StringsKt.contains(str, "/:", false);
            LinkedHashMap linkedHashMap = this.staticRoutes;
            if (!hasParams) {
                linkedHashMap.put(str, new RouteEntry(str, cls, null, i));
            } else if (PARAM_PATTERN.containsMatchIn(str)) {
                ArrayList arrayList = new ArrayList();
                // Splitting on "/" with limit 0 keeps every segment, and joining with no prefix or
                // postfix and limit -1 rebuilds the full path. For example, "/user/:id" splits to
                // "", "user", ":id" and becomes "/user/(\\w+)" with params ["id"].
                String prefix = CollectionsKt.joinToString(StringsKt.split(str, new String[]{"/"}, false, 0), "/", "", "", -1, "...", new ParamCollector(arrayList));
                this.regexRoutes.add(new RoutePattern(new Regex(prefix), arrayList, new RouteEntry(str, cls, null, i)));
            } else {
                // A path that contains "/:" but has no word character after it is logged and
                // skipped, not registered.
                Log.w("OoO.router", "Route contains invalid character: " + str + '.');
            }
        }
    }

    /**
     * Finds the route for a path: a static path first, then the first pattern that matches the
     * whole path, with its parameter values by name. Null when no route fits.
     */
    public final Pair<RouteEntry, Map<String, String>> access(String path) {
        RouteEntry entry = (RouteEntry) this.staticRoutes.get(path);
        if (entry != null) {
            // Static hits carry no parameter map, so callers must expect null in the second slot.
            return new Pair<>(entry, null);
        }
        for (Object item : this.regexRoutes) {
            RoutePattern pattern = (RoutePattern) item;
            // matchEntire needs the whole path, so "/user/42/x" does not match "/user/(\\w+)".
            MatchResult match = pattern.regex.matchEntire(path);
            if (match != null) {
                List<String> values = match.getGroupValues();
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                for (int i = 0; i < pattern.params.size(); i++) {
                    // Group 0 is the whole match, hence the offset of one: "/user/42" yields
                    // {id=42}. If a name repeats, the later group overwrites it.
                    params.put((String) pattern.params.get(i), values.get(i + 1));
                }
                return new Pair<>(pattern.route, params);
            }
        }
        return null;
    }
}
