/*
 * Resolves one hostname to all of its addresses on whatever thread runs it, so DnsResolver.lookup
 * can wait on it with a timeout.
 */
package com.zalrorix;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.concurrent.Callable;

public final class AddressLookupTask implements Callable {
    public final int mode;
    public final String hostname;

    public AddressLookupTask(String str, int i) {
        this.mode = i;
        this.hostname = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws UnknownHostException {
        // The mode value changes nothing here: each branch copies the getAllByName array into a
        // Kotlin List, and a name that cannot be resolved throws UnknownHostException to whoever
        // calls the task.
        switch (this.mode) {
            case 0:
                InetAddress[] allByName = InetAddress.getAllByName(this.hostname);
                return kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(allByName, allByName.length));
            default:
                InetAddress[] allByName2 = InetAddress.getAllByName(this.hostname);
                return kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(allByName2, allByName2.length));
        }
    }
}
