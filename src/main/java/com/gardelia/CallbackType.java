/*
 * CastManager.getCallback looks up callbacks in its map by these keys.
 */
package com.gardelia;

/**
 * Keys of the result callbacks a cast screen registers with the manager, one per command.
 */
public enum CallbackType {
    CAST, PLAY, PAUSE, SEEK, VOLUME, STOP
}
