/*
 * Declares an empty marker interface with no methods to implement.
 */
package com.brirelia;

public interface ErrorActionListener {}
