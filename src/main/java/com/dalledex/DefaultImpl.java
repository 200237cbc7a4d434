package com.dalledex;

/**
 * Default instance held by {@link DefaultHolder}.
 */
public final class DefaultImpl implements DefaultHolder {}
