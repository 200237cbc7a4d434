/*
 * Bitrate and duration default to 0, so an implementation that does not override them reports zero
 * for both.
 */
package com.media

/**
 * Media that the DLNA cast sends to a device (CastImage or CastVideo): where it is, what it is
 * called and how big it is; only videos know a bitrate and a duration.
 */
interface CastMedia {
    fun getUri(): String

    fun getId(): String

    fun getName(): String

    fun getSize(): Long

    fun getBitrate(): Long = 0

    fun getDurationMillSeconds(): Long = 0
}
