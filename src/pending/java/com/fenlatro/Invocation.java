/*
 * Mutable pair of a dispatch Target and the arguments for one call.
 */
package com.fenlatro;

import com.dispatch.Target;

public final class Invocation  {
    public Target target;
    public Object[] args;

}
