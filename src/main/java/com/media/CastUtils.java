/*
 * Formats millisecond counts as UPnP times and writes a cling Item as a DIDL-Lite string, escaping
 * text values through escape.
 */
package com.media;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import org.fourthline.cling.support.model.Res;
import org.fourthline.cling.support.model.item.Item;

/**
 * Time and DIDL-Lite helpers of the DLNA cast.
 */
public final class CastUtils {
    /**
     * Set to UTC in the static block below, so a time of 0 formats as 00:00:00 whatever the
     * device's zone.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);

    static {
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    private CastUtils() {
    }

    /** Milliseconds as the UPnP time H+:MM:SS. */
    public static String formatTime(long millis) {
        // Negative input is clamped to 0, and the integer division drops leftover milliseconds:
        // 3725999 gives 3725 seconds.
        long seconds = Math.max(0L, millis) / 1000L;
        // Hours are not wrapped at 24 and have at least two digits: 3725 seconds gives 01:02:05,
        // and 90000 seconds gives 25:00:00.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600L, seconds / 60L % 60L, seconds % 60L);
    }

    /** The item as the DIDL-Lite document sent as CurrentURIMetaData. */
    public static String toMetadata(Item item) {
        StringBuilder sb = new StringBuilder("<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" ")
                .append("xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">")
                .append("<item id=\"").append(escape(item.getId())).append("\" parentID=\"").append(escape(item.getParentID()))
                .append("\" restricted=\"1\"><dc:title>").append(escape(item.getTitle())).append("</dc:title><dc:creator>")
                .append(escape(item.getCreator())).append("</dc:creator>");
        // Description is written only when present, while title and creator are always written, as
        // empty text when null.
        if (item.getDescription() != null) {
            sb.append("<dc:description>").append(escape(item.getDescription())).append("</dc:description>");
        }
        sb.append("<upnp:class>").append(item.getClazz()).append("</upnp:class>");
        for (Res res : item.getResources()) {
            sb.append("<res protocolInfo=\"").append(escape(String.valueOf(res.getProtocolInfo()))).append('"');
            // Size, bitrate and duration attributes appear only when the resource has them; the
            // resource value becomes the element's escaped text.
            if (res.getSize() != null) sb.append(" size=\"").append(res.getSize()).append('"');
            if (res.getBitrate() != null) sb.append(" bitrate=\"").append(res.getBitrate()).append('"');
            if (res.getDuration() != null) sb.append(" duration=\"").append(res.getDuration()).append('"');
            sb.append('>').append(escape(res.getValue())).append("</res>");
        }
        return sb.append("</item></DIDL-Lite>").toString();
    }

    private static String escape(String s) {
        // The & is replaced first, so the entities that the later replacements add are not escaped
        // twice: a&b<c becomes a&amp;b&lt;c, and null becomes an empty string.
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
