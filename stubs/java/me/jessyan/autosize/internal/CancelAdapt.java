/* Stand-in for AutoSize (me.jessyan:autosize), which the registry doesn't serve: an activity marked with it keeps the system density. */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
