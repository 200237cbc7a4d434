/*
 * Static helpers that give a shared OkHttp builder its common settings and draw random strings for
 * cookies.
 */
package com.result;

import java.util.concurrent.TimeUnit;
import kotlin.random.Random;
import okhttp3.OkHttpClient;

/** Helpers of the shared OkHttp clients and the generated cookie values. */
public final class ResultKt {
    /**
     * 62 characters, and nextInt(62) picks an index from 0 to 61 uniformly for each position.
     */
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private ResultKt() {
    }

    /** The settings every shared client has: 15 s timeouts and a retry on connection failure. */
    public static void applyBaseSettings(OkHttpClient.Builder builder) {
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(15, TimeUnit.SECONDS);
        builder.writeTimeout(15, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
    }

    /** length characters drawn from letters and digits. */
    public static String randomString(Random random, int length) {
        // A length of 0 returns an empty string, and a negative one makes the StringBuilder
        // constructor throw.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(ALPHABET.charAt(random.nextInt(ALPHABET.length())));
        }
        return sb.toString();
    }
}
