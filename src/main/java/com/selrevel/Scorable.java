package com.selrevel;

/**
 * Interface for scoring functions.
 */
public interface Scorable {
}
