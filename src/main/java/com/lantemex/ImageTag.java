/*
 * Declares no methods, so any class can implement it without adding members.
 */
package com.lantemex;

public interface ImageTag {
}
