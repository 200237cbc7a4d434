/*
 * Declares an empty, final class with no fields or methods.
 */
package com.telvavel;

public final class ApiMarker {}
