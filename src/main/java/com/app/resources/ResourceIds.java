/*
 * Holds seven consecutive integer resource ids in one public static array that other code can
 * index.
 */
package com.app.resources;

public abstract class ResourceIds {

    public static final int[] resourceIds = {
            2130970188,
            2130970189,
            2130970190,
            2130970191,
            2130970192,
            2130970193,
            2130970194
    };
}
