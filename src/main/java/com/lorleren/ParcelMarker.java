/*
 * Empty abstract type; DynamiteException constructors take an instance of it as an argument.
 */
package com.lorleren;

public abstract class ParcelMarker {
}
