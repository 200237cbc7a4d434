/*
 * One-method interface whose implementations return a value typed as Object.
 */
package com.selrevel;

public interface ValueProvider {
  Object getValue();
}
