/*
 * Implementers write the four abstract getters. getBitrate and getDurationMillSeconds are default
 * methods that only items knowing those values override.
 */
package com.gardelia;

/**
 * A media item sent to the TV: its URL, id, name and what is known of its size; an item that
 * knows no bitrate or duration reports zero.
 */
public interface BaseDialog {
    String getUri();

    String getId();

    String getName();

    long getSize();

    default long getBitrate() {
        return 0L;
    }

    default long getDurationMillSeconds() {
        return 0L;
    }
}
