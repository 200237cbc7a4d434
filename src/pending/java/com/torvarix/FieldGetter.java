/*
 * Reads a reflected field from a receiver bound at construction. call checks the arguments through
 * Logger2 without using them, and returns the field's current value.
 */
package com.torvarix;

import com.callcheck.Logger2;
import com.internal.Intrinsics;

import java.lang.reflect.Field;

public final class FieldGetter extends AbstractFieldCaller implements BoundCaller {
    public final Object boundReceiver;

    public FieldGetter(Field field, Object receiver) {
        // The field goes to AbstractFieldCaller together with a false flag.
        super(field, false);
        this.boundReceiver = receiver;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException {
        Intrinsics.checkParameterNotNull(args, "args");
        Logger2.checkArguments(this, args);
        return ((Field) member).get(boundReceiver);
    }
}
