/*
 * Pairs a codec name with its tunneling flag in an immutable value; both fields are set once in
 * the constructor.
 */
package com.codecs;

/** The codec chosen for a stream: its exact name and whether it plays tunneled. */
public final class DataSourceConfig {
    public final String codecName;
    public final boolean tunnelingEnabled;

    public DataSourceConfig(String codecName, boolean tunnelingEnabled) {
        this.codecName = codecName;
        this.tunnelingEnabled = tunnelingEnabled;
    }
}
