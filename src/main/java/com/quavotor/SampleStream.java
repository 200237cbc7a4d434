/*
 * Single-method callback; refresh takes no arguments, so the implementer reads the current data
 * itself.
 */
package com.quavotor;

/**
 * What a SelectionDataObserver of kind 0 watches a list for: refresh runs on every change of the
 * adapter's data.
 */
public interface SampleStream {
    void refresh();
}
