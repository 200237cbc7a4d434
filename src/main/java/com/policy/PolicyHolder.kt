/*
 * Each method passes its value unchanged to cP1 of the hoM base, so all four names publish into
 * one stream.
 */
package com.policy

import com.XPR.hoM

/**
 * A stream of speed-limit events (a policy to show, a playback log to report) that the app
 * observes: handle, activate, report, submit and uploadLog all hand a value on to the observers.
 */
class PolicyHolder : hoM<Any?>() {
    fun handle(value: Any?) = cP1(value)

    fun activate(value: Any?) = cP1(value)

    fun report(value: Any?) = cP1(value)

    fun uploadLog(value: Any?) = cP1(value)
}
