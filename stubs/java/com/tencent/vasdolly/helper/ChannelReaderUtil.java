/* Stand-in for VasDolly's ChannelReaderUtil (com.tencent.vasdolly:helper), which the registry doesn't serve: this build writes no channel into the APK, so there is none to read. */
package com.tencent.vasdolly.helper;

import android.content.Context;

public final class ChannelReaderUtil {
    private ChannelReaderUtil() {
    }

    /** The channel written into the installed APK, or null when it carries none. */
    public static String getChannel(Context context) {
        return null;
    }
}
