/*
 * When the class loads, its static block builds a set backed by a WeakHashMap.
 */
package com.dalledex;

import java.util.Collections;
import java.util.WeakHashMap;

public abstract class WeakReferenceSets {

    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }
}
