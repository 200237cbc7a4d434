package com.remote;

/**
 * Reference type of CastControlBase's second form; the cast code builds none.
 */
public final class ServiceRef {
}
