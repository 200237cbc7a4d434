/*
 * Ties a compiled route regex to its ordered parameter names and the RouteEntry it resolves to.
 * The name at index i labels capture group i + 1 of the regex, which is the pairing
 * RouteRegistry.access relies on.
 */
package com.fendarel;

import kotlin.text.Regex;

import java.util.ArrayList;

public final class RoutePattern {
    public final Regex regex;
    /**
     * Filled by ParamCollector in segment order, and may be empty only if the regex has no groups.
     */
    public final ArrayList params;
    public final RouteEntry route;

    public RoutePattern(Regex regexPattern2, ArrayList arrayList, RouteEntry routeEntry) {
        this.regex = regexPattern2;
        this.params = arrayList;
        this.route = routeEntry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            boolean z = obj instanceof RoutePattern;
            Regex regexPattern2 = this.regex;
            if (z) {
                RoutePattern routePattern = (RoutePattern) obj;
                Regex regexPattern22 = routePattern.regex;
                if (regexPattern2.equals(regexPattern22) && this.params.equals(routePattern.params) && this.route.equals(routePattern.route)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines regex, params and route in the same 31-based scheme that RouteEntry uses.
        return this.route.hashCode() + ((this.params.hashCode() + (this.regex.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The label reads "RouteRegex", not the class name.
        return "RouteRegex(regex=" + this.regex + ", params=" + this.params + ", route=" + this.route + ")";
    }
}
