/* Stand-in for the ad SDK's AppMarketingInfo (com.c.marketing, not in any registry; ads are a service that is not rebuilt): the ad units answer, {"data": [ad places]}. */
package com.c.marketing.base;

import java.util.ArrayList;
import java.util.List;

public class AppMarketingInfo {
    private List<AdPlaceInfo> data = new ArrayList<>();

    public List<AdPlaceInfo> getData() {
        return data;
    }
}
