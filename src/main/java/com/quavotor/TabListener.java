/*
 * Adds nothing to TabSelectionListener, and serves as the type that TabCallbackAdapter implements.
 */
package com.quavotor;

public interface TabListener extends TabSelectionListener {
}
