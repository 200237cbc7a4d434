/* Stand-in for EasyFloat's FloatCallbacks (not served): holds the callback builder of one floating window. */
package com.floatcallbacks;

public class FloatCallbacks {
    public Object builder;
}
