/*
 * Empty tag interface with no methods; FieldKind implements it.
 */
package com.selrevel;

public interface MarkerInterface {}
