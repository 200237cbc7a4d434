/*
 * Exposes the frame that called this one, so frames can be walked as a chain of callers.
 */
package com.ixderio;

public interface CoroutineStackFrame {
    CoroutineStackFrame getCallerFrame();
}
