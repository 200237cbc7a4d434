/* Stand-in for the ad SDK's AdPlaceInfo (com.c.marketing, not in any registry; ads are a service that is not rebuilt): one ad place (unit) and its items. */
package com.c.marketing.base;

import java.util.ArrayList;
import java.util.List;

public class AdPlaceInfo {
    private String id = "";
    private int duration;
    private boolean canClose;
    private List<ItemInfo> items = new ArrayList<>();

    /** How long the place's ad shows, in seconds (0: the caller's own length). */
    public int getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }
}
