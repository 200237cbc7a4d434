/*
 * Single-method listener that receives the clicked view typed as T.
 */
package com.melsatia;

/** A click on a view of a player component, handed to its owner. */
public interface ClickCallback<T> {
    void onClick(T view);
}
