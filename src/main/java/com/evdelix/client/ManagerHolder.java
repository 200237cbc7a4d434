/*
 * Holds the single shared UpnpManager, created when this class initializes.
 */
package com.evdelix.client;

public abstract class ManagerHolder
{
    public static final UpnpManager instance = new UpnpManager();
}
