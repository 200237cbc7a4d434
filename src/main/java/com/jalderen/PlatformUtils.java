/*
 * Static wrappers around single platform calls: completed futures holding null or false,
 * standalone capitalization for an ICU DateFormat, a MediaCodec encryption pattern and the ICU UTC
 * time zone. noOp does nothing.
 */
package com.jalderen;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;
import android.media.MediaCodec;

import java.util.concurrent.CompletableFuture;

public abstract class PlatformUtils {
    public static CompletableFuture completedFutureNull() {
        return CompletableFuture.completedFuture(null);
    }

    public static void setStandaloneCapitalization(DateFormat dateFormat) {
        dateFormat.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
    }

    public static void noOp() {}

    /**
     * Both counts are in blocks: encrypt blocksToEncrypt, then skip blocksToSkip, repeating over
     * the encrypted range.
     */
    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern(int blocksToEncrypt, int blocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }

    public static CompletableFuture completedFutureFalse() {
        return CompletableFuture.completedFuture(false);
    }

    public static TimeZone utcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

}
