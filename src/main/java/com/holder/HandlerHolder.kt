/*
 * Implementers expose a single Handler; the interface declares nothing else.
 */
package com.holder

import android.os.Handler

/** Something that posts its delayed work on [handler], so the work can be taken back. */
interface HandlerHolder {
    val handler: Handler
}
