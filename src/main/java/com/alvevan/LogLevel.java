/*
 * Defines two constants, WARNING then ERROR, with ordinals 0 and 1.
 */
package com.alvevan;

public enum LogLevel {
    WARNING,
    ERROR
}
