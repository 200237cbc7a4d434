/*
 * Holds one public slot number and nothing else, with no logic or checks.
 */
package com.slots;


/** An item placed in a numbered slot. */
public class SlotItem {
    public int slot;
}
