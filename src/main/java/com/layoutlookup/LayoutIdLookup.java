/*
 * A raw HashMap sized 0 at creation; while it stays empty, get returns null for every tag.
 */
package com.layoutlookup;

import java.util.HashMap;

/**
 * Root tags of the app module's own bound layouts, mapped to their layout ids: the app module binds
 * none itself (its feature modules do), so the map is empty.
 */
public abstract class LayoutIdLookup {

    public static final HashMap layoutIds = new HashMap(0);
}
