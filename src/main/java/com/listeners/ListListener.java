/*
 * A callback interface with one method that receives the changed list as a raw ArrayList.
 */
package com.listeners;

import java.util.ArrayList;

/** Told when a list it watches has changed. */
public interface ListListener {
    void onListChanged(ArrayList list);
}
