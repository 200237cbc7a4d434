package com.defaults;

/** What com.platform.DefaultPlatform.createFactory builds for every kind but 9. */
public final class SimpleFactory {
}
