/*
 * Declares an abstract class with no members, so it can only be subclassed.
 */
package com.selrevel;

public abstract class Placeholder {
}
