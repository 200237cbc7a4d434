package com.privevex;

/**
 * Base class for {@link SeekMap} implementations.
 */
public abstract class BaseSeekMap implements SeekMap {
}
