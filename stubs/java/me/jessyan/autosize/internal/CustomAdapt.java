/* Stand-in for AutoSize (me.jessyan:autosize), which the registry doesn't serve: an activity that gives its own design size. */
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
