/*
 * Holds one public table of seven int ids in ascending order, reached through the class name.
 */
package com.app.tabs;

public abstract class Styleable {
    public static final int[] attrs = {2130969322, 2130969323, 2130969324, 2130969325, 2130969993, 2130969994, 2130969995};
}
