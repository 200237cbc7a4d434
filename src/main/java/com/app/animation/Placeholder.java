/*
 * An empty final class with no members.
 */
package com.app.animation;

public final class Placeholder {
}
