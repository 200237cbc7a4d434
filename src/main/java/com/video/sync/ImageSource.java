/*
 * Names four places an image can come from, from memory cache to network.
 */
package com.video.sync;

public enum ImageSource {

    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK;

    ImageSource() {
    }
}
