/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.selrevel;

public final class CastSessionRegistry {}
