/*
 * A single in-memory field in a process-wide object; nothing persists it, so a new process starts
 * it at zero.
 */
package com.config

/**
 * Values the withdrawal screens hand to each other within one process. securityCodeTime is the
 * time (ms) the security code was last confirmed, 0 once used: TradeActivity and TradeWayActivity
 * set it before opening sb/trade_way_detail, which opens only within 1.5 s of it.
 */
object AppPrefs {
    var securityCodeTime: Long = 0L
}
