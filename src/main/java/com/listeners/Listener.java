package com.listeners;

/** A listener registered with a platform component. */
public interface Listener {
}
