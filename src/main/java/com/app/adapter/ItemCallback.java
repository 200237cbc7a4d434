/*
 * Callback that receives a changed item value as an untyped Object.
 */
package com.app.adapter;

public interface ItemCallback {
    void onItemChanged(Object value);
}
