/* Stand-in for the ad SDK's ItemInfo (com.c.marketing, not in any registry; ads are a service that is not rebuilt): one ad item as the API's ad units carry it. */
package com.c.marketing.base;

public class ItemInfo {
    private String id = "";
    private String type = "";
    private String url = "";
    private String title = "";
    private String imagePath = "";
    private String imageGroup = "";
    private boolean downloadApk;

    public String getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getImageGroup() {
        return imageGroup;
    }

    public String getUrl() {
        return url;
    }

    /** The address a tap on the item opens. */
    public String linkUrl() {
        return url;
    }

    /** True when the link is an APK to download rather than a page to open. */
    public boolean isDownloadApk() {
        return downloadApk;
    }
}
