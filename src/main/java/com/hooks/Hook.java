/*
 * A single method returning Object; callers cast the result themselves.
 */
package com.hooks;

/** Builds the object its owner stands for. */
public interface Hook {
    Object createFactory();
}
